/*
 * Login request made of a phone number and a password; it is not built on BaseHttpParams and takes
 * no user info.
 */
package com.hd.kzscanteen.module.login.model;

/**
 * 登录的请求，密码为MD5值
 */
public class LoginParams {

    private String mobilephone;
    private String password;

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
