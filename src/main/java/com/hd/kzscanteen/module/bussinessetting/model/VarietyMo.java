/*
 * Holds the variety list. Each entry's name, source type and enabled state can be changed in
 * place.
 */
package com.hd.kzscanteen.module.bussinessetting.model;

import java.util.List;

/**
 * 商品品种列表，sourceType为2的是食堂自建的品种，可以修改和删除
 */
public class VarietyMo {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private long id;
        private String foodName;
        /**
         * Code that decides whether an entry may be edited or deleted reads this field. Because it
         * has a setter, a changed value changes that decision.
         */
        private int sourceType;
        /**
         * A boolean, unlike the int flags the other settings models use.
         */
        private boolean enable;

        public long getId() {
            return id;
        }

        public String getFoodName() {
            return foodName;
        }

        public void setFoodName(String foodName) {
            this.foodName = foodName;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }
    }
}
