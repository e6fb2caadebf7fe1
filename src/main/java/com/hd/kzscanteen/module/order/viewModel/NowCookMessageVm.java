/*
 * Drives a screen showing one canteen order's details and the actions allowed on it. The
 * constructor reads the order id, order number and a supply category value from the launching
 * Intent, requests the order detail, and wires the four action buttons. Each detail response is
 * stored in RequestBean and drawn by setData, which picks the status label, the visible buttons
 * and the price layout from the complaint status, order status and pay model. Accept and cancel
 * requests post a CookRequestParmars event and reload the detail. Delete posts the event and
 * closes the activity, and remind hands RequestBean to IntimiDateUtil.
 */
package com.hd.kzscanteen.module.order.viewModel;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.databinding.NowCookMessageActBinding;
import com.hd.kzscanteen.module.bussinessetting.model.SettingSupplyMo;
import com.hd.kzscanteen.module.getmeal.model.SearchMealMo;
import com.hd.kzscanteen.module.getmeal.model.SearchMealParams;
import com.hd.kzscanteen.module.order.model.CookRequestParmars;
import com.hd.kzscanteen.module.order.model.OrderDetailMo;
import com.hd.kzscanteen.module.order.model.OrderDetailParams;
import com.hd.kzscanteen.module.order.model.OrderRequestMo;
import com.hd.kzscanteen.module.order.view.NowCookMessageAct;
import com.hd.kzscanteen.module.order.viewevent.OrderDetailEvent;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.DateUtils;
import com.hd.kzscanteen.utils.IntimiDateUtil;
import com.hd.kzscanteen.utils.PermissionCheck;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.sputils.SharedInfo;
import com.hd.kzscanteen.view.CustomDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Also supplies the dail callback from OrderDetailEvent, which setData wires to the phone number
 * view.
 */
public class NowCookMessageVm implements OrderDetailEvent, View.OnClickListener {
    private NowCookMessageAct mActivity;
    private NowCookMessageActBinding mBinding;
    private int intentPosition;
    private String intentOrdNo;
    private long intentId;
    private OrderDetailMo httpBean;
    /**
     * Holds the int passed under the "supplyCategoryId" extra; 0, the default when the extra is
     * missing, hides the order sort number in setData.
     */
    private int supplyCategoryName;
    /**
     * 提醒下单请求参数
     */
    private OrderDetailMo.OrderADTOBean RequestBean;

    /**
     * Extras fall back to defaults when absent: id 0, position 0, category 0, and a null order
     * number. The detail request goes out before the click listeners are attached, but the
     * attaching runs on in this same call.
     */
    public NowCookMessageVm(NowCookMessageAct nowCookMessageAct, NowCookMessageActBinding mBinding) {
        this.mActivity = nowCookMessageAct;
        this.mBinding = mBinding;
        intentId = mActivity.getIntent().getLongExtra("intentId", 0);
        intentOrdNo = mActivity.getIntent().getStringExtra("intentOrdNo");
        intentPosition = mActivity.getIntent().getIntExtra("intentPosition", 0);
        supplyCategoryName = mActivity.getIntent().getIntExtra("supplyCategoryId", 0);
        http_getData();
        mBinding.tvStateOrders.setOnClickListener(this);
        mBinding.tvStateCancal.setOnClickListener(this);
        mBinding.tvStateIntimidate.setOnClickListener(this);
        mBinding.tvStateDelete.setOnClickListener(this);
    }


    private void http_getData() {
        // The loading dialog is shown first and handed to the callback; the request itself is only
        // sent when a UserInfoMo is stored in SharedInfo.
        mActivity.mLoadingDialog.show();
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        if (userInfoMo != null) {
            OrderDetailParams params = new OrderDetailParams(userInfoMo);
            params.setId(intentId);
            params.setOrderNo(intentOrdNo);
            // The serialized params and the false flag are passed on to RequestCallBack. This is
            // the only request here whose onFailOtherDo returns true; the others return false.
            NetWork.getApi().getOrderDetail(params).enqueue(new RequestCallBack<OrderDetailMo>(mActivity.mLoadingDialog, new Gson().toJson(params), false) {
                @Override
                public void onSuccess(Call<OrderDetailMo> call, Response<OrderDetailMo> response) {
                    // 当前订单详细中 获取提醒下单的参数
                    RequestBean = response.body().getOrderADTO();
                    // RequestBean is replaced on every load, including the reloads after accept
                    // and cancel, so the remind button always uses the most recently fetched
                    // order.
                    setData(response.body().getOrderADTO());
                }

                @Override
                public boolean onFailOtherDo(Call<OrderDetailMo> call, Throwable t) {
                    return true;
                }
            });
        }
    }

    /**
     * Every action button and the complaint label are hidden first, so a reload after a status
     * change starts from nothing and only the buttons for the new state get shown again.
     */
    private void setData(OrderDetailMo.OrderADTOBean data) {
        mBinding.tvStateOrders.setVisibility(View.GONE);
        mBinding.tvStateCancal.setVisibility(View.GONE);
        mBinding.tvStateIntimidate.setVisibility(View.GONE);
        mBinding.tvStateDelete.setVisibility(View.GONE);
        mBinding.tvDropped.setVisibility(View.GONE);
        // 按供应类别决定是否显示 orderSortVal
        if (supplyCategoryName==0){
            mBinding.tvNumber.setVisibility(View.GONE);
        } else {
            mBinding.tvNumber.setVisibility(View.VISIBLE);
            mBinding.tvNumber.setText(""+data.getOrderSortVal());
        }
        // Remark text is only written when non-empty; for null or "" the whole remark row is
        // hidden instead, so stale text from an earlier load is never visible.
        if (!TextUtils.isEmpty(data.getRemark())) {
            mBinding.tvRemarks.setText(data.getRemark());
        }
        if (data.getRemark()==null||data.getRemark().equals("")){
            mBinding.linearlayoutRemark.setVisibility(View.GONE);
        } else {
            mBinding.linearlayoutRemark.setVisibility(View.VISIBLE);
        }
        // The eat time string is parsed with the year-month-day-time style and shown again in the
        // shorter month-day-hour-minute style; a null time leaves the view as it was.
        if (data.getEatTime() != null) {
            long aDate = DateUtils.getLongDate(data.getEatTime(), DateUtils.DateStyleYMD_HMS);
            String string = DateUtils.DateForMumber(aDate, DateUtils.DateStyleMDHM);
            mBinding.tvEattime.setText(string);
        }
        // Pay model 9 is the one special value in this method: it shows the pay model label here
        // and, further down, swaps the real price for the signing money.
        mBinding.tvPaymodel.setVisibility(data.getPayModel() == 9 ? View.VISIBLE : View.GONE);
        String commplaintStatus = "";
        // Complaint statuses 1 to 4 each get a label and reveal tvDropped; any other value leaves
        // the text empty and tvDropped hidden.
        switch (data.getUserCommplaintStatus()) {
            case 1:
                commplaintStatus = "投诉中";
                mBinding.tvDropped.setVisibility(View.VISIBLE);
                break;
            case 2:
                commplaintStatus = "已关闭";
                mBinding.tvDropped.setVisibility(View.VISIBLE);
                break;
            case 3:
                commplaintStatus = "已退款";
                mBinding.tvDropped.setVisibility(View.VISIBLE);
                break;
            case 4:
                commplaintStatus = "已撤诉";
                mBinding.tvDropped.setVisibility(View.VISIBLE);
                break;
        }
        mBinding.tvDropped.setText(commplaintStatus);
        String str_state = "";
        mBinding.llBottom.setVisibility(View.GONE);
        // Any complaint status above 0 overrides the order status: the screen shows "已完成" with
        // only the delete button, and llBottom is made visible to hold it.
        if (data.getUserCommplaintStatus() > 0) {
            str_state = "已完成";
            mBinding.tvStateDelete.setVisibility(View.VISIBLE);
            mBinding.llBottom.setVisibility(View.VISIBLE);
        } else {
            // The order status is only read when positive. Statuses 1, 6, 8 and 9 give a label but
            // no buttons, so llBottom stays hidden; 2 shows accept, 3 shows cancel and remind, and
            // 5 and 7 show delete. Status 4 or any unknown value leaves the label empty.
            if (data.getStatus() > 0)
                switch (data.getStatus()) {

                    case 1:
                        str_state = "已下单";
                        break;
                    case 2:
                        str_state = "已支付";
                        mBinding.tvStateOrders.setVisibility(View.VISIBLE);
                        mBinding.llBottom.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        str_state = "已接单";
                        mBinding.tvStateCancal.setVisibility(View.VISIBLE);
                        mBinding.tvStateIntimidate.setVisibility(View.VISIBLE);
                        mBinding.llBottom.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        str_state = "已完成";
                        mBinding.tvStateDelete.setVisibility(View.VISIBLE);
                        mBinding.llBottom.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        str_state = "已评价";
                        break;
                    case 7:
                        str_state = "已取消";
                        mBinding.tvStateDelete.setVisibility(View.VISIBLE);
                        mBinding.llBottom.setVisibility(View.VISIBLE);
                        break;
                    case 8:
                        str_state = "待评价";
                        break;
                    case 9:
                        str_state = "待取餐";
                        break;
                }
        }

        mBinding.tvState.setText(str_state);
        // Builds the diner count label, e.g. a tableware count of 3 gives "3人就餐".
        mBinding.tvEatnums.setText(data.getTablewareNum() + "人就餐");
        mBinding.tvGoodsName.setText("菜品 (" + data.getGoodsTotalNums() + ")");
        mBinding.tvUsername.setText(data.getUserName());
        mBinding.tvCompany.setText(data.getEnterpriseName());
        mBinding.tvPhone.setText(data.getMobilephone());
        if (data.getCreateTime() != null) {
            long aDate = DateUtils.getLongDate(data.getCreateTime(), DateUtils.DateStyleYMD_HMS);
            String string = DateUtils.DateForMumber(aDate, DateUtils.DateStyleMDHM);
            mBinding.tvCreatetime.setText("下单时间:" + string);
        }
        mBinding.tvOrderno.setText("订单号：" + intentOrdNo);
        // Outside pay model 9 the paid-amount row is shown with the real order money prefixed by
        // ￥, e.g. 20.0 gives "￥20.0".
        if (data.getPayModel() != 9) {
            mBinding.textPay.setVisibility(View.VISIBLE);
            mBinding.textPrice.setText("￥" + data.getOrderRealMoney());
        }

        // The signing rows are hidden before the two checks below so that only a matching pay
        // model or amount brings them back.
        mBinding.tvSingTitle.setVisibility(View.GONE);
        mBinding.tvSingMoney.setVisibility(View.GONE);

        // For pay model 9 the signing money is shown without a ￥ prefix and the paid-amount row is
        // hidden entirely.
        if (data.getPayModel() == 9) {
            mBinding.tvSingTitle.setVisibility(View.VISIBLE);
            mBinding.tvSingMoney.setVisibility(View.VISIBLE);
            mBinding.tvSingMoney.setText("" + data.getSigningMoney());

            mBinding.textPay.setVisibility(View.GONE);
            mBinding.textPrice.setVisibility(View.GONE);
        }

        // For other pay models a positive signing amount is shown next to the real price, and the
        // pay label is set to "实付". For example, signing 5.0 and real 20.0 show "￥5.0" and
        // "￥20.0".
        if (data.getPayModel() != 9 && data.getSigningMoney() > 0.00) {
            mBinding.tvSingMoney.setVisibility(View.VISIBLE);
            mBinding.tvSingMoney.setText("￥" + data.getSigningMoney());

            mBinding.tvSingTitle.setVisibility(View.VISIBLE);
            mBinding.textPay.setText("实付");
            mBinding.textPrice.setText("￥" + data.getOrderRealMoney());
            mBinding.tvSingMoney.setVisibility(View.VISIBLE);
        }

        // The listener is set again on each load and captures that load's data, so a tap dials the
        // number from the latest response.
        mBinding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dail(data.getMobilephone());
            }
        });
        // The goods rows are built last, from the list in the same response.
        initLinearLayout(data.getOrderGoodsItemADTOs());
    }

    /*根据数据 动态创建菜品方法*/
    public void initLinearLayout(List<OrderDetailMo.OrderADTOBean.OrderGoodsItemADTOsBean> beanList) {

        // Clearing the container first keeps a reload from adding a second copy of every goods
        // row.
        LinearLayout content = mBinding.llGoods;
        content.removeAllViews();
        content.setVisibility(View.VISIBLE);

        for (int i = 0; i < beanList.size(); i++) {

            // The row is inflated with a null parent, so the layout's own root params are dropped;
            // the full-width, wrap-height params set below take their place before the row is
            // added.
            View item = LayoutInflater.from(ActivityUtils.peek()).inflate(R.layout.item_order_detail_good_layout, null);
            TextView goodsName = item.findViewById(R.id.tv_goodsname);
            goodsName.setText(beanList.get(i).getGoodsName());
            TextView goodsNum = item.findViewById(R.id.tv_goodsNum);
            goodsNum.setText("x" + beanList.get(i).getGoodsNum());
            // Prices are shown as the raw number with no currency sign, unlike the order total.
            TextView goodsPrice = item.findViewById(R.id.tv_goodsPrice);
            goodsPrice.setText("" + beanList.get(i).getGoodsPrice());

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            item.setLayoutParams(layoutParams);
            content.addView(item);
        }
    }

    @Override
    public void dail(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            Intent intent = new Intent(Intent.ACTION_CALL,
                    Uri.parse("tel:" + phone));
            PermissionCheck.getInstance().askForPermissions(mActivity,
                    new String[]{"android.permission.CALL_PHONE"},
                    43690,
                    new PermissionCheck.OnPermissionCheckListener() {
                        @Override
                        public void onPermissionGranted() {
                            mActivity.startActivity(intent);
                        }
                    });
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view; taps on any other view fall through and do
        // nothing.
        switch (v.getId()) {
            case R.id.tv_state_orders://抢单
                http_order();
                break;
            case R.id.tv_state_cancal://取消
                // In this CustomDialog the confirming "是" is set as the negative button and starts
                // the cancel request; "否" only closes the dialog.
                new CustomDialog.Builder(mActivity)
                        .setTitle("取消订单")
                        .setMessage("您确定要取消订单吗？")
                        .setNegativeButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                http_cancalOrder();
                            }
                        })
                        .setPositiveButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                        .create().show();

                break;
            case R.id.tv_state_delete://删除
                // Same dialog layout as cancel: "是" on the negative button runs the delete
                // request, "否" does nothing.
                new CustomDialog.Builder(mActivity)
                        .setTitle("删除订单")
                        .setMessage("您确定要删除订单吗？")
                        .setNegativeButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                http_deleteOrder();
                            }
                        })
                        .setPositiveButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                        .create().show();

                break;
            case R.id.tv_state_intimidate:// 提醒下单
                // Remind needs a loaded order; RequestBean stays null until the first detail
                // response arrives. The IntimiDateUtil call is made on a newly started thread, not
                // the UI thread.
                if (RequestBean!=null) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            setIntimiDate(RequestBean);
                        }
                    }).start();
                } else {
                    // Shown when no detail has been loaded yet, for example when the first request
                    // failed or is still pending.
                    Toast.showToast("商品信息请求失败");
                }
                break;
        }
    }

    private void setIntimiDate(OrderDetailMo.OrderADTOBean listBean) {
        // 提醒下单
        IntimiDateUtil.setTitle(mActivity,listBean);

    }

    /**
     * Sends the accept request for this order id with leixing 0. Unlike delete and cancel, it
     * shows no loading dialog up front, though the dialog is still handed to the callback.
     */
    private void http_order() {
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        OrderRequestMo parmars = new OrderRequestMo(userInfoMo);
        parmars.setId(intentId);
        parmars.setLeixing(0);//抢单传0
        NetWork.getApi().getReceiveOrder(parmars).enqueue(new RequestCallBack<SettingSupplyMo>(mActivity.mLoadingDialog, new Gson().toJson(parmars), false) {
            @Override
            public void onSuccess(Call<SettingSupplyMo> call, Response<SettingSupplyMo> response) {
                // On success it posts a CookRequestParmars event for subscribers and reloads the
                // detail, so setData redraws the buttons for the order's new status.
                Toast.showToast("接取订单成功");
                EventBus.getDefault().post(new CookRequestParmars());
                http_getData();
            }

            @Override
            public boolean onFailOtherDo(Call<SettingSupplyMo> call, Throwable t) {
                return false;
            }
        });
    }

    private void http_deleteOrder() {
        // Deletes by order id only. On success it posts the refresh event and then finishes the
        // activity, since the order it shows no longer applies.
        mActivity.mLoadingDialog.show();
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        OrderRequestMo parmars = new OrderRequestMo(userInfoMo);
        parmars.setId(intentId);
        NetWork.getApi().delOrder(parmars).enqueue(new RequestCallBack<SettingSupplyMo>(mActivity.mLoadingDialog, new Gson().toJson(parmars), false) {
            @Override
            public void onSuccess(Call<SettingSupplyMo> call, Response<SettingSupplyMo> response) {
                Toast.showToast("删除订单成功");
                EventBus.getDefault().post(new CookRequestParmars());

                mActivity.finish();
            }

            @Override
            public boolean onFailOtherDo(Call<SettingSupplyMo> call, Throwable t) {
                return false;
            }
        });
    }

    /**
     * Cancellation goes through cancelorderInspect with both the order number and the id in a
     * SearchMealParams.
     */
    private void http_cancalOrder() {
        mActivity.mLoadingDialog.show();
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        SearchMealParams searchMealParams = new SearchMealParams(userInfoMo);
        searchMealParams.setOrderNo(intentOrdNo);
        searchMealParams.setId(intentId);
        NetWork.getApi().cancelorderInspect(searchMealParams).enqueue(new RequestCallBack<SearchMealMo>(mActivity.mLoadingDialog, new Gson().toJson(searchMealParams), false) {
            @Override
            public void onSuccess(Call<SearchMealMo> call, Response<SearchMealMo> response) {
                // The toast, event and reload only happen when the response carries a body; an
                // empty body leaves the screen unchanged.
                if (response.body() != null) {
                    Toast.showToast("取消订单成功");
                    EventBus.getDefault().post(new CookRequestParmars());
                    http_getData();
                }
            }

            @Override
            public boolean onFailOtherDo(Call<SearchMealMo> call, Throwable t) {
                return false;
            }
        });
    }
}
