/*
 * Model for the list of cooperating units. Each entry pairs an enterprise with its
 * cooperationType, canteenStatus and discount, and derives display strings from those codes.
 * canteenStatus picks the status and button texts, while cooperationType picks the type label and
 * whether the reset control shows. Unknown codes yield empty strings or false instead of failing.
 */
package com.hd.kzscanteen.module.businessopportunity.model;

import java.util.List;

public class CooperationUnitsMo {


    /**
     * Null until setList is called; getList returns that reference unchanged.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int id;
        private long enterpriseId;
        private String createTime;
        private int cooperationType;
        private int canteenStatus;
        private String enterpriseName;
        /**
         * A primitive, so it reads 0.0 when never set.
         */
        private double discount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(long enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCooperationType() {
            return cooperationType;
        }

        public void setCooperationType(int cooperationType) {
            this.cooperationType = cooperationType;
        }

        public int getCanteenStatus() {
            return canteenStatus;
        }

        public void setCanteenStatus(int canteenStatus) {
            this.canteenStatus = canteenStatus;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public String getStatusText() {
            // Status 1 reads 业务已设置 (set up) and status 2 reads 业务未设置 (not set up); any other value
            // gives an empty string.
            return canteenStatus == 1 ? "业务已设置" : canteenStatus == 2 ? "业务未设置" : "";
        }

        public String getButtonText() {
            // Pairs with the status text: status 1 offers 修改配置 and status 2 offers 业务配置, so the
            // label switches from configure to modify once a unit is set up.
            return canteenStatus == 1 ? "修改配置" : canteenStatus == 2 ? "业务配置" : "";
        }

        public String getTypeText() {
            // Uses the same type codes as CooperationApplicationMo, so both lists label a unit
            // alike.
            return cooperationType == 1 ? "内部供餐" : cooperationType == 2 ? "议价供餐" : "";
        }

        public boolean isReSetVisibility() {
            // True only for cooperationType 2, the same rule as in CooperationApplicationMo; type
            // 1 and unknown codes give false.
            switch (cooperationType) {
                case 1:
                    return false;
                case 2:
                    return true;
                default:
                    return false;
            }
        }
    }


}
