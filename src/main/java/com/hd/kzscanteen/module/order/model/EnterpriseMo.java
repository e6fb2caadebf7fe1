/*
 * Reply listing ordering units as id and name pairs in enterpriseADTOs. The setters also let a
 * caller build entries itself.
 */
package com.hd.kzscanteen.module.order.model;

import java.util.List;

/**
 * 订餐单位列表
 */
public class EnterpriseMo {

    private List<EnterpriseADTOsBean> enterpriseADTOs;

    public List<EnterpriseADTOsBean> getEnterpriseADTOs() {
        return enterpriseADTOs;
    }

    public static class EnterpriseADTOsBean {

        private int id;
        /**
         * The accessors for eName are getEName and setEName, with a capital E.
         */
        private String eName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEName() {
            return eName;
        }

        public void setEName(String eName) {
            this.eName = eName;
        }
    }
}
