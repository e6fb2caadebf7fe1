/*
 * Reply of the first join step carrying three long ids; RegisterInfo has fields of the same names
 * and types to carry them on.
 */
package com.hd.kzscanteen.module.introduce.model;

/**
 * 入驻申请（加入平台）第一步的返回：新建食堂的编号与用户编号
 */
public class ApplyEnterMo {

    private long canteenExtInfoId;
    private long canteenBaseInfoId;
    private long userId;

    public long getCanteenExtInfoId() {
        return canteenExtInfoId;
    }

    public long getCanteenBaseInfoId() {
        return canteenBaseInfoId;
    }

    public long getUserId() {
        return userId;
    }
}
