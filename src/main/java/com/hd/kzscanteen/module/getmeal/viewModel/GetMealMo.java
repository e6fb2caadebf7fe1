/*
 * Holds the orders found by a meal check search. Every field of the order and of its items has a
 * setter, so callers can build or change entries themselves. The item type here has only the five
 * dish fields, without the header fields of SearchMealMo's item type.
 */
package com.hd.kzscanteen.module.getmeal.viewModel;

import java.util.List;

/**
 * 取餐核查查到的订单
 */
public class GetMealMo {

    /**
     * Null when the response has no list, so callers must check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One order, with the same fields as SearchMealMo's order but a mutable form, and its items
     * under a different key.
     */
    public static class ListBean {

        private long id;
        private String orderNo;
        /**
         * Numeric status. consumeStatusName holds the display text, and the two are not kept in
         * step here.
         */
        private int status;
        private String consumeStatusName;
        private String eatTime;
        private String supplyCategoryName;
        /**
         * Total portions as sent by the server. This is not computed from the items.
         */
        private int nums;
        private String remark;
        /**
         * Read from the key orderGoodsItemDTOs, not orderGoodsItemADTOs as in SearchMealMo.
         */
        private List<OrderGoodsItemDTOsBean> orderGoodsItemDTOs;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getConsumeStatusName() {
            return consumeStatusName;
        }

        public void setConsumeStatusName(String consumeStatusName) {
            this.consumeStatusName = consumeStatusName;
        }

        public String getEatTime() {
            return eatTime;
        }

        public void setEatTime(String eatTime) {
            this.eatTime = eatTime;
        }

        public String getSupplyCategoryName() {
            return supplyCategoryName;
        }

        public void setSupplyCategoryName(String supplyCategoryName) {
            this.supplyCategoryName = supplyCategoryName;
        }

        public int getNums() {
            return nums;
        }

        public void setNums(int nums) {
            this.nums = nums;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<OrderGoodsItemDTOsBean> getOrderGoodsItemDTOs() {
            return orderGoodsItemDTOs;
        }

        public void setOrderGoodsItemDTOs(List<OrderGoodsItemDTOsBean> orderGoodsItemDTOs) {
            this.orderGoodsItemDTOs = orderGoodsItemDTOs;
        }

        /**
         * One dish line of an order: name, logo, portion count, window number and window name.
         */
        public static class OrderGoodsItemDTOsBean {

            private String goodsName;
            private String goodsLogo;
            private int goodsNum;
            /**
             * There is a setter but no getter, so the window number can be stored but not read
             * back here. Display code can only use windowName.
             */
            private int windowNum;
            private String windowName;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsLogo() {
                return goodsLogo;
            }

            public void setGoodsLogo(String goodsLogo) {
                this.goodsLogo = goodsLogo;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public void setWindowNum(int windowNum) {
                this.windowNum = windowNum;
            }

            public String getWindowName() {
                return windowName;
            }

            public void setWindowName(String windowName) {
                this.windowName = windowName;
            }
        }
    }
}
