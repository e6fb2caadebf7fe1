/*
 * Lists cooperation opportunities page by page into the base recycler items, loading the first
 * page from the constructor. The pull frame listener resets page on refresh and loads the next
 * page on request. getCooperationOpportunitys increments page, sends it as the offset with limit
 * 10, and replaces items on page 1 or appends otherwise. Tapping a row opens company details, and
 * the row's two buttons open the internal or external supply screen; all three pass the row's id
 * as "enterpriseId".
 */
package com.hd.kzscanteen.module.businessopportunity.viewModel;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.google.gson.Gson;
import com.hd.kzscanteen.BR;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseRecyclerViewVM;
import com.hd.kzscanteen.databinding.CommonRecyclerViewBinding;
import com.hd.kzscanteen.module.businessopportunity.activity.BusinessOpportunityAct;
import com.hd.kzscanteen.module.businessopportunity.activity.CompanyInfoAct;
import com.hd.kzscanteen.module.businessopportunity.activity.ExternalSupplyAct;
import com.hd.kzscanteen.module.businessopportunity.activity.InternalSupplyAct;
import com.hd.kzscanteen.module.businessopportunity.fragment.CooperationOpportunityFrg;
import com.hd.kzscanteen.module.businessopportunity.model.CooperationOpportunityMo;
import com.hd.kzscanteen.module.businessopportunity.model.CooperationUnitsParams;
import com.hd.kzscanteen.module.businessopportunity.viewevent.CooperationOpportunityEvent;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.sputils.SharedInfo;
import com.hd.kzscanteen.view.DividerLine;
import com.hd.kzscanteen.view.listener.PtrFrameListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class CooperationOpportunityVM extends BaseRecyclerViewVM<CooperationOpportunityMo.ListBean>
        implements CooperationOpportunityEvent {

    /**
     * Taken by casting the fragment's activity, so the fragment must be attached to a
     * BusinessOpportunityAct when this view model is created.
     */
    BusinessOpportunityAct mActivity;

    //布局文件
    CommonRecyclerViewBinding binding;

    //用户信息
    UserInfoMo userInfoMo;

    //分页页码
    private int page;

    public CooperationOpportunityVM(CooperationOpportunityFrg cooperationOpportunityFrg, CommonRecyclerViewBinding binding) {
        this.mActivity = (BusinessOpportunityAct) cooperationOpportunityFrg.getActivity();
        this.binding = binding;
        userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        initListener();
        // Unlike the application list, this screen starts loading at construction, moving page
        // from 0 to 1.
        getCooperationOpportunitys();
    }

    /**
     * 绑定view
     *
     * @param itemBinding
     * @param position
     * @param item
     */
    @Override
    protected void selectView(ItemView itemBinding, int position, CooperationOpportunityMo.ListBean item) {
        // The BR.event variable lets each row's buttons call internalClick and protoolClick.
        itemBinding
                .set(BR.item, R.layout.item_cooperation_opportunity_layout)
                .setOnItemClickListener(new ItemView.OnItemClickListener() {
                    /**
                     * 点击查看企业详情
                     * @param view
                     * @param position
                     */
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent();
                        // The row's own id is passed as the enterprise id, whereas the application
                        // list passes getEnterpriseId.
                        intent.putExtra("enterpriseId", items.get(position).getId());
                        ActivityUtils.push(mActivity, CompanyInfoAct.class, intent);
                    }
                });
        itemBinding.setVariable(BR.event, this);

    }

    /**
     * 初始化监听
     */
    private void initListener() {
        //全局监听
        this.type = -1;
        // Uses a thinner divider than the application list, sized by the y1 dimension.
        DividerLine dividerLine = new DividerLine(0);
        dividerLine.setColor(ContextCompat.getColor(mActivity, R.color.base_bg));
        dividerLine.setSize(mActivity.getResources().getDimensionPixelOffset(R.dimen.y1));
        binding.recyclerview.addItemDecoration(dividerLine);
        //下拉刷新监听
        listener.set(new PtrFrameListener() {
            @Override
            public void ptrFrameInit(PtrClassicFrameLayout ptrFrame) {
                setPtrFrame(ptrFrame);
            }

            /**
             * 开始刷新
             */
            @Override
            public void ptrFrameRefresh() {
                // The next load then requests page 1, which clears items before adding.
                page = 0;
            }

            /**
             * 加载更多
             * @param ptrFrame
             */
            @Override
            public void ptrFrameRequest(PtrFrameLayout ptrFrame) {
                // Loads the next page without refreshing any counts.
                getCooperationOpportunitys();
            }
        });
    }

    /**
     * 获取合作机会列表
     */
    public void getCooperationOpportunitys() {
        if (userInfoMo != null) {
            // The offset is the page number, so the second load sends offset 2 with limit 10.
            page++;
            CooperationUnitsParams params = new CooperationUnitsParams(userInfoMo);
            params.setLimit(10);
            params.setOffset(page);
            NetWork.getApi().getCooperationOpportunitysList(params).
                    enqueue(new RequestCallBack<CooperationOpportunityMo>(ptrFrame, new Gson().toJson(params)) {
                        @Override
                        public boolean onFailOtherDo(Call<CooperationOpportunityMo> call, Throwable t) {
                            // The increment is undone whatever page holds now, so the next load
                            // asks for the same page again.
                            page--;
                            if (emptyState.isLoading()) {
                                emptyState.setLoading(false);
                            }
                            emptyState.setPrompt(R.string.load_data_failed);
                            return false;
                        }

                        @Override
                        public void onSuccess(Call<CooperationOpportunityMo> call, Response<CooperationOpportunityMo> response) {
                            // A null body or list leaves items and the frame mode untouched;
                            // loading state is still cleared below.
                            if (response.body() != null && response.body().getList() != null) {
                                CooperationOpportunityMo cooperationOpportunityMo = response.body();
                                if (page == 1) {
                                    items.clear();
                                }
                                if (cooperationOpportunityMo != null && cooperationOpportunityMo.getList() != null && cooperationOpportunityMo.getList().size() > 0) {
                                    items.addAll(cooperationOpportunityMo.getList());

                                }
                                // Fewer than 10 results means no further page, so load-more is
                                // turned off; a full page of 10 keeps it on.
                                if (cooperationOpportunityMo.getList().size() < 10) {
                                    ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
                                } else {
                                    ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
                                }
                            }

                            if (emptyState.isLoading()) {
                                emptyState.setLoading(false);
                            }
                            // The empty prompt shows only when no opportunity has been loaded at
                            // all.
                            if (items.size() <= 0) {
                                emptyState.setPrompt(R.string.coopertation_no_opportunity);
                            }

                        }
                    });
        }
    }

    /**
     * 该企业的内供
     *
     * @param bean
     */
    @Override
    public void internalClick(CooperationOpportunityMo.ListBean bean) {
        // The row's id goes to the internal supply screen as "enterpriseId".
        Intent intent = new Intent();
        intent.putExtra("enterpriseId", bean.getId());
        ActivityUtils.push(mActivity, InternalSupplyAct.class, intent);
    }

    /**
     * 该企业的外供
     *
     * @param bean
     */
    @Override
    public void protoolClick(CooperationOpportunityMo.ListBean bean) {
        // The row's id goes to the external supply screen as "enterpriseId".
        Intent intent = new Intent();
        intent.putExtra("enterpriseId", bean.getId());
        ActivityUtils.push(mActivity, ExternalSupplyAct.class, intent);
    }
}
