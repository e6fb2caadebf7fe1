/*
 * Builds up the join application across its pages. It holds the three server ids from the first
 * step, the canteen name and business number, person and contact strings, and six image files.
 * Being Serializable, it can travel in an Intent. A java.io.File serializes only its path, so each
 * image must still be on disk when a later page reads it.
 */
package com.hd.kzscanteen.module.introduce.model;

import java.io.File;
import java.io.Serializable;

/**
 * 入驻时逐页填写的资料，以"rInfo"在各页之间传递
 */
public class RegisterInfo implements Serializable {

    /**
     * These ids come from the same-named fields of ApplyEnterMo; as primitives they stay 0 until
     * copied in.
     */
    private long canteenExtInfoId;
    private long canteenBaseInfoId;
    private long userId;
    private String name;
    private String businessNo;
    /**
     * The images are File objects even where a field name ends in Str, and nothing here converts
     * between paths and files.
     */
    private File userLogo;
    /**
     * These strings stay null until their page sets them.
     */
    private String headRealname;
    private String headIdcard;
    private String contactRealname;
    private String contactPhone;
    private String weixin;
    private File frotIdentity;
    private File versoIdentity;
    private File engagelicenseStr;
    private File engagehealthStr;
    private File engagefoodStr;

    public long getCanteenExtInfoId() {
        return canteenExtInfoId;
    }

    public void setCanteenExtInfoId(long canteenExtInfoId) {
        this.canteenExtInfoId = canteenExtInfoId;
    }

    public long getCanteenBaseInfoId() {
        return canteenBaseInfoId;
    }

    public void setCanteenBaseInfoId(long canteenBaseInfoId) {
        this.canteenBaseInfoId = canteenBaseInfoId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public File getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(File userLogo) {
        this.userLogo = userLogo;
    }

    public String getHeadRealname() {
        return headRealname;
    }

    public void setHeadRealname(String headRealname) {
        this.headRealname = headRealname;
    }

    public String getHeadIdcard() {
        return headIdcard;
    }

    public void setHeadIdcard(String headIdcard) {
        this.headIdcard = headIdcard;
    }

    public String getContactRealname() {
        return contactRealname;
    }

    public void setContactRealname(String contactRealname) {
        this.contactRealname = contactRealname;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public File getFrotIdentity() {
        return frotIdentity;
    }

    public void setFrotIdentity(File frotIdentity) {
        this.frotIdentity = frotIdentity;
    }

    public File getVersoIdentity() {
        return versoIdentity;
    }

    public void setVersoIdentity(File versoIdentity) {
        this.versoIdentity = versoIdentity;
    }

    public File getEngagelicenseStr() {
        return engagelicenseStr;
    }

    public void setEngagelicenseStr(File engagelicenseStr) {
        this.engagelicenseStr = engagelicenseStr;
    }

    public File getEngagehealthStr() {
        return engagehealthStr;
    }

    public void setEngagehealthStr(File engagehealthStr) {
        this.engagehealthStr = engagehealthStr;
    }

    public void setEngagefoodStr(File engagefoodStr) {
        this.engagefoodStr = engagefoodStr;
    }
}
