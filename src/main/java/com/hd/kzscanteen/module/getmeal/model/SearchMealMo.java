/*
 * Holds one order's full detail under orderADTO. The order's fields are read-only, but its item
 * type has setters for the header fields. Those setters let one item instance be filled with
 * order-level values and shown as the list header.
 */
package com.hd.kzscanteen.module.getmeal.model;

import java.util.List;

/**
 * 订单详情（取餐核查）
 */
public class SearchMealMo {

    /**
     * Null when the response has no order, so callers must check it before reading fields.
     */
    private OrderADTOBean orderADTO;

    public OrderADTOBean getOrderADTO() {
        return orderADTO;
    }

    /**
     * The order header: number, status, eat time, meal category, total portions, remark and items.
     */
    public static class OrderADTOBean {

        private long id;
        private String orderNo;
        /**
         * The numeric status, kept beside consumeStatusName, which is the text shown to the user.
         */
        private int status;
        private String consumeStatusName;
        private String eatTime;
        private String supplyCategoryName;
        /**
         * Total portions for the order, which the header item receives through setTotalNum.
         */
        private int nums;
        private String remark;
        /**
         * The dishes of the order, in the order the server sent them.
         */
        private List<OrderGoodsItemADTOsBean> orderGoodsItemADTOs;

        public long getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getStatus() {
            return status;
        }

        public String getConsumeStatusName() {
            return consumeStatusName;
        }

        public String getEatTime() {
            return eatTime;
        }

        public String getSupplyCategoryName() {
            return supplyCategoryName;
        }

        public int getNums() {
            return nums;
        }

        public String getRemark() {
            return remark;
        }

        public List<OrderGoodsItemADTOsBean> getOrderGoodsItemADTOs() {
            return orderGoodsItemADTOs;
        }

        /**
         * 一个菜品；列表头部也用它，只带就餐时间、餐别、备注和总份数
         */
        public static class OrderGoodsItemADTOsBean {

            /**
             * Per-dish fields. In a header instance they stay at null or 0, and only the fields
             * below with setters are filled.
             */
            private String goodsName;
            private String goodsLogo;
            private int goodsNum;
            private int windowNum;
            private String windowName;
            /**
             * The header fields, copied from the order. Each has a setter, unlike the dish fields
             * above.
             */
            private String eatTime;
            private String supplyCategoryName;
            private String remark;
            private int totalNum;

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsLogo() {
                return goodsLogo;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public int getWindowNum() {
                return windowNum;
            }

            public String getWindowName() {
                return windowName;
            }

            public String getEatTime() {
                return eatTime;
            }

            /**
             * Called when building the header instance, which receives the order's own eat time.
             */
            public void setEatTime(String eatTime) {
                this.eatTime = eatTime;
            }

            public String getSupplyCategoryName() {
                return supplyCategoryName;
            }

            public void setSupplyCategoryName(String supplyCategoryName) {
                this.supplyCategoryName = supplyCategoryName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(int totalNum) {
                this.totalNum = totalNum;
            }
        }
    }
}
