/*
 * Holder for the fields of a version-check request. It is filled one field at a time through
 * setters, and because it has no getters, nothing in the class reads the values back.
 */
package com.hd.kzscanteen.utils.model;

/**
 * 检查新版本的请求：id为版本号，version为版本名，appType 2为食堂端
 */
public class VersionCheckParams {

    private int id;
    private int userId;
    private String userToken;
    private int type;
    private String version;
    private String mobilephone;
    private int appType;

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }
}
