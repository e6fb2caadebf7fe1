/*
 * View model for one date's purchase list. The pull-to-refresh listener hands over the frame
 * layout and triggers getFoodPurchaseHttp. That method posts the user's params with the date as
 * eatTime and replaces the whole list with the response. The shared emptyState drives the loading
 * view, a no-data prompt with a retry click, or a network-error prompt.
 */
package com.hd.kzscanteen.module.foodpurchasing.viewModel;

import android.view.View;

import com.google.gson.Gson;
import com.hd.kzscanteen.BR;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseRecyclerViewVM;
import com.hd.kzscanteen.common.EmptyState;
import com.hd.kzscanteen.databinding.CommonRecyclerViewBinding;
import com.hd.kzscanteen.module.foodpurchasing.model.FoodPurchaseMo;
import com.hd.kzscanteen.module.foodpurchasing.model.FoodPurchaseParams;
import com.hd.kzscanteen.module.foodpurchasing.view.FoodPurchaseFrg;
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

public class FoodPurchaseListVM extends BaseRecyclerViewVM<FoodPurchaseMo.ListBean> {

    CommonRecyclerViewBinding binding;
    FoodPurchaseFrg foodPurchaseFrg;
    int page;
    String date;

    public FoodPurchaseListVM(FoodPurchaseFrg foodPurchaseFrg, String date, CommonRecyclerViewBinding binding) {
        this.foodPurchaseFrg = foodPurchaseFrg;
        this.binding = binding;
        this.date = date;
        initListener();
    }

    @Override
    protected void selectView(ItemView itemView, int position, FoodPurchaseMo.ListBean item) {
        // 12 is the generated binding variable id for the item layout
        itemView.set(BR.item, R.layout.item_foodpurchase_layout);
    }

    /**
     * Registers the pull-to-refresh callbacks. ptrFrame must arrive through ptrFrameInit before a
     * request runs, because both the request callback and the success handler use it.
     */
    private void initListener() {
        type = 0;
        listener.set(new PtrFrameListener() {
            @Override
            public void ptrFrameInit(PtrClassicFrameLayout ptrFrame) {
                setPtrFrame(ptrFrame);
            }

            @Override
            public void ptrFrameRefresh() {
                // page is reset here and on retry, but getFoodPurchaseHttp never reads it.
                page = 0;
            }

            @Override
            public void ptrFrameRequest(PtrFrameLayout ptrFrame) {
                getFoodPurchaseHttp();
            }
        });
    }

    /**
     * Does nothing when no user record is stored, which leaves emptyState unchanged. The frame and
     * the params serialized as JSON are both passed to RequestCallBack.
     */
    public void getFoodPurchaseHttp() {
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        if (userInfoMo != null) {
            FoodPurchaseParams foodPurchaseParams = new FoodPurchaseParams(userInfoMo);
            foodPurchaseParams.setEatTime(date);
            NetWork.getApi().getFoodPurchaseList(foodPurchaseParams).enqueue(new RequestCallBack<FoodPurchaseMo>(ptrFrame, new Gson().toJson(foodPurchaseParams)) {
                @Override
                public void onSuccess(Call<FoodPurchaseMo> call, Response<FoodPurchaseMo> response) {
                    if (response.body() != null) {
                        FoodPurchaseMo foodPurchaseMo = response.body();
                        if (foodPurchaseMo != null && foodPurchaseMo.getList() != null) {
                            // Each response replaces the items instead of appending to them, so a
                            // refresh shows exactly the server's list. A null list leaves the
                            // previous items in place.
                            items.clear();
                            items.addAll(foodPurchaseMo.getList());
                            // Once data has arrived, the frame is switched to REFRESH mode if it
                            // is not already in it.
                            if (ptrFrame.getMode() != PtrFrameLayout.Mode.REFRESH) {
                                ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
                            }
                        }
                        if (emptyState.isLoading()) {
                            emptyState.setLoading(false);
                        }
                        // The no-data prompt appears whenever items end up empty, including when
                        // the body carried a null list. Its click shows loading again, resets page
                        // and repeats the same request.
                        if (items.size() <= 0)
                            emptyState.setPrompt(R.string.food_purchase_nodata, new EmptyState.PageLoadingClick() {
                                @Override
                                public void onClick(View view) {
                                    emptyState.setLoading(true);
                                    page = 0;
                                    getFoodPurchaseHttp();
                                }
                            });
                    }
                }

                @Override
                public boolean onFailOtherDo(Call<FoodPurchaseMo> call, Throwable t) {
                    // On failure the list keeps its current items, and the empty state stops
                    // loading and shows the network message.
                    if (emptyState.isLoading()) {
                        emptyState.setLoading(false);
                    }
                    emptyState.setPrompt(R.string.no_network_msg);
                    return true;
                }
            });
        }
    }
}
