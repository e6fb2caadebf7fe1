/*
 * Request asking for an inspection before a canteen opens, holding the canteen name and a
 * contact's name and phone. It does not extend BaseHttpParams, so no user info goes with it.
 */
package com.hd.kzscanteen.module.introduce.model;

/**
 * 食堂开通考察申请的请求与返回
 */
public class CanteenEnterParams {

    private String name;
    private String contactPhone;
    private String contactRealname;

    public void setName(String name) {
        this.name = name;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContactRealname(String contactRealname) {
        this.contactRealname = contactRealname;
    }
}
