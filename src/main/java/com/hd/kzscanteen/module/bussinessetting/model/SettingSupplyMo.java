/*
 * Holds supply settings: four int flags, a haveGoods boolean and a list of ListBean meal-period
 * rows, shaped like the sample in the class comment. Each member is a plain field with a getter
 * and a setter and no check, so unset ints read 0, haveGoods reads false and the list reads null.
 * Two of the flags, signingAuthorization and signingAuthorizationPreOrder, have matching fields in
 * SaveSettingSupplyParams, while signOrderOpen and signOrderOpenPreOrder do not.
 */
package com.hd.kzscanteen.module.bussinessetting.model;

import java.util.List;

public class SettingSupplyMo {

    /**
     * signOrderOpen : 1
     * signingAuthorization : 1
     * signOrderOpenPreOrder : 1
     * signingAuthorizationPreOrder : 1
     * haveGoods : false
     * list : [{"id":26,"businessInfoId":400,"canteenId":460,"enterpriseId":3071,"canteenTimeCategoryId":26,"eatStarttime":"09:00","eatEndtime":"11:00","orderEndtime":"08:00","checked":"0","timeName":"学生餐"},{"id":27,"businessInfoId":400,"canteenId":460,"enterpriseId":3071,"canteenTimeCategoryId":26,"eatStarttime":"10:00","eatEndtime":"12:30","orderEndtime":"","checked":"1","timeName":"教职工早餐"}]
     */

    private int signOrderOpen;
    private int signingAuthorization;
    private int signOrderOpenPreOrder;
    private int signingAuthorizationPreOrder;
    /**
     * haveGoods is a real boolean, while the four flags above are ints, such as 1 in the sample;
     * compare those with numbers, not as booleans.
     */
    private boolean haveGoods;
    private List<ListBean> list;

    public int getSignOrderOpen() {
        return signOrderOpen;
    }

    public void setSignOrderOpen(int signOrderOpen) {
        this.signOrderOpen = signOrderOpen;
    }

    public int getSigningAuthorization() {
        return signingAuthorization;
    }

    public void setSigningAuthorization(int signingAuthorization) {
        this.signingAuthorization = signingAuthorization;
    }

    public int getSignOrderOpenPreOrder() {
        return signOrderOpenPreOrder;
    }

    public void setSignOrderOpenPreOrder(int signOrderOpenPreOrder) {
        this.signOrderOpenPreOrder = signOrderOpenPreOrder;
    }

    public int getSigningAuthorizationPreOrder() {
        return signingAuthorizationPreOrder;
    }

    public void setSigningAuthorizationPreOrder(int signingAuthorizationPreOrder) {
        this.signingAuthorizationPreOrder = signingAuthorizationPreOrder;
    }

    public boolean isHaveGoods() {
        return haveGoods;
    }

    public void setHaveGoods(boolean haveGoods) {
        this.haveGoods = haveGoods;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * ListBean has the same ten field names and types as
     * SaveSettingSupplyParams.CanteenTimeConfigAParam, so a row can be copied across with one
     * getter and one setter call per field. In the sample, two rows share canteenTimeCategoryId 26
     * but have different ids, so id is what tells rows apart.
     */
    public static class ListBean {
        /**
         * id : 26
         * businessInfoId : 400
         * canteenId : 460
         * enterpriseId : 3071
         * canteenTimeCategoryId : 26
         * eatStarttime : 09:00
         * eatEndtime : 11:00
         * orderEndtime : 08:00
         * checked : 0
         * timeName : 学生餐
         */

        private int id;
        /**
         * Matches the businessInfoId field in SettingSupplyParams; both samples use 400.
         */
        private int businessInfoId;
        private int canteenId;
        private int enterpriseId;
        private int canteenTimeCategoryId;
        private String eatStarttime;
        private String eatEndtime;
        /**
         * orderEndtime may be an empty string, as in the sample's second row, so a reader should
         * not assume it holds a time.
         */
        private String orderEndtime;
        /**
         * checked is text, 0 or 1 in the sample rows.
         */
        private String checked;
        private String timeName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getBusinessInfoId() {
            return businessInfoId;
        }

        public void setBusinessInfoId(int businessInfoId) {
            this.businessInfoId = businessInfoId;
        }

        public int getCanteenId() {
            return canteenId;
        }

        public void setCanteenId(int canteenId) {
            this.canteenId = canteenId;
        }

        public int getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(int enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public int getCanteenTimeCategoryId() {
            return canteenTimeCategoryId;
        }

        public void setCanteenTimeCategoryId(int canteenTimeCategoryId) {
            this.canteenTimeCategoryId = canteenTimeCategoryId;
        }

        public String getEatStarttime() {
            return eatStarttime;
        }

        public void setEatStarttime(String eatStarttime) {
            this.eatStarttime = eatStarttime;
        }

        public String getEatEndtime() {
            return eatEndtime;
        }

        public void setEatEndtime(String eatEndtime) {
            this.eatEndtime = eatEndtime;
        }

        public String getOrderEndtime() {
            return orderEndtime;
        }

        public void setOrderEndtime(String orderEndtime) {
            this.orderEndtime = orderEndtime;
        }

        public String getChecked() {
            return checked;
        }

        public void setChecked(String checked) {
            this.checked = checked;
        }

        public String getTimeName() {
            return timeName;
        }

        public void setTimeName(String timeName) {
            this.timeName = timeName;
        }
    }
}
