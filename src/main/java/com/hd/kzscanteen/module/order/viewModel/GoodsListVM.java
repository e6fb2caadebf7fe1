/*
 * Loads the goods for one supply category and date in pages of ten and keeps them in the shared
 * recycler item list that the bound view shows. The pull-to-refresh listener starts the first
 * request on init, resets the page counter on refresh and then requests again, so each request
 * raises the page before sending it. Successful replies number every item by its overall position,
 * append it and switch the frame between refresh-only and refresh-plus-load-more. Failures step
 * the page back so the next attempt asks for the same page. Switching the date clears the list and
 * starts again from the first page.
 */
package com.hd.kzscanteen.module.order.viewModel;

import com.google.gson.Gson;
import com.hd.kzscanteen.BR;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseRecyclerViewVM;
import com.hd.kzscanteen.databinding.CommonRecyclerViewBinding;
import com.hd.kzscanteen.module.order.model.OrderGoodsListMo;
import com.hd.kzscanteen.module.order.model.OrderGoodsListParams;
import com.hd.kzscanteen.module.order.view.GoodsListFrg;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.sputils.SharedInfo;
import com.hd.kzscanteen.view.listener.PtrFrameListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class GoodsListVM extends BaseRecyclerViewVM<OrderGoodsListMo.ListBean> {


    CommonRecyclerViewBinding binding; //分类商品列表

    /**
     * Sets up the listener last, after the fragment, binding, date and category are stored,
     * because the first request made from it reads all of them.
     */
    public GoodsListVM(GoodsListFrg goodsListFrg, String date, int supplyCategoryName, CommonRecyclerViewBinding binding) {
        this.goodsListFrg = goodsListFrg;
        this.binding = binding;
        this.date = date;
        this.supplyCategoryName = supplyCategoryName;
        initListener();
    }



    @Override
    protected void selectView(ItemView itemView, int position, OrderGoodsListMo.ListBean item) {
        itemView.set(BR.item, R.layout.order_goods_list_item_layout);  //点餐位置2-商品列表

    }

    private void initListener() {
        type = 0;
        listener.set(new PtrFrameListener() {
            @Override
            public void ptrFrameInit(PtrClassicFrameLayout ptrFrame) {
                setPtrFrame(ptrFrame);
                getGoodsListHttp(ptrFrame);
            }

            @Override
            public void ptrFrameRefresh() {
                // Setting page to 0 here means the request that follows raises it to 1, which
                // clears the old items when its reply arrives.
                page = 0;
            }

            @Override
            public void ptrFrameRequest(PtrFrameLayout ptrFrame) {
                getGoodsListHttp(ptrFrame);
            }
        });
    }

    int page;
    GoodsListFrg goodsListFrg;

    //订单,页面分类商品列表
    public void getGoodsListHttp(final PtrFrameLayout ptrFrame) {
        // The offset sent is this page number, not an item count: the first request sends offset 1
        // with limit 10, the next sends offset 2.
        page++;
        // The request parameters are built from the user info cached in shared storage, so that
        // info must already be saved.
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);

        OrderGoodsListParams orderGoodsListParams = new OrderGoodsListParams(userInfoMo);

        //用餐类别 当前时间 企业id
        orderGoodsListParams.setSupplyCategoryId(supplyCategoryName);
        orderGoodsListParams.setEatTime(date);
        orderGoodsListParams.setEnterpriseId(goodsListFrg.getEnterpriseId());
        orderGoodsListParams.setLimit(10);
        orderGoodsListParams.setOffset(page);

        NetWork.getApi().getGoods(orderGoodsListParams).enqueue(new RequestCallBack<OrderGoodsListMo>(ptrFrame, new Gson().toJson(orderGoodsListParams), true) {
            @Override
            public void onSuccess(Call<OrderGoodsListMo> call, Response<OrderGoodsListMo> response) {

                if (response.body() != null && response.body().getList() != null) {
                    OrderGoodsListMo orderGoodsListMo = response.body();
                    // Old items are cleared whenever page 1 arrives, even when it is empty.
                    if (page == 1) {
                        items.clear();
                    }
                    if (orderGoodsListMo != null && orderGoodsListMo.getList() != null && orderGoodsListMo.getList().size() > 0) {

                        for (int i = 0; i < orderGoodsListMo.getList().size(); i++) {
                            // Positions are counted across pages: on page 2 the first item becomes
                            // 1 + 0 + (1 × 10) = 11.
                            orderGoodsListMo.getList().get(i).setPosition(i + 1 + ((page - 1) * 10));
                        }
                        items.addAll(orderGoodsListMo.getList());
                    }
                    // A page with fewer than ten items is taken as the last one, so only
                    // pull-to-refresh stays available; a full page keeps load-more on.
                    if (orderGoodsListMo.getList().size() < 10) {
                    ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
                } else {
                    ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
                }
            }
            // The loading state is cleared after every successful reply, including one with a null
            // body or list.
            if(emptyState.isLoading())
             {
                emptyState.setLoading(false);
            }

            // The no-data prompt is set only when the whole list is empty, not merely when the
            // latest page is.
            if (items.size() <= 0) {
                emptyState.setPrompt(R.string.order_nodata);
            }
        }

            @Override
            public boolean onFailOtherDo(Call<OrderGoodsListMo> call, Throwable t) {
                // Undoing the increment makes the next load-more or retry request the same page
                // again.
                page--;
                if (emptyState.isLoading()) {
                    emptyState.setLoading(false);
                }
                emptyState.setPrompt(R.string.no_network_msg);
                // Returning true tells the callback that the failure was handled here.
                return true;
            }
        });

    }


    String date;
    /**
     * Sent to the request as the supply category id.
     */
    int supplyCategoryName;

    /**
     * Reuses the frame passed to setPtrFrame at init, and resets page and the list, so the new
     * date loads from the first page.
     */
    public void getGoodsListByDate(String supplyTime) {
        date = supplyTime;
        page = 0;
        items.clear();
        getGoodsListHttp(ptrFrame);
    }
}
