/*
 * Reply with the canteen's meal periods as id and name pairs, plus the index of the one to
 * preselect.
 */
package com.hd.kzscanteen.module.order.model;

import java.util.List;

/**
 * 食堂的餐别，supplyIndex为默认选中的餐别位置
 */
public class SupplyCategoryMo {

    /**
     * supplyIndex is a position in supplyCategoryADTOs, so it is valid only from 0 to size minus
     * 1; with three entries, 2 picks the last one.
     */
    private int supplyIndex;
    private List<SupplyCategoryADTOsBean> supplyCategoryADTOs;

    public int getSupplyIndex() {
        return supplyIndex;
    }

    public List<SupplyCategoryADTOsBean> getSupplyCategoryADTOs() {
        return supplyCategoryADTOs;
    }

    public static class SupplyCategoryADTOsBean {

        private int sysTimeCategoryId;
        private String timeName;

        public int getSysTimeCategoryId() {
            return sysTimeCategoryId;
        }

        public String getTimeName() {
            return timeName;
        }
    }
}
