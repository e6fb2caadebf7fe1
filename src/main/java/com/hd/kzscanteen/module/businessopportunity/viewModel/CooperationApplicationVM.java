/*
 * Pages the cooperation application list into the base recycler view model's items and shows
 * initiated and received counts in the activity's tips text. The constructor loads nothing and
 * registers with the activity, which starts loading through setApplicationData.
 * getCooperationApplications may first refresh the counts, then increments page and requests 10
 * items at that offset; page 1 replaces items and later pages append. Row buttons depend on
 * originatorRole: role 1 asks for confirmation and then agrees (status 2) or refuses (status 3),
 * reloading from page 1; role 2 opens the internal or external supply screen.
 */
package com.hd.kzscanteen.module.businessopportunity.viewModel;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.google.gson.Gson;
import com.hd.kzscanteen.BR;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.common.BaseRecyclerViewVM;
import com.hd.kzscanteen.databinding.CommonRecyclerViewBinding;
import com.hd.kzscanteen.module.businessopportunity.activity.BusinessOpportunityAct;
import com.hd.kzscanteen.module.businessopportunity.activity.CompanyInfoAct;
import com.hd.kzscanteen.module.businessopportunity.activity.ExternalSupplyAct;
import com.hd.kzscanteen.module.businessopportunity.activity.InternalSupplyAct;
import com.hd.kzscanteen.module.businessopportunity.fragment.CooperationApplicationFrg;
import com.hd.kzscanteen.module.businessopportunity.model.CooperationApplicationCountsMo;
import com.hd.kzscanteen.module.businessopportunity.model.CooperationApplicationMo;
import com.hd.kzscanteen.module.businessopportunity.model.CooperationUnitsParams;
import com.hd.kzscanteen.module.businessopportunity.model.CoopertationUpdateParams;
import com.hd.kzscanteen.module.businessopportunity.viewevent.CooperationApplicationsEvent;
import com.hd.kzscanteen.module.bussinessetting.model.SettingSupplyMo;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.HtmlUtils;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.sputils.SharedInfo;
import com.hd.kzscanteen.view.CustomDialog;
import com.hd.kzscanteen.view.DividerLine;
import com.hd.kzscanteen.view.listener.PtrFrameListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 合作申请列表VM类
 */

public class CooperationApplicationVM extends BaseRecyclerViewVM<CooperationApplicationMo.ListBean>
        implements CooperationApplicationsEvent, BusinessOpportunityAct.ChangeApplicationTipsDataListener {

    /**
     * The constructor casts the fragment's activity to this type and registers on it, so the
     * fragment must be attached to a BusinessOpportunityAct when this view model is created.
     */
    BusinessOpportunityAct mActivity;

    //布局文件
    CommonRecyclerViewBinding binding;

    //用户信息
    UserInfoMo userInfoMo;

    //分页页码
    private int page;

    //合作的次数
    CooperationApplicationCountsMo countsMo;

    /**
     * User info is read once here, so this instance keeps whatever SharedInfo held at
     * construction.
     */
    public CooperationApplicationVM(CooperationApplicationFrg cooperationApplicationFrg, CommonRecyclerViewBinding binding) {
        this.mActivity = (BusinessOpportunityAct) cooperationApplicationFrg.getActivity();
        this.binding = binding;
        userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        initListener();
        // Lets the activity call setApplicationData, which is how the first page gets loaded.
        mActivity.setChangeApplicationTipsDataListener(this);
    }

    /**
     * 绑定view
     *
     * @param itemBinding
     * @param position
     * @param item
     */
    @Override
    protected void selectView(ItemView itemBinding, int position, CooperationApplicationMo.ListBean item) {
        // Every row uses the same layout, and binding this view model as BR.event lets the row's
        // buttons reach firstClick and secondClick.
        itemBinding
                .set(BR.item, R.layout.item_cooperation_applications_layout)
                .setOnItemClickListener(new ItemView.OnItemClickListener() {
                    /**
                     * 点击查看企业详情
                     * @param view
                     * @param position
                     */
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent();
                        // The item is looked up by the clicked position at click time, so it
                        // reflects the current contents of items.
                        intent.putExtra("enterpriseId", items.get(position).getEnterpriseId());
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
        // Adds a divider in the base background color, sized by the y15 dimension, between rows.
        DividerLine dividerLine = new DividerLine(0);
        dividerLine.setColor(ContextCompat.getColor(mActivity, R.color.base_bg));
        dividerLine.setSize(mActivity.getResources().getDimensionPixelOffset(R.dimen.y15));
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
                // Only resets the counter; the next getCooperationApplications call then asks for
                // page 1, which clears items before adding.
                page = 0;
            }

            /**
             * 加载更多
             * @param ptrFrame
             */
            @Override
            public void ptrFrameRequest(PtrFrameLayout ptrFrame) {
                // Each load triggered by the pull frame also refreshes the counts in the tips
                // text.
                getCooperationApplications(true);
            }
        });
    }

    /**
     * 获取合作申请列表
     */
    public void getCooperationApplications(boolean isNeedRequestCounts) {
        if (userInfoMo != null) {
            if (isNeedRequestCounts) {
                // The counts request runs alongside the list request with its own callback, so
                // either can finish first.
                getApplicationsCounts();
            }
            // The offset sent is the page number, not an item count: the third load sends offset 3
            // with limit 10.
            page++;
            CooperationUnitsParams params = new CooperationUnitsParams(userInfoMo);
            params.setLimit(10);
            params.setOffset(page);
            // Captures the page this request asked for, so a failure undoes the increment only if
            // no other load has moved page since. For example, if page 2 fails while page is still
            // 2, page returns to 1; if a refresh has already set page to 1, the failure leaves it
            // at 1.
            final int requestPage = page;
            NetWork.getApi().getCooperationApplicationsList(params).
                    enqueue(new RequestCallBack<CooperationApplicationMo>(ptrFrame, new Gson().toJson(params)) {
                        @Override
                        public boolean onFailOtherDo(Call<CooperationApplicationMo> call, Throwable t) {
                            if (page == requestPage) {
                                page--;
                            }
                            if (emptyState.isLoading()) {
                                emptyState.setLoading(false);
                            }
                            // The failure prompt is set even when earlier pages are already in
                            // items.
                            emptyState.setPrompt(R.string.load_data_failed);
                            return false;
                        }

                        @Override
                        public void onSuccess(Call<CooperationApplicationMo> call, Response<CooperationApplicationMo> response) {
                            // A null body or null list skips every list update, keeping items and
                            // the frame mode, but loading state is still cleared below.
                            if (response.body() != null && response.body().getList() != null) {
                                CooperationApplicationMo cooperationApplicationMo = response.body();
                                // Page 1 replaces the list; any later page appends to it.
                                if (page == 1) {
                                    items.clear();
                                }
                                if (cooperationApplicationMo != null && cooperationApplicationMo.getList() != null && cooperationApplicationMo.getList().size() > 0) {
                                    items.addAll(cooperationApplicationMo.getList());

                                }
                                // A page shorter than 10 is taken as the last one, so only
                                // pull-to-refresh stays enabled: 7 items gives REFRESH, while
                                // exactly 10 gives BOTH and allows loading more.
                                if (cooperationApplicationMo.getList().size() < 10) {
                                    ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
                                } else {
                                    ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
                                }
                            }

                            if (emptyState.isLoading()) {
                                emptyState.setLoading(false);
                            }
                            // The empty prompt is used only when nothing at all has been loaded.
                            if (items.size() <= 0) {
                                emptyState.setPrompt(R.string.coopertation_no_applications);
                            }

                        }
                    });
        }
    }

    /**
     * 获取合作的次数
     */
    private void getApplicationsCounts() {
        // The counts request carries only the base user parameters.
        BaseHttpParams params = new BaseHttpParams(userInfoMo);
        NetWork.getApi().getCooperationApplicationDatas(params).enqueue(new RequestCallBack<CooperationApplicationCountsMo>() {
            @Override
            public boolean onFailOtherDo(Call<CooperationApplicationCountsMo> call, Throwable t) {
                return false;
            }

            @Override
            public void onSuccess(Call<CooperationApplicationCountsMo> call, Response<CooperationApplicationCountsMo> response) {
                if (response != null && response.body() != null) {
                    countsMo = response.body();
                    // The initiate and receive numbers are turned into strings and passed in that
                    // order to the tips string resource, which HtmlUtils renders with color.
                    mActivity.getBinding().tvTips.setText(HtmlUtils.getHtmlTextAndColor(mActivity,
                            R.string.coopertation_application_counts, countsMo.getInitiateNum() + "", countsMo.getReceiveNum() + ""));
                }
            }
        });
    }

    /**
     * 第一个按钮
     *
     * @param bean
     */
    @Override
    public void firstClick(final CooperationApplicationMo.ListBean bean) {
        // Role 1 makes this the refuse button and role 2 the internal supply button; any other
        // role does nothing.
        if (bean.getOriginatorRole() == 1) {//拒绝
            // The "是" label sits on the negative button and runs the refusal; the "否" button's
            // handler is empty.
            new CustomDialog.Builder(mActivity).setTitle("拒绝合作")
                    .setMessage("你确定要拒绝与该单位（企业）建议餐饮服务合作关系吗？")
                    .setNegativeButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            disAgreeHttp(bean);
                        }
                    }).setPositiveButton("否", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).create().show();
        } else if (bean.getOriginatorRole() == 2) {//内供
            Intent intent = new Intent();
            intent.putExtra("enterpriseId", bean.getEnterpriseId());
            ActivityUtils.push(mActivity, InternalSupplyAct.class, intent);
        }
    }

    /**
     * 第二个按钮
     *
     * @param bean
     */
    @Override
    public void secondClick(final CooperationApplicationMo.ListBean bean) {
        // Role 1 makes this the agree button and role 2 the external supply button; any other role
        // does nothing.
        if (bean.getOriginatorRole() == 1) {//同意
            // As with refusal, the negative "是" button runs the agreement and "否" does nothing in
            // its handler.
            new CustomDialog.Builder(mActivity).setTitle("同意合作")
                    .setMessage("你确定要同意与该单位（企业）建议餐饮服务合作关系吗？")
                    .setNegativeButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            agreeHttp(bean);
                        }
                    }).setPositiveButton("否", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).create().show();
        } else if (bean.getOriginatorRole() == 2) {//外供
            Intent intent = new Intent();
            intent.putExtra("enterpriseId", bean.getEnterpriseId());
            ActivityUtils.push(mActivity, ExternalSupplyAct.class, intent);
        }
    }

    /**
     * 刷新数据
     *
     * @param isNeedRequestCount 是否需要请求tips的数值
     */
    @Override
    public void setApplicationData(boolean isNeedRequestCount) {
        // Resetting to 0 makes this call load page 1 and replace the whole list.
        page = 0;
        getCooperationApplications(isNeedRequestCount);
    }

    /**
     * 同意网络请求----status 2
     *
     * @param bean
     */
    private void agreeHttp(CooperationApplicationMo.ListBean bean) {
        if (userInfoMo != null) {
            CoopertationUpdateParams params = new CoopertationUpdateParams(userInfoMo);
            params.setId(bean.getId());
            // Status 2 records agreement to the application identified by bean's id.
            params.setStatus(2);
            NetWork.getApi().updateByAgreeOrDisagree(params).enqueue(new RequestCallBack<SettingSupplyMo>() {
                @Override
                public boolean onFailOtherDo(Call<SettingSupplyMo> call, Throwable t) {
                    return false;
                }

                @Override
                public void onSuccess(Call<SettingSupplyMo> call, Response<SettingSupplyMo> response) {
                    // Any non-null response counts as success whatever its body; the list and
                    // counts are reloaded from page 1 so the handled row shows its new state.
                    if (response != null) {
                        Toast.showToast("合作成功");
                        page=0;
                        getCooperationApplications(true);
                    }
                }
            });
        }
    }

    /**
     * 拒绝网络请求----status 3
     *
     * @param bean
     */
    private void disAgreeHttp(CooperationApplicationMo.ListBean bean) {
        if (userInfoMo != null) {
            CoopertationUpdateParams params = new CoopertationUpdateParams(userInfoMo);
            params.setId(bean.getId());
            // Status 3 records refusal of the application identified by bean's id.
            params.setStatus(3);
            NetWork.getApi().updateByAgreeOrDisagree(params).enqueue(new RequestCallBack<SettingSupplyMo>() {
                @Override
                public boolean onFailOtherDo(Call<SettingSupplyMo> call, Throwable t) {
                    return false;
                }

                @Override
                public void onSuccess(Call<SettingSupplyMo> call, Response<SettingSupplyMo> response) {
                    // As with agreement, any non-null response triggers the success toast and a
                    // full reload from page 1 with counts.
                    if (response != null) {
                        Toast.showToast("拒绝成功");
                        page=0;
                        getCooperationApplications(true);
                    }
                }
            });
        }
    }
}
