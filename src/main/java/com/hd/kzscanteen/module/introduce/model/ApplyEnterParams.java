/*
 * Request body for the first join step: phone number, SMS code, the password pair, canteen alias,
 * diner count, area code, address and position.
 */
package com.hd.kzscanteen.module.introduce.model;

/**
 * 入驻申请（加入平台）第一步的请求，密码为MD5值，position为"经度,纬度"
 */
public class ApplyEnterParams {

    /**
     * Unlike the goods and order requests, this class does not extend BaseHttpParams and takes no
     * user info. Every field is write-only from Java.
     */
    private String mobilephone;
    private String veriCode;
    private String password;
    private String passwordAgain;
    private String aliasName;
    private int eatNum;
    /**
     * areaCode is a long, the same type as the district id held in CityMo.
     */
    private long areaCode;
    private String address;
    private String position;

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public void setVeriCode(String veriCode) {
        this.veriCode = veriCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordAgain(String passwordAgain) {
        this.passwordAgain = passwordAgain;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setEatNum(int eatNum) {
        this.eatNum = eatNum;
    }

    public void setAreaCode(long areaCode) {
        this.areaCode = areaCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
