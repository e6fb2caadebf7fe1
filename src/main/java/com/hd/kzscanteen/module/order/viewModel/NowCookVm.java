/*
 * Shows one day's orders for a supply category as a paged, pull-to-refresh list, with a header
 * line that sums the order count and money under the same filters. The constructor binds the
 * adapter and requests the summary. The PtrFrameListener drives paging through getOrderListHttp,
 * which appends each result page to mList, the list the adapter reads. Row buttons send cancel,
 * delete and accept requests. On success these reset page to 0 and post a CookRequestParmars
 * event, so the next list load starts again from page 1. The shared page counter ties paging,
 * refresh and these actions together.
 */
package com.hd.kzscanteen.module.order.viewModel;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.EmptyState;
import com.hd.kzscanteen.databinding.NowCookFragmentBinding;
import com.hd.kzscanteen.module.bussinessetting.model.SettingSupplyMo;
import com.hd.kzscanteen.module.getmeal.model.SearchMealMo;
import com.hd.kzscanteen.module.getmeal.model.SearchMealParams;
import com.hd.kzscanteen.module.order.model.CookRequestParmars;
import com.hd.kzscanteen.module.order.model.OrderMo;
import com.hd.kzscanteen.module.order.model.OrderMoneyMo;
import com.hd.kzscanteen.module.order.model.OrderMoneyParams;
import com.hd.kzscanteen.module.order.model.OrderParams;
import com.hd.kzscanteen.module.order.model.OrderRequestMo;
import com.hd.kzscanteen.module.order.view.NowCookFrg;
import com.hd.kzscanteen.module.order.view.NowCookMessageAct;
import com.hd.kzscanteen.module.order.viewevent.OrderDetailEvent;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.DateUtils;
import com.hd.kzscanteen.utils.HtmlUtils;
import com.hd.kzscanteen.utils.IntimiDateUtil;
import com.hd.kzscanteen.utils.PermissionCheck;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.sputils.SharedInfo;
import com.hd.kzscanteen.view.CustomDialog;
import com.hd.kzscanteen.view.listener.PtrFrameListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Row actions and detail navigation are driven from here; dail is the OrderDetailEvent callback
 * the phone text uses.
 */
public class NowCookVm implements OrderDetailEvent {
    public PtrFrameLayout mPtrFrame;
    /**
     * One-based number of the last page requested. getOrderListHttp increments it before each
     * request, and a value of 0 means the next load requests page 1 and clears the list first.
     */
    public int page;
    public final EmptyState emptyState = new EmptyState();

    String date;
    /**
     * Despite its name this is a category id. Zero selects status filter 1 and hides the sort tag;
     * any other value selects status 2 and shows the tag.
     */
    int supplyCategoryName;
    private RecyclerView rv_line;
    CommonAdapter<OrderMo.ListBean> mAdapter;
    /**
     * The same list instance is handed to the adapter, so it must be changed in place
     * (clear/addAll) and followed by notifyDataSetChanged for rows to update.
     */
    private List<OrderMo.ListBean> mList = new ArrayList<>();
    /**
     * Published as an observable so the binding can hand the pull-to-refresh frame to this view
     * model through the listener's callbacks.
     */
    public final ObservableField<PtrFrameListener> listener = new ObservableField<>();

    NowCookFrg mActivity;
    NowCookFragmentBinding mBinding;

    /**
     * Fields must be assigned before initAdapter and http_getPriData, since both read mBinding,
     * date and supplyCategoryName. Only the summary is loaded here; the first list page waits
     * until ptrFrameInit supplies the frame.
     */
    public NowCookVm(NowCookFrg activity, String date, int supplyCategoryName, NowCookFragmentBinding binding) {
        this.mActivity = activity;
        this.mBinding = binding;
        this.date = date;
        this.supplyCategoryName = supplyCategoryName;
        initListener();
        initAdapter();

        http_getPriData();
    }

    /**
     * Builds the row binder. Every visibility is set on each bind because ViewHolders are
     * recycled, and a reused row would otherwise keep another order's buttons.
     */
    private void initAdapter() {
        rv_line = mBinding.recycleRviews;
        rv_line.setLayoutManager(new LinearLayoutManager(mActivity.getActivity()));
        mAdapter = new CommonAdapter<OrderMo.ListBean>(mActivity.getActivity(), R.layout.item_nowcookline, mList) {
            @Override
            protected void convert(ViewHolder holder, final OrderMo.ListBean listBean, final int position) {
                // Eat time arrives as a full date-time string and is shown reformatted to month,
                // day, hour and minute; an empty value blanks the field rather than leaving
                // recycled text.
                if (!TextUtils.isEmpty(listBean.getEatTime())) {
                    long long_data = DateUtils.getLongDate(listBean.getEatTime(), DateUtils.DateStyleYMD_HMS);
                    String time = DateUtils.DateForMumber(long_data, DateUtils.DateStyleMDHM);
                    holder.setText(R.id.tv_eattime, time);
                } else {
                    holder.setText(R.id.tv_eattime, "");
                }
                // All four action buttons start hidden, and the status rules below switch on only
                // the ones that apply to this order.
                holder.setVisible(R.id.tv_state_cancal, false);
                holder.setVisible(R.id.tv_state_intimidate, false);
                holder.setVisible(R.id.tv_state_delete, false);
                holder.setVisible(R.id.tv_state_orders, false);

                holder.setVisible(R.id.tv_dropped, false);
                String commplaintStatus = "";
                // Complaint states 1 to 4 show the complaint badge with a matching label; 0 or any
                // other value leaves it hidden with empty text.
                switch (listBean.getUserCommplaintStatus()) {
                    case 1:
                        commplaintStatus = "投诉中";
                        holder.setVisible(R.id.tv_dropped, true);
                        break;
                    case 2:
                        commplaintStatus = "已关闭";
                        holder.setVisible(R.id.tv_dropped, true);
                        break;
                    case 3:
                        commplaintStatus = "已退款";
                        holder.setVisible(R.id.tv_dropped, true);
                        break;
                    case 4:
                        commplaintStatus = "已撤诉";
                        holder.setVisible(R.id.tv_dropped, true);
                        break;
                    default:
                        break;
                }
                holder.setText(R.id.tv_dropped, commplaintStatus);


                String str_state = "";
                // Any positive complaint state overrides the order status: the row shows the
                // finished label and only the delete button.
                if (listBean.getUserCommplaintStatus() > 0) {
                    str_state = "已完成";
                    holder.setVisible(R.id.tv_state_delete, true);
                } else {
                    // Reached only with complaint status 0 or below. Status 2 offers accept, 3
                    // offers cancel and urge, 5 and 7 offer delete, and 1, 6, 8 and 9 set a label
                    // only. Status 4 or an unlisted value leaves the label empty.
                    if (listBean.getStatus() > 0) {
                        switch (listBean.getStatus()) {
                            case 1:
                                str_state = "已下单";
                                break;
                            case 2:
                                str_state = "已支付";
                                holder.setVisible(R.id.tv_state_orders, true);
                                break;
                            case 3:
                                str_state = "已接单";
                                // In this branch the complaint status is at most 0, so 0 gives the
                                // cancel button and a negative value gives delete instead.
                                if (listBean.getUserCommplaintStatus() == 0) {
                                    holder.setVisible(R.id.tv_state_cancal, true);
                                } else {
                                    holder.setVisible(R.id.tv_state_delete, true);
                                }
                                holder.setVisible(R.id.tv_state_intimidate, true);
                                break;
                            case 5:
                                str_state = "已完成";
                                holder.setVisible(R.id.tv_state_delete, true);
                                break;
                            case 6:
                                str_state = "已评价";
                                break;
                            case 7:
                                str_state = "已取消";
                                holder.setVisible(R.id.tv_state_delete, true);
                                break;
                            case 8:
                                str_state = "待评价";
                                break;
                            case 9:
                                str_state = "待取餐";
                                break;
                        }
                    }
                }
                // The sort-order tag is shown only for a non-zero category.
                if (supplyCategoryName == 0) {
                    holder.setVisible(R.id.tv_tags, false);
                } else {
                    holder.setVisible(R.id.tv_tags, true);
                    holder.setText(R.id.tv_tags, listBean.getOrderSortVal() + "");
                }
                holder.setText(R.id.tv_state, str_state);
                // The pay-mode marker appears only when payModel equals 9.
                holder.setVisible(R.id.tv_paymodel, listBean.getPayModel() == 9);
                holder.setText(R.id.tv_eatnums, listBean.getTablewareNum() + "人用餐");
                holder.setText(R.id.tv_foodnums, "菜品 (" + listBean.getNums() + ")");
                holder.setText(R.id.tv_name, listBean.getUserName());
                holder.setText(R.id.tv_company, listBean.getEnterpriseName());
                holder.setText(R.id.tv_phone, listBean.getMobilephone());
                holder.setText(R.id.text_price, "￥" + listBean.getTotalMoney());
                // Tapping the phone number goes through dail, which asks for call permission
                // before dialing.
                holder.setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dail(listBean.getMobilephone());
                    }
                });
                initLinearLayout(holder, listBean.getOrderGoodsItemDTOs());
                holder.setOnClickListener(R.id.tv_state_cancal, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancellation needs confirmation. Only the button labelled yes (the
                        // negative slot) sends the cancel request; the other button's handler does
                        // nothing.
                        new CustomDialog.Builder(mActivity.getActivity())
                                .setTitle("取消订单")//设置对话框的标题
                                .setMessage("您确定要取消订单？")//设置对话框的内容
                                //设置对话框的按钮
                                .setNegativeButton("是", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        http_cancalOrder(listBean.getId(), listBean.getOrderNo());
                                    }
                                }).setPositiveButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create().show();
                    }
                });
                holder.setOnClickListener(R.id.tv_state_intimidate, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The urge action runs setIntimiDate on a new thread rather than on the
                        // click thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                setIntimiDate(listBean, position);
                            }
                        }).start();
                    }
                });
                holder.setOnClickListener(R.id.tv_state_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        http_deleteOrder(listBean.getId());
                    }
                });
                holder.setOnClickListener(R.id.tv_state_orders, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        http_order(listBean.getId());
                    }
                });
                // Tapping anywhere else on the row opens the order detail screen. It passes the
                // order id, order number, category and the adapter position as extras.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("intentId", listBean.getId());
                        intent.putExtra("intentOrdNo", listBean.getOrderNo());
                        intent.putExtra("supplyCategoryId", supplyCategoryName);
                        intent.putExtra("intentPosition", position);
                        ActivityUtils.push(mActivity.getActivity(), NowCookMessageAct.class, intent);
                    }
                });
            }
        };
        rv_line.setAdapter(mAdapter);
    }

    /**
     * 设置催接单标题
     */
    private void setIntimiDate(OrderMo.ListBean listBean, int position) {
        IntimiDateUtil.setTitle(mActivity.getContext(), listBean);
    }

    /**
     * Renders an order's goods as a collapsible section that always starts collapsed with a down
     * arrow on each bind. Tapping the title toggles the section and swaps the arrow.
     */
    public void initLinearLayout(ViewHolder holder, final List<OrderMo.ListBean.OrderGoodsItemDTOsBean> beans) {
        final TextView statusTv = holder.getView(R.id.tv_openstatus);
        final LinearLayout content = holder.getView(R.id.ll_goods);
        // Old goods rows are removed first, so rebinding a recycled holder does not stack one
        // order's goods on top of another's.
        content.removeAllViews();
        final RelativeLayout title = holder.getView(R.id.rl_goods_title);
        content.setVisibility(View.GONE);
        final Drawable rightDrawable = ContextCompat.getDrawable(ActivityUtils.peek(), R.drawable.arrow_down);
        // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to the
        // intrinsic minimum size before attaching.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        statusTv.setCompoundDrawables(null, null, rightDrawable, null);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (content.getVisibility() == View.VISIBLE) {
                    content.setVisibility(View.GONE);
                    final Drawable rightDrawable = ContextCompat.getDrawable(ActivityUtils.peek(), R.drawable.arrow_down);
                    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                    statusTv.setCompoundDrawables(null, null, rightDrawable, null);
                } else {
                    content.setVisibility(View.VISIBLE);
                    final Drawable rightDrawable = ContextCompat.getDrawable(ActivityUtils.peek(), R.drawable.arrow_up);
                    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                    statusTv.setCompoundDrawables(null, null, rightDrawable, null);
                }
            }
        });

        for (int i = 0; i < beans.size(); i++) {
            // Inflated without a parent, so the item has no layout params of its own. They are set
            // below to full width and wrapped height before adding.
            View item = LayoutInflater.from(ActivityUtils.peek()).inflate(R.layout.item_order_detail_good_layout, null);
            TextView goodsName = item.findViewById(R.id.tv_goodsname);
            goodsName.setText(beans.get(i).getGoodsName());
            TextView goodsNum = item.findViewById(R.id.tv_goodsNum);
            goodsNum.setText("x" + beans.get(i).getGoodsNum());
            TextView goodsPrice = item.findViewById(R.id.tv_goodsPrice);
            // The price is shown as a bare number with no currency prefix, unlike the row total.
            goodsPrice.setText(beans.get(i).getGoodsPrice() + "");
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            item.setLayoutParams(params);
            content.addView(item);
        }
    }

    /**
     * Connects the pull-to-refresh frame's callbacks to the list and summary requests.
     */
    private void initListener() {
        listener.set(new PtrFrameListener() {
            @Override
            public void ptrFrameInit(PtrClassicFrameLayout ptrFrame) {
                // The frame is kept so other code can reach it; the first page and the summary are
                // loaded at once.
                mPtrFrame = ptrFrame;
                getOrderListHttp(ptrFrame);
                http_getPriData();
            }

            @Override
            public void ptrFrameRefresh() {
                // Only resets the counter. The next getOrderListHttp call then asks for page 1
                // and, on success, replaces the list instead of appending to it.
                page = 0;
            }

            @Override
            public void ptrFrameRequest(PtrFrameLayout ptrFrame) {
                // Each load-more or refresh request fetches the next page and also re-reads the
                // summary so the totals stay in step with the list.
                getOrderListHttp(ptrFrame);
                http_getPriData();
            }

        });
    }

    /**
     * Shows the loading dialog and hands it to the callback, then sends the cancel with the stored
     * user's info plus the order id and number.
     */
    private void http_cancalOrder(long id, String orderNo) {
        mActivity.mLoadingDialog.show();
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        SearchMealParams parmars = new SearchMealParams(userInfoMo);
        parmars.setOrderNo(orderNo);
        parmars.setId(id);
        NetWork.getApi().cancelorderInspect(parmars).enqueue(new RequestCallBack<SearchMealMo>(mActivity.mLoadingDialog, new Gson().toJson(parmars), false) {
            @Override
            public void onSuccess(Call<SearchMealMo> call, Response<SearchMealMo> response) {
                // A null body is treated as no result: no toast, no page reset, no event.
                if (response.body() != null) {
                    Toast.showToast("取消订单成功");
                    // Resetting page and posting the event lets subscribers reload the list from
                    // page 1 so the changed order shows its new state.
                    page = 0;
                    EventBus.getDefault().post(new CookRequestParmars());
                }
            }

            @Override
            public boolean onFailOtherDo(Call<SearchMealMo> call, Throwable t) {
                return false;
            }
        });
    }

    /**
     * Sends the delete with only the order id added to the user-based request.
     */
    private void http_deleteOrder(long id) {
        mActivity.mLoadingDialog.show();
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        OrderRequestMo parmars = new OrderRequestMo(userInfoMo);
        parmars.setId(id);
        NetWork.getApi().delOrder(parmars).enqueue(new RequestCallBack<SettingSupplyMo>(mActivity.mLoadingDialog, new Gson().toJson(parmars), false) {
            @Override
            public void onSuccess(Call<SettingSupplyMo> call, Response<SettingSupplyMo> response) {
                // Unlike cancel, success here does not check the response body before reporting
                // and refreshing.
                Toast.showToast("删除订单成功");
                page = 0;
                EventBus.getDefault().post(new CookRequestParmars());
            }

            @Override
            public boolean onFailOtherDo(Call<SettingSupplyMo> call, Throwable t) {
                return false;
            }
        });
    }

    /**
     * Accepts a paid order (the button shown for status 2). Leixing is fixed at 0, and no loading
     * dialog is shown before sending, although the dialog is passed to the callback.
     */
    private void http_order(long id) {
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        OrderRequestMo parmars = new OrderRequestMo(userInfoMo);
        parmars.setId(id);
        parmars.setLeixing(0);
        NetWork.getApi().getReceiveOrder(parmars).enqueue(new RequestCallBack<SettingSupplyMo>(mActivity.mLoadingDialog, new Gson().toJson(parmars), false) {
            @Override
            public void onSuccess(Call<SettingSupplyMo> call, Response<SettingSupplyMo> response) {
                Toast.showToast("接取订单成功");
                page = 0;
                EventBus.getDefault().post(new CookRequestParmars());
            }

            @Override
            public boolean onFailOtherDo(Call<SettingSupplyMo> call, Throwable t) {
                return false;
            }
        });
    }

    public void getOrderListHttp(final PtrFrameLayout ptrFrame) {
        // page is advanced before the request and its value captured in requestPage. The failure
        // path uses it to tell whether another load has moved the counter since.
        page++;
        final int requestPage = page;
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        OrderParams mOrderParmas = new OrderParams(userInfoMo);
        mOrderParmas.setSupplyCategoryId(supplyCategoryName);
        mOrderParmas.setEatTime(date);
        // Pages are 10 orders each, and the offset sent is the page number itself, not an item
        // index.
        mOrderParmas.setLimit(10);
        mOrderParmas.setOffset(page);
        mOrderParmas.setSupplyType(2);
        // Same category-to-status mapping as http_getPriData, so the list and the summary describe
        // the same orders.
        if (supplyCategoryName == 0) {
            mOrderParmas.setStatus(1);
        } else {
            mOrderParmas.setStatus(2);
        }
        NetWork.getApi().getOrderList(mOrderParmas).enqueue(new RequestCallBack<OrderMo>(ptrFrame, new Gson().toJson(mOrderParmas), true) {
            @Override
            public void onSuccess(Call<OrderMo> call, Response<OrderMo> response) {
                if (response.body() != null) {
                    OrderMo mo = response.body();
                    // Page 1 means a fresh load, so earlier rows are dropped before the new ones
                    // are added.
                    if (page == 1) {
                        mList.clear();
                    }
                    if (mo != null && mo.getList() != null && mo.getList().size() > 0) {
                        for (int i = 0; i < mo.getList().size(); i++) {
                            // Each order gets a running one-based position across pages; for
                            // example the first item of page 3 is numbered (3-1)*10+0+1 = 21.
                            mo.getList().get(i).setPosition((page - 1) * 10 + i + 1);
                        }
                        mList.addAll(mo.getList());
                    }
                    mAdapter.notifyDataSetChanged();
                    // A short page means no more data. For example, 7 orders on page 2 switch the
                    // frame to refresh-only, while exactly 10 keep pull-up loading on, even if the
                    // next page comes back empty.
                    if (mo.getList() == null || mo.getList().size() < 10) {
                        // 不可上拉加载
                        ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
                    } else {
                        // 可上拉加载
                        ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
                    }
                    if (emptyState.isLoading()) {
                        emptyState.setLoading(false);
                    }
                    // The no-data prompt is set only when the whole list is empty, not when a
                    // later page adds nothing.
                    if (mList.size() <= 0) {
                        emptyState.setPrompt(R.string.order_nodata);
                    }
                }
            }

            @Override
            public boolean onFailOtherDo(Call<OrderMo> call, Throwable t) {
                // A failed load undoes its own increment so a retry asks for the same page again;
                // for example page 3 failing returns the counter to 2. If page has already changed
                // since, it is left alone.
                if (page == requestPage) {
                    page--;
                }
                if (emptyState.isLoading()) {
                    emptyState.setLoading(false);
                }
                // Any failure shows the network prompt, and returning true reports to
                // RequestCallBack that the failure was handled here.
                emptyState.setPrompt(R.string.no_network_msg);
                return true;
            }
        });
    }

    /**
     * Fetches the day's order count and total money under the same supply type, status and date
     * filters as the list.
     */
    public void http_getPriData() {
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        OrderMoneyParams params = new OrderMoneyParams(userInfoMo);
        params.setSupplyType(2);
        if (supplyCategoryName == 0) {
            params.setStatus(1);
        } else {
            params.setStatus(2);
        }
        params.setEatTime(date);
        NetWork.getApi().getTodayOrderAndMoney(params).enqueue(new RequestCallBack<OrderMoneyMo>(new Gson().toJson(params), false) {
            @Override
            public void onSuccess(Call<OrderMoneyMo> call, Response<OrderMoneyMo> response) {
                if (response.body() != null) {
                    // The text colour is set to black on success, and both values are formatted
                    // into an HTML string resource. On failure the tips text is left as it was.
                    mBinding.tvTips.setTextColor(mActivity.getResources().getColor(R.color.base_black));
                    mBinding.tvTips.setText(HtmlUtils.getHtmlTextAndColor(mActivity.getActivity(), R.string.order_mode_count_money_tips, response.body().getOrderAggregate() + "", response.body().getOrderMoney() + ""));
                }
            }

            @Override
            public boolean onFailOtherDo(Call<OrderMoneyMo> call, Throwable t) {
                return true;
            }
        });
    }

    @Override
    public void dail(String phone) {
        // An empty or null number does nothing. Otherwise a direct-call intent is built at once
        // but started only once the CALL_PHONE permission is granted through PermissionCheck.
        if (!TextUtils.isEmpty(phone)) {
            final Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            PermissionCheck.getInstance().askForPermissions(mActivity.getActivity(), new String[]{Manifest.permission.CALL_PHONE},
                    43690, new PermissionCheck.OnPermissionCheckListener() {
                        @Override
                        public void onPermissionGranted() {
                            mActivity.startActivity(intent);
                        }
                    });

        }
    }
}
