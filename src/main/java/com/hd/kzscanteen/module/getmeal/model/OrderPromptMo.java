/*
 * Holds a list of per-goods entries, each pairing a goods name with two integer counts, noMealNum
 * and takeMealNum. It has plain getters and setters with no validation.
 */
package com.hd.kzscanteen.module.getmeal.model;

import java.util.List;

public class OrderPromptMo {
    /**
     * Stays null until setList is called, and getList hands back this same reference.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String goodsName;
        /**
         * Both counts default to 0 when never set.
         */
        private int noMealNum;
        private int takeMealNum;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getNoMealNum() {
            return noMealNum;
        }

        public void setNoMealNum(int noMealNum) {
            this.noMealNum = noMealNum;
        }

        public int getTakeMealNum() {
            return takeMealNum;
        }

        public void setTakeMealNum(int takeMealNum) {
            this.takeMealNum = takeMealNum;
        }
    }
}
