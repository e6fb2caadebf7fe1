/*
 * Holds a list of date strings only.
 */
package com.hd.kzscanteen.module.foodpurchasing.model;

import java.util.List;

/**
 * 食堂本周的营业日期（yyyy-MM-dd）
 */
public class WeekMo {

    private List<String> dateList;

    public List<String> getDateList() {
        return dateList;
    }
}
