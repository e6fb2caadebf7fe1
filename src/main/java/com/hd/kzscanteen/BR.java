/*
 * Integer ids for the names that layouts bind, numbered consecutively from 0 in alphabetical order
 * after _all. Binding classes use them in setVariable to pick which variable to set, and in
 * notifyPropertyChanged to report which property changed.
 */
package com.hd.kzscanteen;

/**
 * Binding property ids. Each id is the position of its name in DataBinderMapper's lookup table,
 * so the two stay in the same order.
 */
public class BR {
    /**
     * Id 0 is the data binding library's whole-object id, the one notifyChange reports, and
     * ActivityLoginBinding.onChangeTitleBar treats field 0 as a change to the included title bar.
     */
    public static final int _all = 0;
    public static final int balance = 1;
    public static final int canteenId = 2;
    public static final int code = 3;
    public static final int complaintRate = 4;
    public static final int error = 5;
    public static final int event = 6;
    public static final int hidden = 7;
    public static final int image = 8;
    public static final int isMain = 9;
    public static final int isMessage = 10;
    public static final int isSupply = 11;
    public static final int item = 12;
    public static final int loading = 13;
    public static final int logo = 14;
    public static final int manager = 15;
    public static final int mobilephone = 16;
    public static final int name = 17;
    public static final int num = 18;
    public static final int prompt = 19;
    public static final int readStatus = 20;
    public static final int serviceStar = 21;
    public static final int state = 22;
    public static final int status = 23;
    public static final int supplyTime = 24;
    public static final int todayPersonBean = 25;
    public static final int todaySaleBean = 26;
    public static final int updateStatus = 27;
    public static final int updateStatusOther = 28;
    public static final int userId = 29;
    public static final int userToken = 30;
    /**
     * ActivityLoginBinding and ActivitySplashBinding compare against the literal 31 in
     * setVariable, so renumbering this entry means changing their switch cases too.
     */
    public static final int viewModel = 31;
    public static final int week = 32;
    public static final int yesterdayOrdersBean = 33;
}
