/*
 * Request body that saves the made-to-order settings. It has the same four fields that NowInitMo
 * loads, but they are write-only and set after the constructor takes the user info.
 */
package com.hd.kzscanteen.module.bussinessetting.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

/**
 * 保存现炒点菜配置
 */
public class SetStirFryMenuMo extends BaseHttpParams {

    /**
     * The start and end times are sent as given, with no check that the start comes before the
     * end.
     */
    private String startTime;
    private String endTime;
    private int openNowFlag;
    private int autoOrderOpen;

    public SetStirFryMenuMo(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOpenNowFlag(int openNowFlag) {
        this.openNowFlag = openNowFlag;
    }

    public void setAutoOrderOpen(int autoOrderOpen) {
        this.autoOrderOpen = autoOrderOpen;
    }
}
