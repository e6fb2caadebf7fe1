/*
 * Holds the verification code returned by the SMS-code request; the field starts as an empty
 * string rather than null.
 */
package com.hd.kzscanteen.module.login.model;

/**
 * 获取验证码的返回
 */

public class SmsCodeMo {

    /**
     * smsCode : 920992
     */
     private String smsCode = "";


    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
