/*
 * Loads one order's detail from the server as soon as it is built and lays it out as a single
 * recycler list. The list has a header row built from order-level fields, then the goods rows from
 * the response, then a footer row with money and contact fields. Because the list's item type is
 * the goods bean, the header and footer are goods beans filled with order data, and selectView
 * tells them apart by position. The footer layout is bound to this object as its event handler,
 * which routes its call action to dail, where a phone call starts only after the call permission
 * is granted.
 */
package com.hd.kzscanteen.module.order.viewModel;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.hd.kzscanteen.BR;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseRecyclerViewVM;
import com.hd.kzscanteen.databinding.ActOrderDetailBinding;
import com.hd.kzscanteen.module.order.model.OrderDetailMo;
import com.hd.kzscanteen.module.order.model.OrderDetailParams;
import com.hd.kzscanteen.module.order.model.OrderMo;
import com.hd.kzscanteen.module.order.view.OrderDetailAct;
import com.hd.kzscanteen.module.order.viewevent.OrderDetailEvent;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.PermissionCheck;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class OrderDetailVM extends BaseRecyclerViewVM<OrderDetailMo.OrderADTOBean.OrderGoodsItemADTOsBean> implements OrderDetailEvent {

    /**
     * Owning screen; its loading dialog is shown before the request and is handed to the request
     * callback.
     */
    OrderDetailAct mActivity;
    /**
     * Order picked from the list; when null, the request goes out without an id or order number.
     */
    OrderMo.ListBean mOrder;
    /**
     * The list screen passes its row position plus one; it is public, and the header row is bound
     * to this object.
     */
    public int index;
    ActOrderDetailBinding mBinding;

    public OrderDetailVM(OrderDetailAct mActivity, ActOrderDetailBinding mBinding, OrderMo.ListBean order, int index) {
        this.index = index;
        this.mActivity = mActivity;
        this.mBinding = mBinding;
        this.mOrder = order;
        this.type = -1;

        hidden.set(false);

        // The request starts in the constructor, so the activity's loading dialog must already
        // exist. Rows are appended and never replaced, so the detail is loaded once per instance.
        getOrderDetail();

    }

    @Override
    protected void selectView(ItemView itemView, int position, OrderDetailMo.OrderADTOBean.OrderGoodsItemADTOsBean item) {
        // First row is the order header, last row the footer, the rest are goods
        if (0 == position) {
            itemView.set(BR.item, R.layout.item_order_detail_head_layout).setVariable(BR.viewModel, this);
        } else if (items.size() - 1 == position) {
            // The footer gets this object as its event, so its layout can call dail.
            itemView.set(BR.item, R.layout.item_order_detail_footer_layout).setVariable(BR.event, this);
        } else {
            itemView.set(BR.item, R.layout.item_order_detail_good_layout);
        }
    }

    private void getOrderDetail() {
        mActivity.mLoadingDialog.show();
        // Without a stored user no request is made and the list stays empty.
        UserInfoMo mUser = SharedInfo.getInstance().getValue(UserInfoMo.class);
        if (mUser != null) {
            OrderDetailParams mParams = new OrderDetailParams(mUser);
            if (mOrder != null) {
                mParams.setId(mOrder.getId());
                mParams.setOrderNo(mOrder.getOrderNo());
            }
            NetWork.getApi().getOrderDetail(mParams).enqueue(new RequestCallBack<OrderDetailMo>(mActivity.mLoadingDialog, new Gson().toJson(mParams), false) {
                @Override
                public void onSuccess(Call<OrderDetailMo> call, Response<OrderDetailMo> response) {

                    if (response.body() != null) {
                        OrderDetailMo mData = response.body();
                        if (mData != null && mData.getOrderADTO() != null) {

                            OrderDetailMo.OrderADTOBean.OrderGoodsItemADTOsBean mHead = new OrderDetailMo.OrderADTOBean.OrderGoodsItemADTOsBean();
                            mHead.setOrderNo(mData.getOrderADTO().getOrderNo());
                            mHead.setStatus(mData.getOrderADTO().getStatus());
                            mHead.setRemark(mData.getOrderADTO().getRemark());
                            // Keeps only the characters at indices 5 to 9 of the eat time, so the
                            // string must be at least ten characters long.
                            mHead.setEatTime(mData.getOrderADTO().getEatTime().substring(5, 10));
                            mHead.setSupplyCategoryName(mData.getOrderADTO().getSupplyCategoryName());
                            mHead.setConsumeStatusName(mData.getOrderADTO().getConsumeStatusName());
                            mHead.setPayModel(mData.getOrderADTO().getPayModel());
                            // The label counts goods rows, while the total below sums quantities.
                            // For example, rows with quantities 2 and 3 give a label count of 2
                            // and a total of "5"; a null goods list counts as zero for both.
                            mHead.setGoodsCategoryNum("菜品 （" + (mData.getOrderADTO().getOrderGoodsItemADTOs() != null ? mData.getOrderADTO().getOrderGoodsItemADTOs().size() : 0) + "）");


                            int goodsNum = 0;

                            if (mData.getOrderADTO().getOrderGoodsItemADTOs() != null) {
                                for (int i = 0; i < mData.getOrderADTO().getOrderGoodsItemADTOs().size(); i++) {
                                    int itemNum = mData.getOrderADTO().getOrderGoodsItemADTOs().get(i).getGoodsNum();
                                    goodsNum += itemNum;
                                }
                            }


                            mHead.setTotalNum(String.valueOf(goodsNum));

                            // The header must be added first and the footer last, since selectView
                            // chooses layouts by index 0 and the last index.
                            items.add(mHead);


                            if (mData.getOrderADTO().getOrderGoodsItemADTOs() != null && mData.getOrderADTO().getOrderGoodsItemADTOs().size() > 0) {
                                items.addAll(mData.getOrderADTO().getOrderGoodsItemADTOs());
                            }

                            OrderDetailMo.OrderADTOBean.OrderGoodsItemADTOsBean Footer = new OrderDetailMo.OrderADTOBean.OrderGoodsItemADTOsBean();
                            Footer.setOrderNo(mData.getOrderADTO().getOrderNo());
                            // Drops the first five characters of the creation time.
                            Footer.setCreateTime(mData.getOrderADTO().getCreateTime().substring(5));
                            Footer.setRealMoney(mData.getOrderADTO().getRealMoney());
                            // Null enterprise name, user name and phone become empty strings, so
                            // the footer bindings never receive null for them.
                            Footer.setEnterpriseName(mData.getOrderADTO().getEnterpriseName() != null ? mData.getOrderADTO().getEnterpriseName() : "");
                            Footer.setUserName(mData.getOrderADTO().getUserName() != null ? mData.getOrderADTO().getUserName() : "");
                            Footer.setMobilephone(mData.getOrderADTO().getMobilephone() != null ? mData.getOrderADTO().getMobilephone() : "");
                            Footer.setOrderRealMoney(mData.getOrderADTO().getOrderRealMoney());
                            Footer.setTotalMoney(mData.getOrderADTO().getTotalMoney());
                            Footer.setSigningMoney(mData.getOrderADTO().getSigningMoney());
                            Footer.setPayModel(mData.getOrderADTO().getPayModel());
                            items.add(Footer);
                        }
                    }
                    // The loading state is cleared even when the body or the order is missing,
                    // which leaves the list empty.
                    if (emptyState.isLoading()) {
                        emptyState.setLoading(false);
                    }
                }

                @Override
                public boolean onFailOtherDo(Call<OrderDetailMo> call, Throwable t) {

                    if (emptyState.isLoading()) {
                        emptyState.setLoading(false);
                    }
                    // On failure only the network prompt is set; no rows are added.
                    emptyState.setPrompt(R.string.no_network_msg);
                    return true;
                }
            });
        }
    }

    @Override
    public void dail(String mNumber) {
        // A null or empty number does nothing, not even a permission request.
        if (!TextUtils.isEmpty(mNumber)) {
            final Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mNumber));
            // 0xAAAA is the request code given to the permission helper. The call intent is built
            // first and launched only from the granted callback, so a denial places no call.
            PermissionCheck.getInstance().askForPermissions(mActivity, new String[]{Manifest.permission
                    .CALL_PHONE}, 0xAAAA, new PermissionCheck.OnPermissionCheckListener() {
                @Override
                public void onPermissionGranted() {
                    mActivity.startActivity(intent);
                }
            });
        }
    }
}
