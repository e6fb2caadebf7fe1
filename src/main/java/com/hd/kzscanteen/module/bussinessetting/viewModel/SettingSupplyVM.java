/*
 * Loads the business's supply configuration, shows it, and saves the user's choices. The
 * constructor reads the stored user, wires the recycler to mLists, and calls initData. initData's
 * response sets the confirm label and two sign-bill switch rows, then fills mLists, which the
 * adapter shares. saveSetting sends both switch states with the adapter's supply params. If the
 * loaded config reported goods, it then opens the internal-price screen; otherwise it finishes.
 */
package com.hd.kzscanteen.module.bussinessetting.viewModel;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.databinding.SettingSupplyActBinding;
import com.hd.kzscanteen.module.bussinessetting.adapter.SettingSupplyAdapter;
import com.hd.kzscanteen.module.bussinessetting.model.SaveSettingSupplyParams;
import com.hd.kzscanteen.module.bussinessetting.model.SettingSupplyMo;
import com.hd.kzscanteen.module.bussinessetting.model.SettingSupplyParams;
import com.hd.kzscanteen.module.bussinessetting.view.SetGoodsInternalPriceActivity;
import com.hd.kzscanteen.module.bussinessetting.view.SettingSupplyAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class SettingSupplyVM {

    SettingSupplyAct mActivity;
    SettingSupplyActBinding binding;
    SettingSupplyAdapter mSupplyCagegoryAdapter;
    /**
     * The same list instance is handed to the adapter, so it is only mutated in place and followed
     * by notifyDataSetChanged, never reassigned.
     */
    private List<SettingSupplyMo.ListBean> mLists = new ArrayList<>();
    private SettingSupplyMo mSettingSupplyMo;
    UserInfoMo userInfo;
    int businessInfoId;
    long enterpriseId;
    public int type = 0;

    public SettingSupplyVM(SettingSupplyAct settingSupplyAct, SettingSupplyActBinding binding, int businessInfoId, long enterpriseId) {
        this.mActivity = settingSupplyAct;
        this.binding = binding;
        this.businessInfoId = businessInfoId;
        this.enterpriseId = enterpriseId;
        // When no user is stored, initData and saveSetting do nothing: no dialog, no request.
        userInfo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        initRecycler();

        initData(true);
    }

    /**
     * isFirst clears the shared list before adding the response's entries; false appends to what
     * is already shown. The constructor passes true.
     */
    public void initData(final boolean isFirst) {
        if (userInfo != null) {
            mActivity.mLoadingDialog.show();
            SettingSupplyParams params = new SettingSupplyParams(userInfo);
            params.setBusinessInfoId(businessInfoId);


            NetWork.getApi().settingSupplyInit(params).enqueue(new RequestCallBack<SettingSupplyMo>(mActivity.mLoadingDialog,new Gson().toJson(params),true) {
                @Override
                public void onSuccess(Call<SettingSupplyMo> call, Response<SettingSupplyMo> response) {

                    if(response != null){
                        mSettingSupplyMo = response.body();
                        // "下一步" when goods exist, matching saveSetting's branch that moves on to
                        // the internal-price page; otherwise "确定", since saving then finishes the
                        // screen.
                        if(mSettingSupplyMo.isHaveGoods()){
                            binding.tvSure.setText("下一步");
                        }else {
                            binding.tvSure.setText("确定");
                        }
                        // Each row's visibility and its switch come from different fields:
                        // settingSignbillAct is shown by signOrderOpen but its switch reflects
                        // signingAuthorizationPreOrder. nowSignbillAct pairs the other two the
                        // same way. saveSetting writes the switches back with the same pairing.
                        if(mSettingSupplyMo.getSignOrderOpen() == 1){
                            binding.settingSignbillAct.setVisibility(View.VISIBLE);
                            binding.ivSignbillSwitch.setSelected(mSettingSupplyMo.getSigningAuthorizationPreOrder()  == 1);
                        }else {
                            binding.settingSignbillAct.setVisibility(View.GONE);
                        }

                            if(mSettingSupplyMo.getSignOrderOpenPreOrder() == 1){
                                binding.nowSignbillAct.setVisibility(View.VISIBLE);
                                binding.ivSignbillNowswitch.setSelected(mSettingSupplyMo.getSigningAuthorization() == 1);
                            }else {
                                binding.nowSignbillAct.setVisibility(View.GONE);
                            }

                           if(isFirst) mLists.clear();
                          if(mSettingSupplyMo.getList() != null &&  mSettingSupplyMo.getList().size() > 0){
                              mLists.addAll(mSettingSupplyMo.getList());
                              mSupplyCagegoryAdapter.notifyDataSetChanged();
                          }
                    }

                }

                @Override
                public boolean onFailOtherDo(Call<SettingSupplyMo> call, Throwable t) {
                    return false;
                }
            });
        }

    }

    private void initRecycler() {

        // The adapter receives mLists itself plus a view from the binding; its getSupplyParams
        // supplies the list that saveSetting sends.
        mSupplyCagegoryAdapter = new SettingSupplyAdapter(mActivity, R.layout.item_supplycagegory_layout, mLists,binding.settingSupplyAct);
        LinearLayoutManager supplyCagegoryManager = new LinearLayoutManager(mActivity);
        binding.supplyCagegoryRecycler.setLayoutManager(supplyCagegoryManager);
        binding.supplyCagegoryRecycler.setAdapter(mSupplyCagegoryAdapter);
    }

    public void sureClick(View view) {
        saveSetting();
    }

    public void signClick(View view){
        // Only the view's selected state is flipped; it is read when saving, and nothing is sent
        // here.
        if(binding.ivSignbillSwitch.isSelected()){
            binding.ivSignbillSwitch.setSelected(false);
        }else {
            binding.ivSignbillSwitch.setSelected(true);
        }

    }

    public void nowSignClick(View view){
        if(binding.ivSignbillNowswitch.isSelected()){
            binding.ivSignbillNowswitch.setSelected(false);
        }else {
            binding.ivSignbillNowswitch.setSelected(true);
        }
    }


    private void saveSetting(){
        if (userInfo != null) {
            mActivity.mLoadingDialog.show();

            SaveSettingSupplyParams params = new SaveSettingSupplyParams(userInfo);
            // Selected maps to 1 and unselected to 0, mirroring how initData set the switches.
            params.setSigningAuthorization(binding.ivSignbillNowswitch.isSelected() ? 1:0);
            params.setSigningAuthorizationPreOrder(binding.ivSignbillSwitch.isSelected() ? 1:0);
            params.setLists(mSupplyCagegoryAdapter.getSupplyParams());
            NetWork.getApi().saveSettingSupplyConfig(params).enqueue(new RequestCallBack<SettingSupplyMo>(mActivity.mLoadingDialog,new Gson().toJson(params),true) {
                @Override
                public void onSuccess(Call<SettingSupplyMo> call, Response<SettingSupplyMo> response) {
                    // The branch depends on the config from the last load, not on this save's
                    // response. If no load has succeeded yet, the object is null and the screen
                    // just shows a toast and finishes.
                    if (mSettingSupplyMo != null && mSettingSupplyMo.isHaveGoods()) {
                        Intent intent = new Intent();
                        // The target screen reads the enterprise id passed in at construction.
                        intent.putExtra("enterpriseId", enterpriseId);
                        ActivityUtils.push(mActivity, SetGoodsInternalPriceActivity.class, intent);
                        // The save response body is broadcast on the default EventBus after the
                        // push.
                        EventBus.getDefault().post(response.body());
                    } else {
                        Toast.showToast("配置成功");
                        mActivity.finish();
                    }
                }

                @Override
                public boolean onFailOtherDo(Call<SettingSupplyMo> call, Throwable t) {
                    return false;
                }
            });

        }
    }

}
