/*
 * Carries two int status values, statusUp and statusDown, for a request; both stay 0 until set.
 */
package com.hd.kzscanteen.module.goodmanage.model;

public class GoodsMuenRequestMo {
    private int statusUp;

    public int getStatusUp() {
        return statusUp;
    }

    public void setStatusUp(int statusUp) {
        this.statusUp = statusUp;
    }

    public int getStatusDown() {
        return statusDown;
    }

    public void setStatusDown(int statusDown) {
        this.statusDown = statusDown;
    }

    private int statusDown;
}
