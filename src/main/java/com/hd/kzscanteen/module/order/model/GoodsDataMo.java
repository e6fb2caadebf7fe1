/*
 * Plain holder for three meal counts with getters and setters. The class does not relate them, so
 * taken plus not-taken is never checked against the total.
 */
package com.hd.kzscanteen.module.order.model;

public class GoodsDataMo {
    //已订餐/需就餐
    private int totalNum;
    //取餐数
    private int totalTakeMealNum;
    //未取餐数
    private int totalNoMealNum;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getTotalTakeMealNum() {
        return totalTakeMealNum;
    }

    public void setTotalTakeMealNum(int totalTakeMealNum) {
        this.totalTakeMealNum = totalTakeMealNum;
    }

    public int getTotalNoMealNum() {
        return totalNoMealNum;
    }

    public void setTotalNoMealNum(int totalNoMealNum) {
        this.totalNoMealNum = totalNoMealNum;
    }
}
