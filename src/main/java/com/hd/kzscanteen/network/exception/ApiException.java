/*
 * An exception for a response whose code is not 200, built by the response converter with that
 * code and its message. apiExceptionCode reacts to the relogin code by dropping the saved user and
 * opening the login page.
 */
package com.hd.kzscanteen.network.exception;

import android.app.Activity;
import android.content.Intent;

import com.hd.kzscanteen.module.login.view.LoginAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

/**
 * 服务器返回的statusCode不是200时的异常，带着状态码和desc
 */
public class ApiException extends RuntimeException {
    /**
     * 账号过期或异地登录
     */
    public static final int RELOGIN_CODE = 712;

    private final int code;
    private final String msg;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * 按状态码处理：712时清除登录信息并回到登录页（返回键退出应用）
     */
    public void apiExceptionCode(int code) {
        // This tests the argument, not this exception's code. Because saved user info is required,
        // later 712 failures open nothing once that info has been removed.
        if (code == RELOGIN_CODE && SharedInfo.getInstance().getValue(UserInfoMo.class) != null) {
            SharedInfo.getInstance().remove(UserInfoMo.class);
            Activity activity = ActivityUtils.peek();
            if (activity != null) {
                ActivityUtils.push(activity, LoginAct.class, new Intent().putExtra("flag", 111));
            }
        }
    }
}
