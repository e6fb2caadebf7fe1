/*
 * Holds two counters, initiateNum and receiveNum, as plain ints with getters and setters; both
 * read 0 when never set.
 */
package com.hd.kzscanteen.module.businessopportunity.model;

public class CooperationApplicationCountsMo {

    private int initiateNum;
    private int receiveNum;

    public int getInitiateNum() {
        return initiateNum;
    }

    public void setInitiateNum(int initiateNum) {
        this.initiateNum = initiateNum;
    }

    public int getReceiveNum() {
        return receiveNum;
    }

    public void setReceiveNum(int receiveNum) {
        this.receiveNum = receiveNum;
    }
}
