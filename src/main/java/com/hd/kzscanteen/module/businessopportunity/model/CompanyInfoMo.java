/*
 * Holds a company's detail fields for display. Two getters derive text: one trims the entry time,
 * one formats the distance.
 */
package com.hd.kzscanteen.module.businessopportunity.model;

import android.text.TextUtils;

import com.hd.kzscanteen.utils.arith.DistanceUtil;

/**
 * 企业详情。position为"经度,纬度"，distance为距食堂的公里数
 */
public class CompanyInfoMo {

    private String eName;
    private String contact;
    private String mobilephone;
    private long nums;
    private String address;
    private double distance;
    private String position;
    private String enterTime;

    public String getEName() {
        return eName;
    }

    public String getContact() {
        return contact;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public long getNums() {
        return nums;
    }

    public String getAddress() {
        return address;
    }

    public String getPosition() {
        return position;
    }

    public String getEnterTime() {
        return enterTime;
    }

    /**
     * 成立时间只显示日期部分（yyyy-MM-dd）
     */
    public String getShowEnterTime() {
        // For a value of the form "yyyy-MM-dd HH:mm:ss" this keeps the first 10 characters. Null,
        // empty or values of 10 characters or fewer are returned unchanged.
        if (!TextUtils.isEmpty(enterTime) && enterTime.length() > 10) {
            return enterTime.substring(0, 10);
        }
        return enterTime;
    }

    public String getDistanceStr() {
        // The formatting of the raw distance is left entirely to DistanceUtil.
        return DistanceUtil.convert(distance);
    }
}
