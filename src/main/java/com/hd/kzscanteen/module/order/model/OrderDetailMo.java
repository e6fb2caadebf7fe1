/*
 * Holds the data for one order's detail as plain mutable beans: an outer wrapper carries one
 * OrderADTOBean, which carries order-level values and a list of OrderGoodsItemADTOsBean line
 * items. Values enter only through setters and leave through getters. No setter checks, converts
 * or derives anything, and no field is initialised, so references read null and numbers read 0 or
 * false until set. Only the line-item bean has logic: it turns its int status into display text
 * through two different tables, builds a short label from eatTime and supplyCategoryName, and
 * reports whether a remark is present.
 */
package com.hd.kzscanteen.module.order.model;

import android.text.TextUtils;

import java.util.List;

/**
 * Wrapper whose only state is one OrderADTOBean. getOrderADTO returns null until setOrderADTO has
 * been called, so a caller reading nested values must check that result before going further.
 */
public class OrderDetailMo {

    private OrderADTOBean orderADTO;

    public OrderADTOBean getOrderADTO() {
        return orderADTO;
    }

    public void setOrderADTO(OrderADTOBean orderADTO) {
        this.orderADTO = orderADTO;
    }

    /**
     * Order-level record. Each field has a plain getter and setter with no checks, so any value is
     * stored exactly as given, including null strings, negative counts and inconsistent amounts.
     */
    public static class OrderADTOBean {
        private String mobilephone;
        /**
         * payModel, consumeStatus, userCommplaintStatus, delFlag and status are raw int codes.
         * Nothing in this class maps them to names, and each reads 0 until set.
         */
        private int payModel;
        private String canteenContactPhone;

        private String canteenAddress;
        private String enterpriseAddress;
        private String orderSortVal;
        /**
         * goodsTotalNums is stored as given and is not counted from orderGoodsItemADTOs, so it can
         * differ from the list's size or from the sum of the items' goodsNum.
         */
        private int goodsTotalNums;
        private int tablewareNum;
        private int consumeStatus;
        /**
         * consumeStatusName is separate text that is set on its own. Nothing keeps it in step with
         * consumeStatus.
         */
        private String consumeStatusName;
        private int id;
        private int userCommplaintStatus;
        /**
         * Every money amount is a double, so sums and equality checks on these values carry binary
         * floating-point rounding. None of them is computed from another, so totalMoney,
         * discountMoney, cutMoney, realMoney, orderRealMoney and signingMoney hold whatever was
         * set, even if they do not add up.
         */
        private double discountMoney;
        private double cutMoney;
        private double realMoney;
        private double orderRealMoney;
        private String orderNo;
        private int userId;
        private String combineOrderNo;
        private int delFlag;
        private int canteenId;
        /**
         * serverCurrentDate and the other time values (eatTime, createTime, payTime, endTime) are
         * kept as strings with no parsing or format check.
         */
        private String serverCurrentDate;
        private String canteenName;
        private String canteenLogo;
        private String eatTime;
        private int supplyCategoryId;
        private String supplyCategoryName;
        private double totalMoney;
        private double signingMoney;
        private String remark;
        private String createTime;
        private String payTime;
        private String endTime;
        private int status;
        /**
         * These three flags read false until their setters are called.
         */
        private boolean orderCommentOfGoods;
        private boolean canRecommentCanteen;
        private boolean complained;
        /**
         * The elements are boxed Integer values, so a null element throws NullPointerException if
         * it is unboxed into an int.
         */
        private List<Integer> windowNums;
        /**
         * Line items of this order. The list is null until set, and it may also be set to an empty
         * list.
         */
        private List<OrderGoodsItemADTOsBean> orderGoodsItemADTOs;

        public int getPayModel() {
            return payModel;
        }

        public void setPayModel(int payModel) {
            this.payModel = payModel;
        }

        public String getCanteenContactPhone() {
            return canteenContactPhone;
        }

        public void setCanteenContactPhone(String canteenContactPhone) {
            this.canteenContactPhone = canteenContactPhone;
        }

        public String getCanteenAddress() {
            return canteenAddress;
        }

        public void setCanteenAddress(String canteenAddress) {
            this.canteenAddress = canteenAddress;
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

        public int getGoodsTotalNums() {
            return goodsTotalNums;
        }

        public void setGoodsTotalNums(int goodsTotalNums) {
            this.goodsTotalNums = goodsTotalNums;
        }

        public int getTablewareNum() {
            return tablewareNum;
        }

        public void setTablewareNum(int tablewareNum) {
            this.tablewareNum = tablewareNum;
        }

        public double getOrderRealMoney() {
            return orderRealMoney;
        }

        public void setOrderRealMoney(double orderRealMoney) {
            this.orderRealMoney = orderRealMoney;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getCombineOrderNo() {
            return combineOrderNo;
        }

        public void setCombineOrderNo(String combineOrderNo) {
            this.combineOrderNo = combineOrderNo;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public int getCanteenId() {
            return canteenId;
        }

        public void setCanteenId(int canteenId) {
            this.canteenId = canteenId;
        }

        public String getServerCurrentDate() {
            return serverCurrentDate;
        }

        public void setServerCurrentDate(String serverCurrentDate) {
            this.serverCurrentDate = serverCurrentDate;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUserCommplaintStatus() {
            return userCommplaintStatus;
        }

        public void setUserCommplaintStatus(int userCommplaintStatus) {
            this.userCommplaintStatus = userCommplaintStatus;
        }

        public int getConsumeStatus() {
            return consumeStatus;
        }

        public void setConsumeStatus(int consumeStatus) {
            this.consumeStatus = consumeStatus;
        }

        public double getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(double discountMoney) {
            this.discountMoney = discountMoney;
        }

        public double getCutMoney() {
            return cutMoney;
        }

        public void setCutMoney(double cutMoney) {
            this.cutMoney = cutMoney;
        }

        public double getRealMoney() {
            return realMoney;
        }

        public void setRealMoney(double realMoney) {
            this.realMoney = realMoney;
        }

        public boolean isOrderCommentOfGoods() {
            return orderCommentOfGoods;
        }

        public void setOrderCommentOfGoods(boolean orderCommentOfGoods) {
            this.orderCommentOfGoods = orderCommentOfGoods;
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
         * Returns the stored list itself rather than a copy, so a caller that edits it changes
         * this order. Check for null before iterating.
         */
        public List<OrderGoodsItemADTOsBean> getOrderGoodsItemADTOs() {
            return orderGoodsItemADTOs;
        }

        public void setOrderGoodsItemADTOs(List<OrderGoodsItemADTOsBean> orderGoodsItemADTOs) {
            this.orderGoodsItemADTOs = orderGoodsItemADTOs;
        }

        /**
         * Returns the stored list reference as is. It is null until setWindowNums is called.
         */
        public List<Integer> getWindowNums() {
            return windowNums;
        }

        public void setWindowNums(List<Integer> windowNums) {
            this.windowNums = windowNums;
        }

        public void setConsumeStatusName(String consumeStatusName) {
            this.consumeStatusName = consumeStatusName;
        }

        public String getConsumeStatusName() {
            return consumeStatusName;
        }

        /**
         * enterpriseName and userName are declared after the accessors but behave like the other
         * fields: they are private, have no checks and read null until set.
         */
        private String enterpriseName;
        private String userName;

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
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


        /**
         * One line item of the order. It repeats several order-level values (payModel,
         * mobilephone, enterpriseName, userName, orderRealMoney, totalMoney, signingMoney,
         * orderNo, eatTime, supplyCategoryName) as its own fields. Nothing ties them to the
         * enclosing OrderADTOBean's copies, so each item holds only what was set on it.
         */
        public static class OrderGoodsItemADTOsBean {
            private int payModel;
            /**
             * Reads false until setSignHidden is called. No logic in this class uses it.
             */
            private boolean signHidden;
            private String mobilephone;
            private String enterpriseName;
            private String userName;
            private double orderRealMoney;

            private int id;
            private double totalMoney;
            private double signingMoney;
            private String orderNo;
            /**
             * Stored as given. It is not checked against the id of any OrderADTOBean.
             */
            private int canteenOrderId;
            private int goodsNum;
            /**
             * goodsPrice and goodsNum are kept apart. No line total is computed from them here.
             */
            private double goodsPrice;
            private int delFlag;
            private int goodsId;
            private String goodsName;
            private String goodsNo;
            private String goodsLogo;
            private int windowNum;
            private String windowName;
            private String eatTime;
            private String supplyCategoryName;
            private String remark;
            private int status;
            private String createTime;
            /**
             * totalNum and goodsCategoryNum are strings while goodsNum is an int. No conversion is
             * done between them, and they read null until set.
             */
            private String totalNum;
            private String consumeStatusName;
            /**
             * realMoney is a double like the other amounts and is not derived from goodsPrice or
             * goodsNum.
             */
            private double realMoney;

            private String goodsCategoryNum;

            public int getPayModel() {
                return payModel;
            }

            public void setPayModel(int payModel) {
                this.payModel = payModel;
            }

            public boolean isSignHidden() {
                return signHidden;
            }

            public void setSignHidden(boolean signHidden) {
                this.signHidden = signHidden;
            }

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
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

            public double getOrderRealMoney() {
                return orderRealMoney;
            }

            public void setOrderRealMoney(double orderRealMoney) {
                this.orderRealMoney = orderRealMoney;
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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

            public int getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(int delFlag) {
                this.delFlag = delFlag;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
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

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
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

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }


            public void setRealMoney(double realMoney) {
                this.realMoney = realMoney;
            }

            public double getRealMoney() {
                return realMoney;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Maps status to a short label: 2 gives 已支付 (paid), 9 gives 待取餐 (waiting for pickup),
             * and both 5 and 8 give 已取餐 (meal taken). The result starts as the empty string, so an
             * unlisted code, including the default 0, returns "" and never null.
             */
            public String getStatusName() {
                String statusName = "";
                switch (status) {
                    case 2:
                        statusName = "已支付";
                        break;
                    case 9:
                        statusName = "待取餐";
                        break;
                    case 5:
                        statusName = "已取餐";
                        break;
                    // This case is kept apart from case 5 but yields the same text, so the two
                    // codes look the same on output from this method.
                    case 8:
                        statusName = "已取餐";
                        break;
                }
                return statusName;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(String totalNum) {
                this.totalNum = totalNum;
            }

            public void setConsumeStatusName(String consumeStatusName) {
                this.consumeStatusName = consumeStatusName;
            }

            public String getConsumeStatusName() {
                return consumeStatusName;
            }

            public void setGoodsCategoryNum(String goodsCategoryNum) {
                this.goodsCategoryNum = goodsCategoryNum;
            }

            public String getGoodsCategoryNum() {
                return goodsCategoryNum;
            }

            /**
             * A wider table over the same status field: 1 gives 未支付 (unpaid), 2 paid, 5 已完成
             * (completed), 8 待评价 (awaiting review), 7 已取消 (cancelled) and 9 waiting for pickup.
             * Codes 5 and 8 get different text here than in getStatusName, so switching a caller
             * between the two methods changes what those codes display. An unlisted code returns
             * the empty string.
             */
            public String getStatusText() {
                String nameStr = "";
                switch (status) {
                    case 1:
                        nameStr = "未支付";
                        break;
                    case 2:
                        nameStr = "已支付";
                        break;
                    case 5:
                        nameStr = "已完成";
                        break;
                    case 8:
                        nameStr = "待评价";
                        break;
                    case 7:
                        nameStr = "已取消";
                        break;
                    case 9:
                        nameStr = "待取餐";
                        break;
                }
                return nameStr;
            }

            /**
             * Joins the characters of eatTime at indexes 5 to 9 with supplyCategoryName. For
             * example, an eatTime of "abcdefghijXYZ" and a name of "N" give "fghijN". A null
             * eatTime throws NullPointerException, and one shorter than 10 characters throws
             * StringIndexOutOfBoundsException. A null supplyCategoryName is appended as the text
             * "null".
             */
            public String getDateAndMealType() {
                return eatTime.substring(5, 10) + supplyCategoryName;
            }

            /**
             * TextUtils.isEmpty is true for null or a zero-length string, so this is false for
             * those two cases. A whitespace-only remark such as " " counts as present.
             */
            public boolean hasRemark() {
                return !TextUtils.isEmpty(remark);
            }
        }

    }
}
