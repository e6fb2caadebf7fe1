/*
 * Holds a single integer timeNum, which is zero until it is set.
 */
package com.hd.kzscanteen.utils.model;

public class QrcodeTimeMo {

    /**
     * timeNum : 0
     */

    private int timeNum;

    public int getTimeNum() {
        return timeNum;
    }

    public void setTimeNum(int timeNum) {
        this.timeNum = timeNum;
    }
}
