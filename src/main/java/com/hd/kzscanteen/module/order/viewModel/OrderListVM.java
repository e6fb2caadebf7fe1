/*
 * Shows a paged list of orders filtered by supply category, eat date and the fragment's
 * enterprise, driven by a pull-to-refresh frame. The frame listener loads the first page when the
 * frame is set up, resets the page counter on refresh, and asks for the next page on each pull.
 * Every request goes through getOrderListHttp, which raises the counter before sending and lowers
 * it again on failure. Tapping a row opens the order detail screen with that order and its 1-based
 * position.
 */
package com.hd.kzscanteen.module.order.viewModel;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.hd.kzscanteen.BR;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseRecyclerViewVM;
import com.hd.kzscanteen.databinding.CommonRecyclerViewBinding;
import com.hd.kzscanteen.module.order.model.OrderMo;
import com.hd.kzscanteen.module.order.model.OrderParams;
import com.hd.kzscanteen.module.order.view.OrderDetailAct;
import com.hd.kzscanteen.module.order.view.OrderListFrg;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.sputils.SharedInfo;
import com.hd.kzscanteen.view.listener.PtrFrameListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class OrderListVM extends BaseRecyclerViewVM<OrderMo.ListBean> {

    OrderListFrg orderListFrg;
    CommonRecyclerViewBinding binding;
    String date;
    /**
     * page is the last requested page, counted from 1; 0 means nothing has been requested yet or a
     * refresh has just reset it.
     */
    int supplyCategoryName, page;

    public OrderListVM(OrderListFrg orderListFrg, String date, int supplyCategoryName, CommonRecyclerViewBinding binding) {
        this.orderListFrg = orderListFrg;
        this.binding = binding;
        this.date = date;
        this.supplyCategoryName = supplyCategoryName;
        initListener();
    }

    @Override
    protected void selectView(ItemView itemView, int position, OrderMo.ListBean item) {

        itemView.set(BR.item, R.layout.item_orders_recycler).setOnItemClickListener(new ItemView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent();
                intent.putExtra("order", items.get(position));
                // Position plus one is passed to the detail screen as its index.
                intent.putExtra("index", position + 1);
                ActivityUtils.push(orderListFrg.getActivity(), OrderDetailAct.class, intent);
            }
        });

    }

    private void initListener() {
        this.type = 0;
        listener.set(new PtrFrameListener() {
            @Override
            public void ptrFrameInit(PtrClassicFrameLayout frame) {
                setPtrFrame(frame);
                // The first page is requested as soon as the frame is ready.
                getOrderListHttp(frame);
            }

            @Override
            public void ptrFrameRefresh() {
                // Reset to 0 so the next getOrderListHttp call asks for page 1, whose response
                // clears the old rows.
                page = 0;
            }

            @Override
            public void ptrFrameRequest(PtrFrameLayout ptrFrame) {
                getOrderListHttp(ptrFrame);
            }
        });
    }

    public void getOrderListHttp(PtrFrameLayout ptrFrame) {
        // Raised before sending, so the callback reads the page this request asked for;
        // onFailOtherDo undoes it.
        page++;
        UserInfoMo mUser = SharedInfo.getInstance().getValue(UserInfoMo.class);
        OrderParams mParams = new OrderParams(mUser);
        mParams.setSupplyCategoryId(supplyCategoryName);
        mParams.setEatTime(date);
        mParams.setEnterpriseId(orderListFrg.getEnterpriseId());
        mParams.setLimit(10);
        // The offset field carries the page number, not a row count, with a page size of 10.
        mParams.setOffset(page);
        NetWork.getApi().getOrderList(mParams).enqueue(new RequestCallBack<OrderMo>(ptrFrame, new Gson().toJson(mParams), true) {
            @Override
            public void onSuccess(Call<OrderMo> call, Response<OrderMo> response) {
                if (response.body() != null) {
                    OrderMo mData = response.body();
                    // Old rows are dropped whenever page 1 arrives, even when it is empty.
                    if (page == 1)
                        items.clear();
                    if (mData != null && mData.getList() != null && mData.getList().size() > 0) {

                        // Running number of each order across pages
                        for (int i = 0; i < mData.getList().size(); i++) {
                            // Example: on page 2 the first order gets (2 - 1) * 10 + 0 + 1 = 11.
                            mData.getList().get(i).setPosition((page - 1) * 10 + i + 1);
                        }
                        items.addAll(mData.getList());
                    }
                    // A short page means there is nothing more to load
                    if (mData.getList() == null || mData.getList().size() < 10) {
                        // REFRESH stops loading more from the bottom; BOTH allows pulling in
                        // either direction.
                        ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
                    } else {
                        ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
                    }
                    if (emptyState.isLoading()) {
                        emptyState.setLoading(false);
                    }

                    // The no-orders prompt appears only when nothing is left in the list after
                    // this response.
                    if (items.size() <= 0) {
                        emptyState.setPrompt(R.string.order_nodata);
                    }
                }
            }

            @Override
            public boolean onFailOtherDo(Call<OrderMo> call, Throwable t) {
                // Undoing the increment makes the next pull retry the same page.
                page--;
                if (emptyState.isLoading()) {
                    emptyState.setLoading(false);
                }
                emptyState.setPrompt(R.string.no_network_msg);
                return true;
            }
        });
    }

}
