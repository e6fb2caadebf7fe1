/*
 * Holds order search results. The eat time is only exposed in a shortened form for list rows.
 */
package com.hd.kzscanteen.module.getmeal.model;

import java.util.List;

/**
 * 取餐列表搜索结果
 */
public class SearchMealListMo {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private long id;
        private String orderNo;
        private String eatTime;
        private String supplyCategoryName;

        public long getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getSupplyCategoryName() {
            return supplyCategoryName;
        }

        /**
         * 就餐日期的MM-dd部分
         */
        public String getSubEatTime() {
            // Takes characters 5 to 9, so a value of the form "yyyy-MM-dd ..." gives its MM-dd
            // part. Null or values shorter than 10 characters are returned unchanged.
            return eatTime != null && eatTime.length() >= 10 ? eatTime.substring(5, 10) : eatTime;
        }
    }
}
