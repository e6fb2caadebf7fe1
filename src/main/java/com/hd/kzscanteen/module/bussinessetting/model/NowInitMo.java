/*
 * Read-only settings for made-to-order dishes as loaded from the server. The two flags are ints
 * rather than booleans.
 */
package com.hd.kzscanteen.module.bussinessetting.model;

/**
 * 现炒点菜配置：是否开启、是否自动接单、营业时间（HH:mm:ss）
 */
public class NowInitMo {

    private int openNowFlag;
    private int autoOrderOpen;
    private String startTime;
    private String endTime;

    public int getOpenNowFlag() {
        return openNowFlag;
    }

    public int getAutoOrderOpen() {
        return autoOrderOpen;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
