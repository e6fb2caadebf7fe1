/*
 * Holds the fields of an exception report: user id and token, the input parameter, the exception
 * text, the app version, a phone number and an integer type. It has only plain getters and
 * setters, with no validation or defaults beyond Java's, so an unset userId or type reads as 0 and
 * unset strings read as null.
 */
package com.hd.kzscanteen.utils.model;

public class AddExcepInfoParams {
    /**
     * An int id, so it stays 0 until set.
     */
    private int userId;
    private String userToken;
    private String inputParam;
    private String excepInfoText;
    private String appVersion;
    private String mobilephone;
    private int type;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getInputParam() {
        return inputParam;
    }

    public void setInputParam(String inputParam) {
        this.inputParam = inputParam;
    }

    public String getExcepInfoText() {
        return excepInfoText;
    }

    public void setExcepInfoText(String excepInfoText) {
        this.excepInfoText = excepInfoText;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
