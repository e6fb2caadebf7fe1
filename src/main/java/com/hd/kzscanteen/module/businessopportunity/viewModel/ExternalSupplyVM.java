/*
 * Submits an external cooperation application (cooperationType 2) for one enterprise, with a
 * discount typed by the user. confirm runs the discount check first and sends nothing when it
 * yields 0. A successful send shows a toast, posts a CanteenBusinessSettingMo on EventBus and
 * finishes the activity. The launcher's `from` value decides whether that event asks listeners to
 * refresh their counts.
 */
package com.hd.kzscanteen.module.businessopportunity.viewModel;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.hd.kzscanteen.databinding.ExternalSupplyActBinding;
import com.hd.kzscanteen.module.businessopportunity.activity.ExternalSupplyAct;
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

public class ExternalSupplyVM {

    private long enterpriseId;
    private ExternalSupplyAct activity;
    private ExternalSupplyActBinding binding;
    private int from;

    public ExternalSupplyVM(ExternalSupplyAct activity,long enterpriseId,int from,ExternalSupplyActBinding binding) {
        this.activity = activity;
        this.enterpriseId = enterpriseId;
        this.from =from;
        this.binding = binding;
    }

    //确定
    public void confirm(View view){
        applyCooperationHttp();
    }


    //参数校验
    private double checkValidate(){
        double discount = 0;
        String discounts = binding.editDiscount.getText().toString().trim();
        if (!TextUtils.isEmpty(discounts)){
            //判断是否是合法的数字
            if (discounts.substring(0,1).equals(".")){
                Toast.showToast("请输入合法的数字");
            }else{
                // The dot is escaped because split takes a regex, where a bare "." matches any
                // character.
                String[] discountsArray = discounts.split("\\.");
                if (discountsArray != null && discountsArray.length == 2){
                    int first = Integer.valueOf(discountsArray[0]);
                    int second = Integer.valueOf(discountsArray[1]);
                    if (first >= 0 && first<= 9){
                        // The length check catches fractions such as "05", which parse to 5 but
                        // have two digits.
                        if (second >= 0 && second <= 9 && discountsArray[1].length() == 1){
                            discount = Double.valueOf(discounts);
                        }else{
                            Toast.showToast("小数部分最多只能有一位");
                        }
                    }else{
                        Toast.showToast("折扣必须小于10");
                    }
                }else{
                    // Entries without a decimal point come here and are range-checked as whole
                    // values.
                    discount = Double.valueOf(discounts);
                    if (discount >= 10){
                        Toast.showToast("折扣必须小于10");
                        discount = 0;
                    }
                }

            }
        }
        return discount;
    }

    /**
     * 申请提交
     */
    private void applyCooperationHttp() {
        double discount;
        // An entry of "0" also yields 0 and stops here without any toast.
        if ((discount = checkValidate()) == 0){
            return;
        }
        // The dialog is shown before the user check, so the null-user path has to dismiss it.
        activity.mLoadingDialog.show();
        final UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        if (userInfoMo == null) {
            activity.mLoadingDialog.dismiss();
            return;
        }
        final ApplyCooperationParams params = new ApplyCooperationParams(userInfoMo);
        params.setEnterpriseId(enterpriseId);
        params.setCooperationType(2);
        params.setDiscount(discount);
        NetWork.getApi().applyCooperation(params).enqueue(new RequestCallBack<CanteenBusinessSettingMo>(activity.mLoadingDialog, new Gson().toJson(params), true) {
            @Override
            public void onSuccess(Call<CanteenBusinessSettingMo> call, Response<CanteenBusinessSettingMo> response) {
                Toast.showToast("申请已发送");
                CanteenBusinessSettingMo settingMo = new CanteenBusinessSettingMo();
                // from 0 is the value sent by CooperationUnitsVM's reset path; any other value
                // leaves the event's default flag.
                if (from == 0){
                    settingMo.setNeedRefreshDataCounts(false);
                }
                EventBus.getDefault().post(settingMo);
                activity.finish();
            }

            @Override
            public boolean onFailOtherDo(Call<CanteenBusinessSettingMo> call, Throwable t) {
                return false;
            }
        });
    }
}
