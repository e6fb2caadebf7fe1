/*
 * Request parameters for saving supply settings: two int signing flags and a list of
 * CanteenTimeConfigAParam rows, built on the superclass that takes the UserInfoMo. The two flags
 * share names with fields in SettingSupplyMo. Each row has the same field names and types as
 * SettingSupplyMo.ListBean, so a fetched row can be copied into a row here one field at a time.
 * The list has two accessor pairs, getCanteenTimeConfigAParam/setCanteenTimeConfigAParam and
 * getLists/setLists, and both reach the same field.
 */
package com.hd.kzscanteen.module.bussinessetting.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

import java.util.List;

public class SaveSettingSupplyParams extends BaseHttpParams {

   /**
    * Plain ints with no range check; a flag that is never set stays 0.
    */
   private int signingAuthorization;
   private int signingAuthorizationPreOrder;
   public int getSigningAuthorization() {
       return signingAuthorization;
   }

   public void setSigningAuthorization(int signingAuthorization) {
       this.signingAuthorization = signingAuthorization;
   }

   public int getSigningAuthorizationPreOrder() {
       return signingAuthorizationPreOrder;
   }

   public void setSigningAuthorizationPreOrder(int signingAuthorizationPreOrder) {
       this.signingAuthorizationPreOrder = signingAuthorizationPreOrder;
   }


   public List<CanteenTimeConfigAParam> getCanteenTimeConfigAParam() {
        return canteenTimeConfigAParam;
    }

    public void setCanteenTimeConfigAParam(List<CanteenTimeConfigAParam> canteenTimeConfigAParam) {
        this.canteenTimeConfigAParam = canteenTimeConfigAParam;
    }

    /**
     * The field is public and also wrapped by both accessor pairs, so a write through the field,
     * setLists or setCanteenTimeConfigAParam replaces one and the same list; it is null until set.
     */
    public List<CanteenTimeConfigAParam> canteenTimeConfigAParam;

    public  SaveSettingSupplyParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }
    public List<CanteenTimeConfigAParam> getLists() {
        return canteenTimeConfigAParam;
    }

    public void setLists(List<CanteenTimeConfigAParam> lists) {
        this.canteenTimeConfigAParam = lists;
    }

    /**
     * One meal-period row. Unlike the beans in CanteenBusinessSettingMo, it does not implement
     * Serializable. It is a static nested class, so it can be built without an outer instance.
     */
    public static class CanteenTimeConfigAParam  {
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
        private int businessInfoId;
        private int canteenId;
        private int enterpriseId;
        private int canteenTimeCategoryId;
        private String eatStarttime;
        private String eatEndtime;
        private String orderEndtime;
        /**
         * checked is kept as text, 0 in the sample, while the ids are ints; eatStarttime,
         * eatEndtime and orderEndtime are unparsed strings.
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
