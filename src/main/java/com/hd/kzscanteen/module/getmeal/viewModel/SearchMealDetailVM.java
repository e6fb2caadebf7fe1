/*
 * Loads one order by its id and order number, then lists it as a summary header row followed by
 * one row per ordered goods item. It also offers three bottom actions. The constructor stores the
 * identifiers, starts the detail request, and then wires the three bottom buttons to onClick.
 * Confirming chains into a prompt request. The prompt list appears in a popup that closes itself
 * after two seconds, and closing it opens CaptureActivity. Cancelling opens CaptureActivity once
 * the cancel request returns a body, and reporting a fault opens it straight away. Every request
 * builds fresh params from the UserInfoMo held by SharedInfo.
 */
package com.hd.kzscanteen.module.getmeal.viewModel;

import android.view.View;

import com.google.gson.Gson;
import com.hd.kzscanteen.BR;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseRecyclerViewVM;
import com.hd.kzscanteen.databinding.CommonRecyclerViewBinding;
import com.hd.kzscanteen.module.getmeal.model.OrderPromptMo;
import com.hd.kzscanteen.module.getmeal.model.OrderPromptParams;
import com.hd.kzscanteen.module.getmeal.model.SearchMealMo;
import com.hd.kzscanteen.module.getmeal.model.SearchMealParams;
import com.hd.kzscanteen.module.getmeal.view.SearchMealDetailAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.sputils.SharedInfo;
import com.hd.kzscanteen.view.CornerPopupWindow;
import com.hd.kzscanteen.zxing.activity.CaptureActivity;

import java.util.Timer;
import java.util.TimerTask;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class SearchMealDetailVM extends BaseRecyclerViewVM<SearchMealMo.OrderADTOBean.OrderGoodsItemADTOsBean> implements View.OnClickListener{
    SearchMealDetailAct mActivity;
    CommonRecyclerViewBinding mBinding;
    String orderNo;
    /**
     * The order id is kept as decimal text. Each request parses it with Long.parseLong, so text
     * that is not numeric throws NumberFormatException before any call is enqueued.
     */
    String id;
    public SearchMealDetailVM(SearchMealDetailAct searchMealDetailAct, CommonRecyclerViewBinding binding,String orderNo,String id) {
        super();
        this.mActivity = searchMealDetailAct;
        this.mBinding = binding;
        this.orderNo = orderNo;
        this.id = id;
        hidden.set(false);
        bottom.set(true);
        type = 0;
        getSearchMealDetailHttp();
        initBottomClick();
    }

    /**
     * All three buttons share this object as listener, and onClick tells them apart by view id.
     */
    private void initBottomClick() {
        mBinding.textGetNoFault.setOnClickListener(this);
        mBinding.textCancelOrder.setOnClickListener(this);
        mBinding.textGetHasFault.setOnClickListener(this);
    }

    @Override
    protected void selectView(ItemView itemView, int position, SearchMealMo.OrderADTOBean.OrderGoodsItemADTOsBean item) {
        // Position 0 always holds the synthetic header bean, which getSearchMealDetailHttp adds
        // before the goods. Every later position is a real goods item.
        if (position == 0){
            itemView.set(BR.item,R.layout.item_search_meal_detail_head);
        }else{
            itemView.set(BR.item,R.layout.item_search_meal_good_layout);
        }
    }


    /**
     * Shows the loading dialog and requests the order detail. The loading dialog and the params
     * serialized to JSON are handed to RequestCallBack.
     */
    public void getSearchMealDetailHttp(){
        mActivity.mLoadingDialog.show();
        UserInfoMo userInfoMo =SharedInfo.getInstance().getValue(UserInfoMo.class);
        SearchMealParams params = new SearchMealParams(userInfoMo);
        params.setId(Long.parseLong(id));
        params.setOrderNo(orderNo);
        Call<SearchMealMo> call = NetWork.getApi().getorderDetail(params);
        call.enqueue(new RequestCallBack<SearchMealMo>(mActivity.mLoadingDialog,new Gson().toJson(params),true) {
            @Override
            public void onSuccess(Call<SearchMealMo> call, Response<SearchMealMo> response) {
                // 界面初始化
                if (emptyState.isLoading()){
                    emptyState.setLoading(false);
                }
                if (response.body()!=null) {
                    SearchMealMo searchMealMo = response.body();
                    // Rows are built only when the order has at least one goods item. A null body,
                    // a missing order or an empty goods list all end in the empty state, with
                    // bottom cleared.
                    if (searchMealMo != null && searchMealMo.getOrderADTO()!= null&&searchMealMo.getOrderADTO().getOrderGoodsItemADTOs()!=null&&searchMealMo.getOrderADTO().getOrderGoodsItemADTOs().size()>0 ) {
                        // 遍历查询菜品的数量
                        int totalNum = 0;
                        for (int i = 0;i<searchMealMo.getOrderADTO().getOrderGoodsItemADTOs().size();i++){
                            totalNum = totalNum+searchMealMo.getOrderADTO().getOrderGoodsItemADTOs().get(i).getGoodsNum();
                        }
                        // The header reuses the goods bean type so it fits in items. It carries
                        // only order-level fields: remark, eat time, supply category name and the
                        // computed total.
                        SearchMealMo.OrderADTOBean.OrderGoodsItemADTOsBean bean = new SearchMealMo.OrderADTOBean.OrderGoodsItemADTOsBean();
                        bean.setRemark(searchMealMo.getOrderADTO().getRemark());
                        bean.setEatTime(searchMealMo.getOrderADTO().getEatTime());
                        bean.setSupplyCategoryName(searchMealMo.getOrderADTO().getSupplyCategoryName());
                        bean.setTotalNum(totalNum);
                        // The header is added before addAll, so it lands at position 0 where
                        // selectView gives it the head layout.
                        items.add(bean);
                        items.addAll(searchMealMo.getOrderADTO().getOrderGoodsItemADTOs());
                        // Only status 9 shows the three actions. Any other status hides all three
                        // and shows a toast instead. INVISIBLE keeps the space the buttons take
                        // up, whereas GONE would not.
                        if (searchMealMo.getOrderADTO().getStatus()!=9){
                            mBinding.textGetNoFault.setVisibility(View.INVISIBLE);
                            mBinding.textCancelOrder.setVisibility(View.INVISIBLE);
                            mBinding.textGetHasFault.setVisibility(View.INVISIBLE);
                            Toast.showToast("请勿重复取餐");
                        }else {
                            mBinding.textGetNoFault.setVisibility(View.VISIBLE);
                            mBinding.textCancelOrder.setVisibility(View.VISIBLE);
                            mBinding.textGetHasFault.setVisibility(View.VISIBLE);
                        }
                    }else {
                        specialempty.set(true);
                        bottom.set(false);
                    }
                }else {
                    specialempty.set(true);
                    bottom.set(false);
                }
            }

            @Override
            public boolean onFailOtherDo(Call<SearchMealMo> call, Throwable t) {
                // On failure the empty state shows the no-network message and the bottom flag is
                // cleared, just as for an empty order.
                specialempty.set(true);
                bottom.set(false);
                if (emptyState.isLoading()){
                    emptyState.setLoading(false);
                }
                emptyState.setPrompt(R.string.no_network_msg);
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.text_get_no_fault: // 取餐无误
                confirmOrderHttp();
                break;
            case R.id.text_cancel_order: // 取消取餐
                cancelOrderHttp();
                break;
            case R.id.text_get_has_fault: // 取餐有误
                Toast.showToast("取餐有误");
                // A reported fault sends no request. It only shows a toast and opens the scan
                // screen.
                ActivityUtils.push(mActivity, CaptureActivity.class);
                break;
        }
    }

    /**
     * Sends a cancel request with the same order number and id as the detail request, and shows
     * the loading dialog while it runs.
     */
    private void cancelOrderHttp() {
        mActivity.mLoadingDialog.show();
        UserInfoMo userInfoMo =SharedInfo.getInstance().getValue(UserInfoMo.class);
        SearchMealParams params = new SearchMealParams(userInfoMo);
        params.setOrderNo(orderNo);
        params.setId(Long.parseLong(id));
        Call<SearchMealMo> call = NetWork.getApi().cancelorderInspect(params);
        call.enqueue(new RequestCallBack<SearchMealMo>(mActivity.mLoadingDialog,new Gson().toJson(params),false) {
            @Override
            public void onSuccess(Call<SearchMealMo> call, Response<SearchMealMo> response) {
                if (response.body()!=null){
                    Toast.showToast("取消订单成功");
                    // The scan screen opens only when a body comes back. With a null body or on
                    // failure, the user stays on this screen.
                    ActivityUtils.push(mActivity, CaptureActivity.class);
                }
            }

            @Override
            public boolean onFailOtherDo(Call<SearchMealMo> call, Throwable t) {
                return true;
            }
        });
    }

    /**
     * Sends the pickup confirmation. On success it does not navigate itself but hands over to
     * orderPromptHttp, which decides when the scan screen opens.
     */
    private void confirmOrderHttp() {
        mActivity.mLoadingDialog.show();
        UserInfoMo userInfoMo =SharedInfo.getInstance().getValue(UserInfoMo.class);
        SearchMealParams params = new SearchMealParams(userInfoMo);
        params.setOrderNo(orderNo);
        params.setId(Long.parseLong(id));
        Call<SearchMealMo> call = NetWork.getApi().confirmorderInspect(params);
        call.enqueue(new RequestCallBack<SearchMealMo>(mActivity.mLoadingDialog,new Gson().toJson(params),false) {
            @Override
            public void onSuccess(Call<SearchMealMo> call, Response<SearchMealMo> response) {
                if (response.body()!=null){
                    Toast.showToast("取餐成功");
                    orderPromptHttp();
                }
            }

            @Override
            public boolean onFailOtherDo(Call<SearchMealMo> call, Throwable t) {
                return true;
            }
        });
    }

    /**
     * Requests the prompt list for this order id. Unlike the other requests it shows no loading
     * dialog and uses the no-argument RequestCallBack.
     */
    private void orderPromptHttp(){
        UserInfoMo userInfoMo =SharedInfo.getInstance().getValue(UserInfoMo.class);
        OrderPromptParams params = new OrderPromptParams(userInfoMo);
        params.setId(Long.parseLong(id));
        Call<OrderPromptMo> call = NetWork.getApi().orderPrompt(params);
        call.enqueue(new RequestCallBack<OrderPromptMo>() {
            @Override
            public void onSuccess(Call<OrderPromptMo> call, Response<OrderPromptMo> response) {
                // 界面初始化
                if (emptyState.isLoading()){
                    emptyState.setLoading(false);
                }
                // ptrFrame is checked for null before it is told that refreshing is complete.
                if (ptrFrame != null) {
                    ptrFrame.refreshComplete();
                }
                OrderPromptMo orderPromptMo = response.body();
                // When the list is null or empty, no popup appears and nothing navigates, so the
                // user stays on the detail screen.
                if (orderPromptMo!=null&&orderPromptMo.getList()!=null&&orderPromptMo.getList().size()>0){
                    // 提示弹框
                    CornerPopupWindow popupWindow = new CornerPopupWindow();
                    OrderPromptAdapter adapter = new OrderPromptAdapter(mActivity, R.layout.item_popup_get_meal_note, orderPromptMo.getList());
                    popupWindow.showPopupWindow(mActivity,mBinding.main,adapter);
                    // Timer runs its task on a background thread of its own, not on the UI thread.
                    final Timer timer=new Timer(); //定义计时器
                    //实现onDismissListener接口
                    CornerPopupWindow.OnDismissListener onDismissListener = new CornerPopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Cancelling here ends the timer thread. If the popup is closed before
                            // the 2000 ms delay, it also drops the pending task so it never fires.
                            timer.cancel();//取消计时器
                            ActivityUtils.push(mActivity, CaptureActivity.class);
                        }
                    };
                    //将TimerTask方法封装
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            // The popup belongs to the UI, so dismissal is posted to the UI thread
                            // rather than run on the timer thread.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    popupWindow.dismiss();
                                }
                            });
                        }
                    };
                    // The task fires once, 2000 ms after scheduling, and closes the popup, which
                    // then triggers the dismiss listener.
                    timer.schedule(task, 2000);//两秒后关闭弹框
                    popupWindow.setOnDismissListener(onDismissListener);
                }
            }

            @Override
            public boolean onFailOtherDo(Call<OrderPromptMo> call, Throwable t) {
                // A failed prompt request clears the loading and refresh states but shows no
                // message and does not navigate.
                if (emptyState.isLoading()){
                    emptyState.setLoading(false);
                }
                if (ptrFrame != null) {
                    ptrFrame.refreshComplete();
                }
                return true;
            }
        });
    }
}
