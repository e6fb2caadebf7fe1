/*
 * Shows the paginated list of cooperation units inside a BusinessOpportunityAct fragment, and
 * keeps the activity's tips text in step with the unit counts. The constructor reads the user from
 * SharedInfo, sets up the divider and the pull-to-refresh listener, registers itself as the
 * activity's tips listener and loads the first page. Every page fetch also re-requests the counts.
 * The `page` field is shared by the refresh reset, the fetch and the failure rollback. Row buttons
 * come back through the event methods: cancel asks for confirmation, calls the server and drops
 * the row, while reset and change open other screens.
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
import com.hd.kzscanteen.module.businessopportunity.fragment.CooperationUnitsFrg;
import com.hd.kzscanteen.module.businessopportunity.model.CancelUnitsParams;
import com.hd.kzscanteen.module.businessopportunity.model.CooperationApplicationCountsMo;
import com.hd.kzscanteen.module.businessopportunity.model.CooperationUnitsCountsMo;
import com.hd.kzscanteen.module.businessopportunity.model.CooperationUnitsMo;
import com.hd.kzscanteen.module.businessopportunity.model.CooperationUnitsParams;
import com.hd.kzscanteen.module.businessopportunity.viewevent.CooperationUnitsEvent;
import com.hd.kzscanteen.module.bussinessetting.view.SettingSupplyAct;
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

public class CooperationUnitsVM extends BaseRecyclerViewVM<CooperationUnitsMo.ListBean> implements CooperationUnitsEvent, BusinessOpportunityAct.ChangeUnitsTipsDataListener {

    /**
     * Number of the last page requested; 0 means nothing is loaded yet, and getCooperationUnits
     * increments it before sending, so the first request carries 1.
     */
    private int page;
    UserInfoMo userInfoMo;
    CommonRecyclerViewBinding binding;
    BusinessOpportunityAct mActivity;
    CooperationUnitsCountsMo countsMo;

    /**
     * Order matters: binding and userInfoMo must be assigned before initListener and
     * getCooperationUnits, which both read them.
     */
    public CooperationUnitsVM(CooperationUnitsFrg act, CommonRecyclerViewBinding binding) {
        // The cast assumes the fragment is hosted by BusinessOpportunityAct; any other host throws
        // ClassCastException here.
        mActivity = (BusinessOpportunityAct) act.getActivity();
        this.binding = binding;
        this.userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        initListener();
        mActivity.setChangeUnitsTipsDataListener(this);
        getCooperationUnits();
    }


    @Override
    protected void selectView(ItemView itemView, int position, CooperationUnitsMo.ListBean item) {

        itemView.set(BR.item, R.layout.item_cooperation_units_layout).setOnItemClickListener(new ItemView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // Reads the row from items at the clicked position rather than the bound item, so
                // the current list contents decide which enterpriseId is sent.
                intent.putExtra("enterpriseId", items.get(position).getEnterpriseId());
                ActivityUtils.push(mActivity, CompanyInfoAct.class, intent);
            }
        });

        // Binding this view model as the row's event lets the item layout call cancelClick,
        // reSetClick and changeClick.
        itemView.setVariable(BR.event, this);

    }

    private void initListener() {
        type = -1;
        DividerLine line = new DividerLine(0);
        line.setColor(ContextCompat.getColor(mActivity, R.color.base_bg));
        line.setSize(mActivity.getResources().getDimensionPixelOffset(R.dimen.y15));
        binding.recyclerview.addItemDecoration(line);

        // A refresh only zeroes page; the request callback then fetches, so a pull-down asks for
        // page 1, which clears the list.
        listener.set(new PtrFrameListener() {
            @Override
            public void ptrFrameInit(PtrClassicFrameLayout ptrFrame) {
                setPtrFrame(ptrFrame);
            }

            @Override
            public void ptrFrameRefresh() {
                page = 0;
            }

            @Override
            public void ptrFrameRequest(PtrFrameLayout ptrFrame) {
                getCooperationUnits();
            }
        });
    }

    /**
     * With no stored user nothing is sent and page stays unchanged.
     */
    public void getCooperationUnits() {
        if (userInfoMo == null)
            return;
        // The counts request is sent on every fetch, load-more pages included, independently of
        // the list request.
        getUnitsCounts();
        page++;
        final CooperationUnitsParams params = new CooperationUnitsParams(userInfoMo);
        params.setLimit(10);
        // The offset is the page number itself (1, 2, 3…), not a row count.
        params.setOffset(page);
        NetWork.getApi().getCooperationUnitsList(params).enqueue(new RequestCallBack<CooperationUnitsMo>(ptrFrame, new Gson().toJson(params)) {
            @Override
            public void onSuccess(Call<CooperationUnitsMo> call, Response<CooperationUnitsMo> response) {
                if (response.body() != null && response.body().getList() != null) {
                    CooperationUnitsMo cooperationUnitsMo = response.body();
                    // Page 1 replaces the list and later pages append; a later page with no rows
                    // leaves items untouched.
                    if (page == 1) {
                        items.clear();
                    }
                    if (cooperationUnitsMo != null && cooperationUnitsMo.getList() != null && cooperationUnitsMo.getList().size() > 0) {
                        items.addAll(cooperationUnitsMo.getList());
                    }

                    // A short page is taken as the last one: 7 rows switch to REFRESH so pulling
                    // up no longer loads, while a full 10 rows keep BOTH; 10 matches the limit set
                    // above.
                    if (cooperationUnitsMo.getList().size() < 10) {
                        //禁用上拉加载更多功能
                        ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
                    } else {
                        ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
                    }
                }

                // The loading state is cleared on any success, even when the body or its list is
                // null.
                if (emptyState.isLoading()) {
                    emptyState.setLoading(false);
                }

                if (items.size() <= 0) {
                    emptyState.setPrompt(R.string.coopertation_no_units);
                }
            }

            @Override
            public boolean onFailOtherDo(Call<CooperationUnitsMo> call, Throwable t) {
                // Undo the increment so the next pull asks for the same page again: if page 2
                // fails, page drops back to 1 and the retry requests 2.
                page--;

                if (emptyState.isLoading()) {
                    emptyState.setLoading(false);
                }
                emptyState.setPrompt(R.string.load_data_failed);
                return false;
            }
        });


    }

    /**
     * 获取我的合作单位数量统计
     */
    private void getUnitsCounts() {
        BaseHttpParams params = new BaseHttpParams(userInfoMo);
        NetWork.getApi().getCooperationUnitsData(params).enqueue(new RequestCallBack<CooperationUnitsCountsMo>() {
            @Override
            public void onSuccess(Call<CooperationUnitsCountsMo> call, Response<CooperationUnitsCountsMo> response) {
                if (response != null && response.body() != null) {
                    countsMo = response.body();
                    // Fills the tips template with total, not-configured and configured counts in
                    // that order.
                    mActivity.getBinding().tvTips.setText(HtmlUtils.getHtmlTextAndColor(mActivity,R.string.coopertation_units_counts,countsMo.getTotal()+"",countsMo.getNotConfigured()+"",countsMo.getConfigured()+""));
                }
            }

            @Override
            public boolean onFailOtherDo(Call<CooperationUnitsCountsMo> call, Throwable t) {
                // A failed counts request leaves the previous tips text as it was.
                return false;
            }
        });
    }

    @Override
    public void cancelClick(final CooperationUnitsMo.ListBean bean) {
        // The "是" (yes) button is attached as the negative button and is the one that sends the
        // cancel request; the "否" handler is empty.
        new CustomDialog.Builder(mActivity).setTitle("取消合作").setMessage("你确定要和该单位（企业）取消餐饮服务合作关系吗？").setNegativeButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                cancelUnitRequest(bean);
            }
        }).setPositiveButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        }).create().show();
    }

    @Override
    public void reSetClick(CooperationUnitsMo.ListBean item) {
        //判断有没有进行业务设置
        if (userInfoMo.getFlagType() == 1) {
            Toast.showToast("请先进行业务设置");
        } else {
            Intent intent = new Intent();
            intent.putExtra("enterpriseId", item.getEnterpriseId());
            // from 0 makes ExternalSupplyVM mark its success event as not needing a count refresh.
            intent.putExtra("from", 0);
            ActivityUtils.push(mActivity, ExternalSupplyAct.class, intent);
        }
    }

    @Override
    public void changeClick(CooperationUnitsMo.ListBean item) {
        Intent intent = new Intent();
        // Passes both the cooperation record id and the enterprise id to the settings screen.
        intent.putExtra("businessInfoId", item.getId());
        intent.putExtra("enterpriseId", item.getEnterpriseId());
        ActivityUtils.push(mActivity, SettingSupplyAct.class, intent);
    }

    @Override
    public void setUnitsData() {
        // Called by the activity through ChangeUnitsTipsDataListener; zeroing page makes the
        // reload fetch page 1 and replace the list.
        page = 0;
        getCooperationUnits();
    }

    /**
     * 取消合作关系
     *
     * @param bean
     */
    public void cancelUnitRequest(final CooperationUnitsMo.ListBean bean) {
        // The dialog is shown before the request and handed to the callback along with the JSON of
        // the params.
        mActivity.mLoadingDialog.show();
        CancelUnitsParams params = new CancelUnitsParams(userInfoMo);
        params.setId(bean.getId());
        NetWork.getApi().cancelUnitRequest(params).enqueue(new RequestCallBack<CooperationApplicationCountsMo>(mActivity.mLoadingDialog, new Gson().toJson(params), true) {
            @Override
            public void onSuccess(Call<CooperationApplicationCountsMo> call, Response<CooperationApplicationCountsMo> response) {
                Toast.showToast("取消成功");
                // The row is removed locally instead of reloading the list; the counts are then
                // re-requested so the tips text matches.
                items.remove(bean);
                getUnitsCounts();
            }

            @Override
            public boolean onFailOtherDo(Call<CooperationApplicationCountsMo> call, Throwable t) {
                return false;
            }
        });

    }
}
