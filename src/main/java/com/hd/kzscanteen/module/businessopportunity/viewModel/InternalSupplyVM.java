/*
 * Submits an internal cooperation application (cooperationType 1) for the given enterprise without
 * asking for any input, and cancel just closes the screen. A successful send shows a toast, posts
 * a default CanteenBusinessSettingMo on EventBus and finishes the activity.
 */
package com.hd.kzscanteen.module.businessopportunity.viewModel;

import android.view.View;

import com.google.gson.Gson;
import com.hd.kzscanteen.module.businessopportunity.activity.InternalSupplyAct;
import com.hd.kzscanteen.module.businessopportunity.model.ApplyCooperationParams;
import com.hd.kzscanteen.module.bussinessetting.model.CanteenBusinessSettingMo;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class InternalSupplyVM {

    private long enterpriseId;
    private InternalSupplyAct activity;

    public InternalSupplyVM(InternalSupplyAct activity,long enterpriseId) {
        this.activity = activity;
        this.enterpriseId = enterpriseId;
    }

    //确定
    public void confirm(View view){
       applyCooperationHttp();
    }

    //取消
    public void cancel(View view){
        activity.finish();
    }

    /**
     * 申请提交
     */
    private void applyCooperationHttp() {
        // The user is checked before the dialog is shown, so a missing user returns without any
        // dialog to dismiss.
        final UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        if (userInfoMo == null) {
            return;
        }
        activity.mLoadingDialog.show();
        final ApplyCooperationParams params = new ApplyCooperationParams(userInfoMo);
        params.setEnterpriseId(enterpriseId);
        params.setCooperationType(1);
        NetWork.getApi().applyCooperation(params).enqueue(new RequestCallBack<CanteenBusinessSettingMo>(activity.mLoadingDialog, new Gson().toJson(params), true) {
            @Override
            public void onSuccess(Call<CanteenBusinessSettingMo> call, Response<CanteenBusinessSettingMo> response) {
                Toast.showToast("申请已发送");
                // Unlike ExternalSupplyVM, the posted event is always left with its default flags.
                EventBus.getDefault().post(new CanteenBusinessSettingMo());
                activity.finish();
            }

            @Override
            public boolean onFailOtherDo(Call<CanteenBusinessSettingMo> call, Throwable t) {
                return false;
            }
        });
    }
}
