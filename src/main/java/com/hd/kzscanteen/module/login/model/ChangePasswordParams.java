/*
 * Request to reset a password with a phone number and an SMS code. It does not extend
 * BaseHttpParams, so no user info is attached.
 */
package com.hd.kzscanteen.module.login.model;

/**
 * 修改密码的请求与返回，密码为MD5值
 */
public class ChangePasswordParams {

    private String mobilephone;
    private String smsCode;
    private String password;

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
