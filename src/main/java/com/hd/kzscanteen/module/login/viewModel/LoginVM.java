/*
 * View model behind the login screen. confirm checks that the phone is 11 characters and the
 * password non-empty before calling loginHttp. loginHttp picks the Retrofit setup from the entered
 * phone and sends the phone with an MD5 of the password. On a non-null reply it saves the phone
 * and user info, opens UserAct and closes the login screen. The other handlers open the
 * change-password screen, open the agreement page in WebViewActivity, or clear one input field.
 */
package com.hd.kzscanteen.module.login.viewModel;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.common.BaseParams;
import com.hd.kzscanteen.common.WebViewActivity;
import com.hd.kzscanteen.databinding.ActivityLoginBinding;
import com.hd.kzscanteen.module.login.model.LoginParams;
import com.hd.kzscanteen.module.login.view.ChangePasswordAct;
import com.hd.kzscanteen.module.login.view.LoginAct;
import com.hd.kzscanteen.module.user.Activity.UserAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.sputils.SPUtil;
import com.hd.kzscanteen.utils.sputils.SharedInfo;
import com.hd.kzscanteen.utils.sputils.encryption.MD5Util;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Describe: 登录界面ViewModel
 */
public class LoginVM {
    LoginAct mActivity;
    ActivityLoginBinding mBinding;

    public LoginVM(LoginAct activity, ActivityLoginBinding binding) {
        this.mActivity = activity;
        this.mBinding = binding;
    }

    /**
     * 确认登录事件
     *
     * @param view
     */
    public void confirm(View view) {
        String phone = mBinding.edittextPhone.getText().toString();
        String password = mBinding.edittextPwd.getText().toString();

        // Only the length is checked, not the digits; a 10-character number shows the phone toast
        // and the password is not examined.
        if (phone.length() != 11) {
            Toast.showToast(mActivity.getResources().getString(R.string.please_input_correct_phone));
        } else if (password.length() == 0) {
            Toast.showToast(mActivity.getResources().getString(R.string.please_input_correct_password));
        } else {
            loginHttp();
        }
    }

    /**
     * 修改密码点击事件
     *
     * @param view
     */
    public void changePassword(View view) {
        ActivityUtils.push(mActivity, ChangePasswordAct.class);
    }

    /**
     * 用户协议
     *
     * @param view
     */
    public void agreement(View view) {
        Intent intent = new Intent();
        intent.putExtra("title", mActivity.getString(R.string.mine_agreement));
        // The title and url travel to WebViewActivity as intent extras under these keys.
        intent.putExtra("url", BaseParams.H5_AGREEMENT);
        ActivityUtils.push(mActivity, WebViewActivity.class, intent);
    }

    /**
     * 清除phone
     *
     * @param view
     */
    public void clearPhone(View view) {
        mBinding.edittextPhone.setText("");
    }

    /**
     * 清除密码
     *
     * @param view
     */
    public void clearPassword(View view) {
        mBinding.edittextPwd.setText("");
    }

    /**
     * 登录接口
     */
    private void loginHttp() {
        mActivity.mLoadingDialog.show();
        // One fixed number passes true to updateRetrofit and every other number passes false; the
        // choice is made anew on each login attempt, before getApi is called.
        if (mBinding.edittextPhone.getText().toString().equals("19900000000")) {
            NetWork.updateRetrofit(true);
        } else {
            NetWork.updateRetrofit(false);
        }
        LoginParams params = new LoginParams();
        params.setMobilephone(mBinding.edittextPhone.getText().toString());
        // Only the MD5 hash of the password is sent, matching the change-password request.
        params.setPassword(MD5Util.getMD5Str(mBinding.edittextPwd.getText().toString()));
        NetWork.getApi().login(params)
                .enqueue(new RequestCallBack<UserInfoMo>(mActivity.mLoadingDialog, new Gson().toJson(params), true) {
                    @Override
                    public void onSuccess(Call<UserInfoMo> call, Response<UserInfoMo> response) {
                        UserInfoMo userInfoMo = response.body();
                        if (userInfoMo != null) {
                            // Saved under "mobilephone", the key LoginAct reads in onStart to
                            // refill the phone field.
                            SPUtil.setValue("mobilephone", userInfoMo.getMobilephone());
                            // Stores the whole user object; WebLoginVM later reads it back by
                            // class to build its request.
                            SharedInfo.getInstance().setValue(UserInfoMo.class, userInfoMo);
                            ActivityUtils.push(mActivity, UserAct.class);
                            mActivity.finish();

                            // The alias is set only when the reply carries a phone number; a null
                            // number skips it.
                            if (userInfoMo.getMobilephone() != null) {
                                BaseActivity.setAlias(userInfoMo.getMobilephone());
                            }
                        }
                    }

                    @Override
                    public boolean onFailOtherDo(Call<UserInfoMo> call, Throwable t) {
                        // Nothing extra is done on failure; false is passed back to
                        // RequestCallBack.
                        return false;
                    }
                });
    }

}
