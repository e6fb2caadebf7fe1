/*
 * Drives the meal-pickup detail screen. It loads orders either from a search string or from a
 * single order id and number, and shows each order as one ViewPager page with a dot indicator
 * below. The confirm and cancel buttons send requests for the page currently shown. Both loaders,
 * and every removal, call initIndicator and then setViewPagerItems, and both rebuild from the
 * shared order list. mCurrentIndex is kept up to date by the page listener and decides which order
 * a button acts on. Removals change that list and rebuild everything starting from page zero.
 * specialempty is set when a load fails or returns nothing.
 */
package com.hd.kzscanteen.module.getmeal.viewModel;

import android.content.DialogInterface;
import android.databinding.ObservableBoolean;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.EmptyState;
import com.hd.kzscanteen.databinding.SearchMealDetailActBinding;
import com.hd.kzscanteen.module.getmeal.model.OrderPromptMo;
import com.hd.kzscanteen.module.getmeal.model.OrderPromptParams;
import com.hd.kzscanteen.module.getmeal.model.SearchMealMo;
import com.hd.kzscanteen.module.getmeal.model.SearchMealParams;
import com.hd.kzscanteen.module.getmeal.view.SearchMealDetailAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.HtmlUtils;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.sputils.SharedInfo;
import com.hd.kzscanteen.view.CornerPopupWindow;
import com.hd.kzscanteen.view.CustomDialog;
import com.hd.kzscanteen.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class GetMealDetailVM {
    SearchMealDetailAct mActivity;
    SearchMealDetailActBinding mBinding;
    /**
     * Holds one inflated page per order, in list order. It is handed to the pager adapter once in
     * initViewpager and afterwards only cleared and refilled in place, never reassigned.
     */
    List<View> views = new ArrayList<>();
    /**
     * Indicator dots, index-aligned with views. It stays empty when there is a single order,
     * because initIndicator then adds none.
     */
    List<ImageView> dots = new ArrayList<>();
    OrdersPagerAdapter mAdapter;
    /**
     * Position of the page on screen, set only by onPageSelected. The confirm, error and cancel
     * handlers read it at click time instead of capturing their loop index.
     */
    private int mCurrentIndex = 0;
    /**
     * Search text, used only when type is 777.
     */
    String result;
    /**
     * Used with id only when type is 666.
     */
    String orderNo;
    /**
     * Must parse as a long when type is 666, or getSearchMealDetailHttp throws.
     */
    String id;
    private int type = 0;
    public final EmptyState emptyState = new EmptyState();
    /**
     * Set to true whenever a load yields nothing to show; nothing in this class sets it back to
     * false.
     */
    public final ObservableBoolean specialempty = new ObservableBoolean(false);

    public GetMealDetailVM(SearchMealDetailAct activity, SearchMealDetailActBinding mBinding, int type, String result, String orderNo, String id) {
        mActivity = activity;
        this.mBinding = mBinding;
        this.result = result;
        this.orderNo = orderNo;
        this.id = id;
        this.type = type;
        // Only 777 and 666 start a load; any other type leaves the pager empty. The request is
        // only enqueued here, so initViewpager below has already run by the time a response is
        // handled.
        if (type == 777) {
            searchHttp(result);
        } else if (type == 666) {
            getSearchMealDetailHttp();
        }
        initViewpager();

    }

    private void initViewpager() {
        mAdapter = new OrdersPagerAdapter(views);
        mBinding.viewpager.setAdapter(mAdapter);
        mBinding.viewpager.setOffscreenPageLimit(0);
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Recorded so the button handlers act on the order that is visible.
                mCurrentIndex = position;

                // 把全部的点设为默认背景
                for (ImageView view : dots) {
                    view.setImageResource(R.drawable.viewpager_item_normal_bg);
                }
                // 然后把当前点设为选中的背景
                if (dots.size() > position) {
                    dots.get(position).setImageResource(R.drawable.viewpager_item_selectl_bg);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 初始化底部指示器
     *
     * @param orderMos
     */
    public void initIndicator(final List<GetMealMo.ListBean> orderMos) {
        // Drops the old dots so a rebuild after a removal starts from nothing.
        mBinding.llCusor.removeAllViews();
        dots.clear();
        // A single order hides the strip. Nothing here makes it visible again, so it stays hidden
        // once the list has shrunk to one.
        if (orderMos.size() == 1) {
            mBinding.llCusor.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < orderMos.size(); i++) {
                ImageView round = new ImageView(mActivity);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 默认第一个点选中
                if (i == 0) {
                    round.setImageResource(R.drawable.viewpager_item_selectl_bg);
                    params.leftMargin = 0;
                } else {
                    round.setImageResource(R.drawable.viewpager_item_normal_bg);
                    // Every dot after the first is spaced by the x25 dimension. For three orders
                    // the strip is dot, gap, dot, gap, dot, with the first one selected.
                    params.leftMargin = mActivity.getResources().getDimensionPixelSize(R.dimen.x25);
                }
                // 存入集合中，方便后面切换的时候，换成默认的
                dots.add(round);
                mBinding.llCusor.addView(round, params);
            }
        }
    }


    public void setViewPagerItems(final List<GetMealMo.ListBean> orderMos) {
        // Null or empty input leaves the current pages as they are.
        if (orderMos != null && orderMos.size() > 0) {
            //当前View数据变化，就清空当前view集合
            views.clear();
            for (int i = 0; i < orderMos.size(); i++) {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.item_get_meal_more_orders_layout, null);
                RecyclerView mRecyclerView = view.findViewById(R.id.goods_recycler);
                TextView remark = view.findViewById(R.id.tv_remark);
                TextView goodsCounts = view.findViewById(R.id.tv_counts);
                TextView tvMealType = view.findViewById(R.id.tv_mealType);
                TextView tvSupplyCategoryName = view.findViewById(R.id.tv_supplyCategoryName);
                tvMealType.setText(orderMos.get(i).getConsumeStatusName());
                // Takes the characters at indices 5 to 9 of eatTime and puts them before the
                // category name. eatTime must therefore be non-null and at least 10 characters
                // long, or this throws.
                tvSupplyCategoryName.setText(orderMos.get(i).getEatTime().substring(5, 10) + orderMos.get(i).getSupplyCategoryName());
                GetMealGoodsAdapter getMealGoodsAdapter = new GetMealGoodsAdapter(mActivity, R.layout.item_search_meal_good_layout, orderMos.get(i).getOrderGoodsItemDTOs());
                LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
                mRecyclerView.setAdapter(getMealGoodsAdapter);
                mRecyclerView.setLayoutManager(manager);
                goodsCounts.setText(HtmlUtils.getHtmlTextAndColor(mActivity, R.string.get_meal_detail_item_counts, String.valueOf(orderMos.get(i).getNums())));
                // A null remark is shown as empty text.
                remark.setText(HtmlUtils.getHtmlTextAndColor(mActivity, R.string.get_meal_detail_item_remark, orderMos.get(i).getRemark() != null ? orderMos.get(i).getRemark() : ""));

                final TextView confirm = view.findViewById(R.id.text_confirm);
                TextView error = view.findViewById(R.id.text_error);
                TextView cancel = view.findViewById(R.id.text_cancel);
                // 只有状态 9 和 2 的订单可以操作
                if (orderMos.get(i).getStatus() == 9 || orderMos.get(i).getStatus() == 2) {
                    confirm.setVisibility(View.VISIBLE);
                    error.setVisibility(View.VISIBLE);
                    cancel.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the buttons' layout space. The toast fires once per such
                    // order while pages are built, so two such orders give two toasts.
                    confirm.setVisibility(View.INVISIBLE);
                    error.setVisibility(View.INVISIBLE);
                    cancel.setVisibility(View.INVISIBLE);
                    Toast.showToast("请勿重复取餐");
                }

                // Reads mCurrentIndex when clicked, not i, so it acts on whichever page is
                // showing. orderMos is the caller's list, and the removal paths change it in
                // place.
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new CustomDialog.Builder(mActivity)
                                .setTitle("取餐无误")
                                .setMessage("您确定要取餐吗？")
                                .setNegativeButton("是", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        confirmOrderHttp(orderMos, mCurrentIndex);
                                    }
                                })
                                .setPositiveButton("否", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                })
                                .create().show();
                    }
                });
                error.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks the shown order as wrong without sending any request. With one
                        // order it opens the scanner screen; otherwise it removes that order
                        // locally and rebuilds the indicator and pages.
                        if (orderMos.size() == 1) {
                            ActivityUtils.push(mActivity, CaptureActivity.class);
                        } else {
                            orderMos.remove(mCurrentIndex);
                            initIndicator(orderMos);
                            setViewPagerItems(orderMos);
                        }
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new CustomDialog.Builder(mActivity)
                                .setTitle("取消订单")
                                .setMessage("您确定要取消订单吗？")
                                .setNegativeButton("是", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        cancelOrderHttp(orderMos, mCurrentIndex);
                                    }
                                })
                                .setPositiveButton("否", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                })
                                .create().show();
                    }
                });
                views.add(view);
            }
            // After every rebuild the pager goes back to the first order.
            mAdapter.notifyDataSetChanged();
            mBinding.viewpager.setCurrentItem(0);
        }
    }


    /**
     * 搜索订单数据回来
     *
     * @param seaechContent
     */
    private void searchHttp(String seaechContent) {
        // trim() needs a non-null string. Blank text sends no request, shows no loading dialog and
        // leaves specialempty false.
        if (!TextUtils.isEmpty(seaechContent.trim())) {
            GetMealHttp getMealHttp = new GetMealHttp();
            getMealHttp.setOnSuccessCallBack(new GetMealHttp.OnSuccessCallBack() {
                @Override
                public void onSuccess(Call<GetMealMo> call, Response<GetMealMo> response) {
                    if (emptyState.isLoading()) emptyState.setLoading(false);
                    // The list inside the response body becomes the shared list that later
                    // removals change.
                    if (response.body() != null && response.body().getList() != null && response.body().getList().size() > 0) {
                        initIndicator(response.body().getList());
                        setViewPagerItems(response.body().getList());
                    } else {
                        specialempty.set(true);
                    }

                }

                @Override
                public void onFailed(Call<GetMealMo> call, Throwable t) {
                    if (emptyState.isLoading()) emptyState.setLoading(false);
                    specialempty.set(true);
                }
            });
            getMealHttp.getMealHttp(seaechContent, mActivity.mLoadingDialog);
        }

    }

    /**
     * 根据订单号查询订单详情
     */
    public void getSearchMealDetailHttp() {
        mActivity.mLoadingDialog.show();
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        final SearchMealParams params = new SearchMealParams(userInfoMo);
        // Throws NumberFormatException if id is null or is not a decimal long.
        params.setId(Long.parseLong(id));
        params.setOrderNo(orderNo);
        NetWork.getApi().getorderDetail(params)
                .enqueue(new RequestCallBack<SearchMealMo>(mActivity.mLoadingDialog, new Gson().toJson(params),true) {
                    @Override
                    public void onSuccess(Call<SearchMealMo> call, Response<SearchMealMo> response) {
                        if (emptyState.isLoading()) emptyState.setLoading(false);
                        if (response.body() != null) {
                            SearchMealMo searchMealMo = response.body();
                            // The detail endpoint returns a different shape. Its one order is
                            // copied field by field into a one-element GetMealMo list so the same
                            // indicator and page builders can render it. An order with no goods
                            // items counts as empty.
                            if (searchMealMo != null && searchMealMo.getOrderADTO() != null && searchMealMo.getOrderADTO().getOrderGoodsItemADTOs() != null && searchMealMo.getOrderADTO().getOrderGoodsItemADTOs().size() > 0) {
                                List<GetMealMo.ListBean> list = new ArrayList<>();
                                GetMealMo.ListBean listBean = new GetMealMo.ListBean();
                                listBean.setOrderNo(searchMealMo.getOrderADTO().getOrderNo());
                                listBean.setId(searchMealMo.getOrderADTO().getId());
                                listBean.setConsumeStatusName(searchMealMo.getOrderADTO().getConsumeStatusName());
                                listBean.setEatTime(searchMealMo.getOrderADTO().getEatTime());
                                listBean.setSupplyCategoryName(searchMealMo.getOrderADTO().getSupplyCategoryName());
                                listBean.setNums(searchMealMo.getOrderADTO().getNums());
                                listBean.setRemark(searchMealMo.getOrderADTO().getRemark());
                                listBean.setStatus(searchMealMo.getOrderADTO().getStatus());
                                List<GetMealMo.ListBean.OrderGoodsItemDTOsBean> orderGoodsItemDTOs = new ArrayList<>();
                                for (int i = 0; i < searchMealMo.getOrderADTO().getOrderGoodsItemADTOs().size(); i++) {
                                    SearchMealMo.OrderADTOBean.OrderGoodsItemADTOsBean orderGoodsItemADTOsBean = searchMealMo.getOrderADTO().getOrderGoodsItemADTOs().get(i);
                                    // Only logo, name, count, window number and window name are
                                    // carried over for each goods item.
                                    GetMealMo.ListBean.OrderGoodsItemDTOsBean goodsItemDTOsBean = new GetMealMo.ListBean.OrderGoodsItemDTOsBean();
                                    goodsItemDTOsBean.setGoodsLogo(orderGoodsItemADTOsBean.getGoodsLogo());
                                    goodsItemDTOsBean.setGoodsName(orderGoodsItemADTOsBean.getGoodsName());
                                    goodsItemDTOsBean.setGoodsNum(orderGoodsItemADTOsBean.getGoodsNum());
                                    goodsItemDTOsBean.setWindowNum(orderGoodsItemADTOsBean.getWindowNum());
                                    goodsItemDTOsBean.setWindowName(orderGoodsItemADTOsBean.getWindowName());
                                    orderGoodsItemDTOs.add(goodsItemDTOsBean);
                                }
                                listBean.setOrderGoodsItemDTOs(orderGoodsItemDTOs);
                                list.add(listBean);
                                // With one element the indicator strip is hidden.
                                initIndicator(list);
                                setViewPagerItems(list);
                            } else {
                                specialempty.set(true);
                            }
                        } else {
                            specialempty.set(true);
                        }
                    }

                    @Override
                    public boolean onFailOtherDo(Call<SearchMealMo> call, Throwable t) {
                        if (emptyState.isLoading()) emptyState.setLoading(false);
                        specialempty.set(true);
                        return true;
                    }
                });

    }


    /**
     * 确认订单
     *
     * @param listBeen
     * @param position
     */
    private void confirmOrderHttp(final List<GetMealMo.ListBean> listBeen, final int position) {
        mActivity.mLoadingDialog.show();
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        final SearchMealParams params = new SearchMealParams(userInfoMo);
        // The order is read at the given position when the call is made; the list changes only
        // after success.
        params.setOrderNo(listBeen.get(position).getOrderNo());
        params.setId(listBeen.get(position).getId());
        NetWork.getApi().confirmorderInspect(params)
                .enqueue(new RequestCallBack<SearchMealMo>(mActivity.mLoadingDialog, new Gson().toJson(params),false) {
                    @Override
                    public void onSuccess(Call<SearchMealMo> call, Response<SearchMealMo> response) {
                        if (response.body() != null) {
                            Toast.showToast("取餐成功");

                            // 在移除前读取已确认订单的 id
                            orderPromptHttp(listBeen, position);
                            // Example: with three orders and page 1 confirmed, the prompt request
                            // uses that order's id, then the order is removed and two pages are
                            // rebuilt from page 0. With one order the list and page stay as they
                            // are, and leaving the screen depends on the prompt popup being
                            // dismissed.
                            if (listBeen.size() > 1) {
                                listBeen.remove(position);
                                initIndicator(listBeen);
                                setViewPagerItems(listBeen);
                            }
                        }
                    }

                    @Override
                    public boolean onFailOtherDo(Call<SearchMealMo> call, Throwable t) {
                        return false;
                    }
                });

    }


    /**
     * 取消订单
     *
     * @param listBeen
     * @param position
     */
    private void cancelOrderHttp(final List<GetMealMo.ListBean> listBeen, final int position) {
        mActivity.mLoadingDialog.show();
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        final SearchMealParams params = new SearchMealParams(userInfoMo);
        params.setOrderNo(listBeen.get(position).getOrderNo());
        params.setId(listBeen.get(position).getId());
        NetWork.getApi().cancelorderInspect(params)
                .enqueue(new RequestCallBack<SearchMealMo>(mActivity.mLoadingDialog, new Gson().toJson(params),false) {
                    @Override
                    public void onSuccess(Call<SearchMealMo> call, Response<SearchMealMo> response) {
                        if (response.body() != null) {
                            Toast.showToast("取消订单成功");
                            // Unlike confirm, cancelling the only order opens the scanner screen
                            // straight away.
                            if (listBeen.size() == 1) {
                                ActivityUtils.push(mActivity, CaptureActivity.class);
                            } else {
                                listBeen.remove(position);
                                initIndicator(listBeen);
                                setViewPagerItems(listBeen);
                            }

                        }
                    }

                    @Override
                    public boolean onFailOtherDo(Call<SearchMealMo> call, Throwable t) {
                        return false;
                    }
                });

    }


    /**
     * 获取取餐提示信息
     */
    private void orderPromptHttp(final List<GetMealMo.ListBean> listBeen, int position) {
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);

        final OrderPromptParams params = new OrderPromptParams(userInfoMo);
        params.setId(listBeen.get(position).getId());
        final boolean last = listBeen.size() == 1;

        // Uses the no-argument RequestCallBack, so no loading dialog is tied to this request.
        NetWork.getApi().orderPrompt(params).enqueue(new RequestCallBack<OrderPromptMo>() {
            @Override
            public void onSuccess(Call<OrderPromptMo> call, Response<OrderPromptMo> response) {
                if (emptyState.isLoading()) emptyState.setLoading(false);
                OrderPromptMo orderPromptMo = response.body();
                // With a null body or an empty prompt list no popup appears, so the scanner
                // navigation for the last order does not happen.
                if (orderPromptMo != null && orderPromptMo.getList() != null && orderPromptMo.getList().size() > 0) {
                    final CornerPopupWindow popupWindow = new CornerPopupWindow();
                    OrderPromptAdapter adapter = new OrderPromptAdapter(mActivity, R.layout.item_popup_get_meal_note, orderPromptMo.getList());
                    popupWindow.showPopupWindow(mActivity, mBinding.searchMealDetailAct, adapter);

                    // Closes the popup after 2000 ms. The dismiss listener cancels this timer,
                    // which also ends its thread when the popup is closed sooner.
                    final Timer timer = new Timer();
                    CornerPopupWindow.OnDismissListener onDismissListener = new CornerPopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {

                            timer.cancel();
                            // Whether the confirmed order was the last one is read before
                            // confirmOrderHttp removes it.
                            if (last) {
                                ActivityUtils.push(mActivity, CaptureActivity.class);
                            }
                        }
                    };
                    TimerTask task = new TimerTask() {

                        @Override
                        public void run() {
                            // TimerTask runs on the timer's own thread, so the dismissal is posted
                            // to the UI thread.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    popupWindow.dismiss();
                                }
                            });

                        }

                    };

                    timer.schedule(task, 2000);
                    popupWindow.setOnDismissListener(onDismissListener);


                }
            }

            @Override
            public boolean onFailOtherDo(Call<OrderPromptMo> call, Throwable t) {
                return true;
            }
        });
    }


}
