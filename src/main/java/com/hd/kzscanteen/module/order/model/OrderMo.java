/*
 * Models the order lists used by the order screens. OrderMo wraps a list of ListBean orders. Each
 * order holds order, user, canteen, payment and pickup fields, plus a list of
 * OrderGoodsItemDTOsBean line items. ListBean and its item class implement Serializable, so one
 * order can travel in an Intent, and OrderDetailAct reads it back with getSerializableExtra.
 * Besides plain accessors, ListBean builds display text: it turns status codes into labels, and it
 * cuts eatTime to its month-day part and joins it with the meal category name. Those eatTime
 * helpers need eatTime to hold at least ten characters.
 */
package com.hd.kzscanteen.module.order.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class OrderMo {

    /**
     * Holds whatever list was last passed to setOrderADTO. It stays null until then, and getList
     * returns that same reference, not a copy.
     */
    private List<ListBean> list;


    public List<ListBean> getList() {
        return list;
    }

    /**
     * This is the only writer of list, despite its name. It keeps the caller's list object, so
     * later changes to that list show through getList.
     */
    public void setOrderADTO(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order. Serializing it also writes its orderGoodsItemDTOs and windowNums lists, whose
     * element types are Serializable as well.
     */
    public static class ListBean implements Serializable {


        /**
         * nums : 订餐份数
         * id : 订单id
         * endTime : 食堂订单结束时间
         * totalMoney : 	订单总金额
         * orderNo : 	订单号
         * remark : 	订单备注
         * address : 	预留地址
         * payTime : 	订单支付时间
         * eatTime : 	就餐日期
         * supplyCategoryId : 	餐别id
         * canteenAddress : 	食堂地址
         * supplyCategoryName : 	餐别类型
         * canteenName : 	食堂名
         * canteenLogo : 	食堂logo
         */

        private long id;
        /**
         * Public and also reachable through getPosition and setPosition, which touch this same
         * field. It is not transient, so it is serialized with the rest of the order.
         */
        public int position;
        private String orderNo;

        private long userId;
        private String userName;
        private String mobilephone;
        private long canteenId;

        private int canteenType;
        private String canteenName;
        private String canteenLogo;

        /**
         * Starts as an empty string rather than null, so it reads as non-null until setEatTime is
         * given null. The substring helpers below still throw StringIndexOutOfBoundsException on
         * it until a value of ten or more characters is set.
         */
        private String eatTime = "";
        private String createTime;
        private String canteenAddress;
        private String orderSortVal;
        private int userCommplaintStatus;
        private int supplyCategoryId;
        private String supplyCategoryName;

        private String enterpriseAddress;
        private int payModel;
        private double signingMoney;
        private double totalMoney;
        private double orderRealMoney;
        private double derateMoney;

        private String address;
        private String remark;
        private String payTime;
        /**
         * Numeric status code. getStatusName turns codes 2, 5, 8 and 9 into labels and leaves
         * every other code blank.
         */
        private int status;

        private String enterpriseName;
        private String consumeStatusName;
        private String canteenContactPhone;
        private boolean canRecommentCanteen;
        private String endTime;
        private String serverCurrentDate;
        private boolean complained;
        private int tablewareNum;//餐具数
        private int nums;//份数

        public int getPayModel() {
            return payModel;
        }

        public void setPayModel(int payModel) {
            this.payModel = payModel;
        }

        public double getDerateMoney() {
            return derateMoney;
        }

        public void setDerateMoney(double derateMoney) {
            this.derateMoney = derateMoney;
        }

        public String getCanteenContactPhone() {
            return canteenContactPhone;
        }

        public void setCanteenContactPhone(String canteenContactPhone) {
            this.canteenContactPhone = canteenContactPhone;
        }

        public String getEnterpriseAddress() {
            return enterpriseAddress;
        }

        public void setEnterpriseAddress(String enterpriseAddress) {
            this.enterpriseAddress = enterpriseAddress;
        }

        public String getOrderSortVal() {
            return orderSortVal;
        }

        public void setOrderSortVal(String orderSortVal) {
            this.orderSortVal = orderSortVal;
        }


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

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public void setMobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
        }

        public long getCanteenId() {
            return canteenId;
        }

        public void setCanteenId(long canteenId) {
            this.canteenId = canteenId;
        }


        public int getCanteenType() {
            return canteenType;
        }

        public void setCanteenType(int canteenType) {
            this.canteenType = canteenType;
        }

        public String getCanteenName() {
            return canteenName;
        }

        public void setCanteenName(String canteenName) {
            this.canteenName = canteenName;
        }

        public String getCanteenLogo() {
            return canteenLogo;
        }

        public void setCanteenLogo(String canteenLogo) {
            this.canteenLogo = canteenLogo;
        }

        public String getEatTime() {
            return eatTime;
        }

        public void setEatTime(String eatTime) {
            this.eatTime = eatTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }


        public String getCanteenAddress() {
            return canteenAddress;
        }

        public void setCanteenAddress(String canteenAddress) {
            this.canteenAddress = canteenAddress;
        }

        public int getUserCommplaintStatus() {
            return userCommplaintStatus;
        }

        public void setUserCommplaintStatus(int userCommplaintStatus) {
            this.userCommplaintStatus = userCommplaintStatus;
        }

        public int getSupplyCategoryId() {
            return supplyCategoryId;
        }

        public void setSupplyCategoryId(int supplyCategoryId) {
            this.supplyCategoryId = supplyCategoryId;
        }

        public String getSupplyCategoryName() {
            return supplyCategoryName;
        }

        public void setSupplyCategoryName(String supplyCategoryName) {
            this.supplyCategoryName = supplyCategoryName;
        }


        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public double getSigningMoney() {
            return signingMoney;
        }

        public void setSigningMoney(double signingMoney) {
            this.signingMoney = signingMoney;
        }


        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isCanRecommentCanteen() {
            return canRecommentCanteen;
        }

        public void setCanRecommentCanteen(boolean canRecommentCanteen) {
            this.canRecommentCanteen = canRecommentCanteen;
        }

        public boolean isComplained() {
            return complained;
        }

        public void setComplained(boolean complained) {
            this.complained = complained;
        }

        /**
         * Returns the window-number list as stored, or null if setWindowNums was never called. The
         * field itself is declared further down, which Java allows.
         */
        public List<Integer> getWindowNums() {
            return windowNums;
        }

        public void setWindowNums(List<Integer> windowNums) {
            this.windowNums = windowNums;
        }

        /**
         * Line items of this order. It is null until setOrderGoodsItemDTOs is called, and that
         * setter keeps the caller's list rather than a copy.
         */
        private List<OrderGoodsItemDTOsBean> orderGoodsItemDTOs;
        private List<Integer> windowNums;// 食堂窗口号

        public List<OrderGoodsItemDTOsBean> getOrderGoodsItemDTOs() {
            return orderGoodsItemDTOs;
        }

        public void setOrderGoodsItemDTOs(List<OrderGoodsItemDTOsBean> orderGoodsItemDTOs) {
            this.orderGoodsItemDTOs = orderGoodsItemDTOs;
        }


        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setServerCurrentDate(String serverCurrentDate) {
            this.serverCurrentDate = serverCurrentDate;
        }

        public String getServerCurrentDate() {
            return serverCurrentDate;
        }

        public String getConsumeStatusName() {
            return consumeStatusName;
        }

        public void setConsumeStatusName(String consumeStatusName) {
            this.consumeStatusName = consumeStatusName;
        }

        public double getOrderRealMoney() {
            return orderRealMoney;
        }

        public void setOrderRealMoney(double orderRealMoney) {
            this.orderRealMoney = orderRealMoney;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }


        /**
         * Prefixes the create-time label to createTime by string concatenation, so a null
         * createTime gives the label followed by the text null.
         */
        public String getCreatTimeShow() {
            return "下单时间：" + this.createTime;
        }

        /**
         * Same pattern as getCreatTimeShow, applied to orderNo: the label plus the raw value, with
         * null rendered as the text null.
         */
        public String getOrderNoShow() {
            return "订单号：" + this.orderNo;
        }

        /**
         * Takes the characters at indexes 5 through 9 of eatTime and appends supplyCategoryName.
         * For an eatTime in the form yyyy-MM-dd HH:mm, that slice is the MM-dd part, so the result
         * reads MM-dd followed by the meal category name. eatTime must have at least 10 characters
         * or substring throws, and the empty default does not qualify.
         */
        public String getEatTimeAndType() {
            return eatTime.substring(5, 10) + this.supplyCategoryName;
        }

        public int getTablewareNum() {
            return tablewareNum;
        }

        public void setTablewareNum(int tablewareNum) {
            this.tablewareNum = tablewareNum;
        }

        public int getNums() {
            return nums;
        }

        public void setNums(int nums) {
            this.nums = nums;
        }

        /**
         * Maps status to a label: 2 gives 已支付 (paid), 5 and 8 fall through to the same 已取餐 (meal
         * collected), and 9 gives 待取餐 (awaiting pickup). Any other code, including the default 0,
         * matches no case and returns the empty string set before the switch.
         */
        public String getStatusName() {
            String name = "";
            switch (this.status) {
                case 2:
                    name = "已支付";
                    break;
                case 5:
                case 8:
                    name = "已取餐";
                    break;
                case 9:
                    name = "待取餐";
                    break;
            }
            return name;
        }

        /**
         * Computes exactly what getEatTimeAndType does: the MM-dd slice of eatTime followed by
         * supplyCategoryName. It has the same requirement that eatTime hold at least ten
         * characters.
         */
        public String getDateAndMealType() {
            String str = this.eatTime.substring(5, 10) + this.supplyCategoryName;
            return str;
        }

        /**
         * TextUtils.isEmpty is true for null and for a zero-length string, so both cases return
         * false here. A remark made only of spaces still counts as present.
         */
        public boolean hasRemark() {
            return !TextUtils.isEmpty(remark);
        }


        /**
         * One purchased goods line within an order, Serializable so it travels with its ListBean.
         * windowNum and windowName sit beside the documented fields and have plain accessors like
         * the rest.
         */
        public static class OrderGoodsItemDTOsBean implements Serializable {
            /**
             * canteenOrderId : 关联订单id
             * goodsNum : 本次购买数量
             * goodsPrice : 	本次单价
             * goodsName : 	商品名
             * goodsLogo : 	商品logo
             */

            private int windowNum;
            private String windowName;
            private int canteenOrderId;
            /**
             * goodsNum and goodsPrice are kept separately and no line total is computed in this
             * class. Any per-line amount is left to the caller, for example 3 items at 12.5 make
             * 37.5.
             */
            private int goodsNum;
            private double goodsPrice;
            private String goodsName;
            private String goodsLogo;

            public int getCanteenOrderId() {
                return canteenOrderId;
            }

            public void setCanteenOrderId(int canteenOrderId) {
                this.canteenOrderId = canteenOrderId;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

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

            public int getWindowNum() {
                return windowNum;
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
