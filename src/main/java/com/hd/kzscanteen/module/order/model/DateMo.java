/*
 * Pairs two display strings, a date and a weekday, that can be set but have no getters here.
 */
package com.hd.kzscanteen.module.order.model;

/**
 * 营业日：MM-dd 与星期
 */
public class DateMo {

    private String date;
    private String week;

    public void setDate(String date) {
        this.date = date;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
