/*
 * Confirms or cancels a login started by scanning a code. The constructor keeps the scanning
 * side's phone number and reads this device's stored user info. login sends both in a
 * WebLoginParams request and closes the screen on an HTTP 200 reply, while cancel just closes it.
 */
package com.hd.kzscanteen.module.login.viewModel;

import android.view.View;

import com.google.gson.Gson;
import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.databinding.WebLoginActBinding;
import com.hd.kzscanteen.module.login.model.WebLoginParams;
import com.hd.kzscanteen.module.login.view.WebLoginAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Describe:二维码登录VM
 */
public class WebLoginVM {
    WebLoginAct mActivity;
    WebLoginActBinding mBinding;
    /**
     * Read once at construction; null when no user info was stored, in which case login does
     * nothing.
     */
    UserInfoMo userInfoMo;
    String codeMobilephone;

    public WebLoginVM(WebLoginAct webLoginAct, WebLoginActBinding binding, String codeMobilephone) {
        this.mActivity = webLoginAct;
        this.mBinding = binding;
        //扫码端的手机号
        this.codeMobilephone = codeMobilephone;
        //设备端的手机号
        userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
    }

    // 登陆
    public void login(View view) {
        // Without stored user info the tap is ignored silently, with no toast and no request.
        if (userInfoMo != null) {
            WebLoginParams webLoginParams = new WebLoginParams(userInfoMo);
            webLoginParams.setCodeMobilephone(codeMobilephone);
            // Unlike the other requests in this module, the loading dialog is not shown before
            // enqueue; it is only handed to RequestCallBack.
            NetWork.getApi().webLogin(webLoginParams).enqueue(new RequestCallBack<BaseHttpParams>(mActivity.mLoadingDialog, new Gson().toJson(webLoginParams), true) {
                @Override
                public boolean onFailOtherDo(Call<BaseHttpParams> call, Throwable t) {
                    return false;
                }

                @Override
                public void onSuccess(Call<BaseHttpParams> call, Response<BaseHttpParams> response) {
                    // Only an HTTP 200 status shows the toast and closes the screen; the body is
                    // not examined.
                    if (response.code() == 200) {
                        Toast.showToast("登录成功");
                        mActivity.finish();
                    }
                }
            });
        }
    }

    // 取消登陆
    public void cancel(View view) {
        mActivity.finish();
    }
}
