/*
 * Drives the change-password form. getCodeClick checks the phone and requests an SMS code, and on
 * a non-null reply a 60-second countdown runs on the code label. sureClick checks the phone, a
 * six-character code, password length and a matching second entry in that order, showing the first
 * failure as a toast. Only after all pass does changePasswordHttp send the phone, the code and an
 * MD5 of the new password, finishing the screen on success. The clickable flag is observable and
 * is cleared while a code request is pending.
 */
package com.hd.kzscanteen.module.login.viewModel;

import android.databinding.ObservableBoolean;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.hd.kzscanteen.databinding.ChangePasswordActBinding;
import com.hd.kzscanteen.module.login.model.ChangePasswordParams;
import com.hd.kzscanteen.module.login.model.SmsCodeMo;
import com.hd.kzscanteen.module.login.model.SmsCodeParams;
import com.hd.kzscanteen.module.login.view.ChangePasswordAct;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.CheckUtils;
import com.hd.kzscanteen.utils.TimeCount;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.sputils.encryption.MD5Util;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Describe:修改密码VM
 */
public class ChangePasswordVM {

    /**
     * Created anew for each successful code request; ticks every second for 60 seconds and updates
     * tvCode.
     */
    TimeCount mTimeCount;
    /**
     * Set false when a code request starts and set back to true in this class only when that
     * request fails.
     */
    public ObservableBoolean clickable = new ObservableBoolean(true);

    ChangePasswordAct mActivity;
    ChangePasswordActBinding binding;


    public ChangePasswordVM(ChangePasswordAct changePasswordAct, ChangePasswordActBinding binding) {
        this.mActivity = changePasswordAct;
        this.binding = binding;
    }


    /**
     * 获取验证码
     */
    private void getSmsCodeHttp() {
        // The same dialog is handed to RequestCallBack together with the request as JSON.
        mActivity.mLoadingDialog.show();
        final SmsCodeParams params = new SmsCodeParams();
        params.setMobilephone(binding.edtPhone.getText().toString());
        NetWork.getApi().getSmsCode(params).enqueue(new RequestCallBack<SmsCodeMo>(mActivity.mLoadingDialog, new Gson().toJson(params), true) {
            @Override
            public void onSuccess(Call<SmsCodeMo> call, Response<SmsCodeMo> response) {
                if (response.body() != null) {
                    Toast.showToast("验证码发送成功");
                    // 60000 ms in total with 1000 ms steps gives a 60-step countdown on tvCode.
                    mTimeCount = new TimeCount(60000, 1000, binding.tvCode);
                    mTimeCount.start();
                }
            }

            @Override
            public boolean onFailOtherDo(Call<SmsCodeMo> call, Throwable t) {
                // Re-enables the code button so the user can ask again after a failure.
                clickable.set(true);
                return true;
            }
        });
    }

    public void getCodeClick(View view) {
        // 屏蔽掉点击多个
        boolean isEmptyPhone = TextUtils.isEmpty(binding.edtPhone.getText().toString());
        // Both checks use the non-short-circuit |, so checkPhone runs even on empty input; either
        // one failing shows the toast and no request is sent.
        if (!CheckUtils.checkPhone(binding.edtPhone.getText().toString()) | isEmptyPhone) {
            Toast.showToast("请输入正确的手机号");
        } else {
            clickable.set(false);
            getSmsCodeHttp();
        }
    }

    public void sureClick(View view) {
        boolean isEmptyPhone = TextUtils.isEmpty(binding.edtPhone.getText().toString());
        if (!CheckUtils.checkPhone(binding.edtPhone.getText().toString()) | isEmptyPhone) {
            Toast.showToast("请输入正确的11位手机号");
        } else {
            //验证码
            boolean isEmptyCode = TextUtils.isEmpty(binding.edtCode.getText().toString());
            // The code must be exactly six characters; for example "12345" stops here and nothing
            // is sent.
            if ((binding.edtCode.getText().toString().length() != 6) | isEmptyCode) {
                Toast.showToast("请输入6位验证码");
            } else {//密码
                // Password checks run in order: Chinese characters first, then a length of 6 to 20
                // inclusive, then the match with the second field; "abc12" (5 characters) reaches
                // the length toast.
                if (CheckUtils.isChineseChar(binding.edtPasswordFirst.getText().toString())) {

                    Toast.showToast("密码不能为中文");
                } else if (!(binding.edtPasswordFirst.getText().toString().length() < 6 || binding.edtPasswordFirst.getText().toString().length() > 20)) {
                    // 第二个密码
                    boolean isEmptySecond = TextUtils.isEmpty(binding.edtPasswordSecond.getText().toString());
                    // An empty second field fails here too, although an empty first field has
                    // already been stopped by the length check.
                    if ((!binding.edtPasswordFirst.getText().toString().equals(binding.edtPasswordSecond.getText().toString())) | isEmptySecond) {
                        Toast.showToast("两次密码不一致，请重新输入");
                    } else {
                        changePasswordHttp();
                    }

                } else
                    Toast.showToast("密码不能小于6位并且不能超过20位");
            }
        }


    }

    private void changePasswordHttp() {
        mActivity.mLoadingDialog.show();
        final ChangePasswordParams passwordParams = new ChangePasswordParams();
        passwordParams.setMobilephone(binding.edtPhone.getText().toString());
        passwordParams.setSmsCode(binding.edtCode.getText().toString());
        // Only the MD5 hash of the new password is sent, the same hashing LoginVM applies at
        // login.
        passwordParams.setPassword(MD5Util.getMD5Str(binding.edtPasswordFirst.getText().toString()));
        NetWork.getApi().changePassword(passwordParams).enqueue(new RequestCallBack<ChangePasswordParams>(mActivity.mLoadingDialog, new Gson().toJson(passwordParams), true) {
            @Override
            public void onSuccess(Call<ChangePasswordParams> call, Response<ChangePasswordParams> response) {
                Toast.showToast("密码修改成功");
                // The screen is finished only on the success path; on failure the form stays open
                // with its input.
                mActivity.finish();
            }

            @Override
            public boolean onFailOtherDo(Call<ChangePasswordParams> call, Throwable t) {
                return true;
            }
        });
    }
}
