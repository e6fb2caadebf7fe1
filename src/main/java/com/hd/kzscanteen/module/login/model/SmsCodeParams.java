/*
 * Request body carrying the phone number for the SMS-code call; the number defaults to an empty
 * string until it is set.
 */
package com.hd.kzscanteen.module.login.model;

/**
 * 获取验证码的请求
 */

public class SmsCodeParams {

    private String mobilephone = "";

    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }
}
