/*
 * Holds one canteen user's account and dashboard data as an observable data-binding bean: profile
 * fields, balance figures, ratings, today's and yesterday's counts, and a list of per-weekday
 * supply entries. Setters whose getters are marked @Bindable call notifyPropertyChanged with the
 * matching BR id so bound views refresh. The three count beans and the weekday entries are
 * observable themselves, so a view can follow either the nested bean on this object or the fields
 * on that instance. setComplainText formats the complaint rate through a string resource for
 * display.
 */
package com.hd.kzscanteen.module.user.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.hd.kzscanteen.BR;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.HtmlUtils;

import java.util.List;

public class UserInfoMo extends BaseObservable {

    /**
     * The numeric fields default to 0 and the String, List and bean fields to null until a setter
     * fills them; getters return them unchanged.
     */
    private int auditedType;
    private double balance;
    private List<BusinessStatusBean> businessStatus;
    private double canWithdrawDeposit;
    private long canteenBaseInfoId;
    private long canteenExtInfoId;
    private long canteenId;
    private double complaintRate;
    private int flagType;
    private int isMain;
    private int isMessage;
    private String logo;
    private String mobilephone;
    private String name;
    private double noAccount;
    private double serviceStar;
    private int supplyType;
    private TodayPersonBean todayPersonBean;
    private TodaySaleBean todaySaleBean;
    private long userId;
    private String userToken;
    private YesterdayOrdersBean yesterdayOrdersBean;

    public int getSupplyType() {
        return supplyType;
    }

    public void setSupplyType(int supplyType) {
        this.supplyType = supplyType;
    }

    public long getCanteenBaseInfoId() {
        return canteenBaseInfoId;
    }

    public void setCanteenBaseInfoId(long canteenBaseInfoId) {
        this.canteenBaseInfoId = canteenBaseInfoId;
    }

    public long getCanteenExtInfoId() {
        return canteenExtInfoId;
    }

    public void setCanteenExtInfoId(long canteenExtInfoId) {
        this.canteenExtInfoId = canteenExtInfoId;
    }

    public double getNoAccount() {
        return noAccount;
    }

    public void setNoAccount(double noAccount) {
        this.noAccount = noAccount;
    }

    @Bindable
    public double getBalance() {
        return balance;
    }

    /**
     * The field is stored before notifying because listeners read the getter when notified; in the
     * other order they would show the old balance.
     */
    public void setBalance(double balance) {
        this.balance = balance;
        notifyPropertyChanged(BR.balance);
    }

    public int getAuditedType() {
        return auditedType;
    }

    public void setAuditedType(int auditedType) {
        this.auditedType = auditedType;
    }

    public int getFlagType() {
        return flagType;
    }

    public void setFlagType(int flagType) {
        this.flagType = flagType;
    }

    public void setCanWithdrawDeposit(double canWithdrawDeposit) {
        this.canWithdrawDeposit = canWithdrawDeposit;
    }

    public double getCanWithdrawDeposit() {
        return canWithdrawDeposit;
    }

    @Bindable
    public int getIsMain() {
        return isMain;
    }

    public void setIsMain(int isMain) {
        this.isMain = isMain;
        notifyPropertyChanged(BR.isMain);
    }

    @Bindable
    public YesterdayOrdersBean getYesterdayOrdersBean() {
        return yesterdayOrdersBean;
    }

    /**
     * Replacing a nested bean notifies its property, so bound expressions such as
     * yesterdayOrdersBean.num are evaluated again against the new instance; the today beans below
     * work the same way.
     */
    public void setYesterdayOrdersBean(YesterdayOrdersBean yesterdayOrdersBean) {
        this.yesterdayOrdersBean = yesterdayOrdersBean;
        notifyPropertyChanged(BR.yesterdayOrdersBean);
    }

    @Bindable
    public TodayPersonBean getTodayPersonBean() {
        return todayPersonBean;
    }

    public void setTodayPersonBean(TodayPersonBean todayPersonBean) {
        this.todayPersonBean = todayPersonBean;
        notifyPropertyChanged(BR.todayPersonBean);
    }

    @Bindable
    public TodaySaleBean getTodaySaleBean() {
        return todaySaleBean;
    }

    /**
     * This setter raises a change notification, like the other bean setters. Views bound to
     * this bean update when it is replaced or through the nested bean's own setNum.
     */
    public void setTodaySaleBean(TodaySaleBean todaySaleBean) {
        this.todaySaleBean = todaySaleBean;
        notifyPropertyChanged(BR.todaySaleBean);
    }

    @Bindable
    public long getCanteenId() {
        return canteenId;
    }

    public void setCanteenId(long canteenId) {
        this.canteenId = canteenId;
        notifyPropertyChanged(BR.canteenId);
    }

    @Bindable
    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
        notifyPropertyChanged(BR.userId);
    }

    @Bindable
    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
        notifyPropertyChanged(BR.userToken);
    }

    @Bindable
    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
        notifyPropertyChanged(BR.mobilephone);
    }

    @Bindable
    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
        notifyPropertyChanged(BR.logo);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public double getServiceStar() {
        return serviceStar;
    }

    public void setServiceStar(double serviceStar) {
        this.serviceStar = serviceStar;
        notifyPropertyChanged(BR.serviceStar);
    }

    @Bindable
    public double getComplaintRate() {
        return complaintRate;
    }

    public void setComplaintRate(double complaintRate) {
        this.complaintRate = complaintRate;
        notifyPropertyChanged(BR.complaintRate);
    }

    @Bindable
    public int getIsMessage() {
        return isMessage;
    }

    public void setIsMessage(int isMessage) {
        this.isMessage = isMessage;
        notifyPropertyChanged(BR.isMessage);
    }

    /**
     * The list is returned as stored, so a caller that modifies it changes this bean's list
     * directly, and setting it sends no notification.
     */
    public List<BusinessStatusBean> getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(List<BusinessStatusBean> businessStatus) {
        this.businessStatus = businessStatus;
    }

    // Builds the formatted complaint-rate text for display
    public String  setComplainText() {
        return HtmlUtils.getHtmlText(ActivityUtils.peek(),R.string.user_complain_percent, String.valueOf(complaintRate));
    }

    /**
     * The three count beans all notify BR.num; data binding generates one id per property name, so
     * listeners tell them apart by which instance fired, not by the id.
     */
    public static class TodayPersonBean extends BaseObservable {
        private long num;

        @Bindable
        public long getNum() {
            return num;
        }

        public void setNum(long num) {
            this.num = num;
            notifyPropertyChanged(BR.num);
        }

    }

    public static class YesterdayOrdersBean extends BaseObservable {
        private long num;

        @Bindable
        public long getNum() {
            return num;
        }

        public void setNum(long num) {
            this.num = num;
            notifyPropertyChanged(BR.num);
        }

    }

    public static class TodaySaleBean extends BaseObservable {

        /**
         * Sales are held as a double, while the person and order counts are held as a long.
         */
        private double num;

        @Bindable
        public double getNum() {
            return num;
        }

        public void setNum(double num) {
            this.num = num;
            notifyPropertyChanged(BR.num);
        }

    }

    /**
     * One entry of businessStatus: code, week, supplyTime and isSupply are observable, while mode
     * and isSelect change without notification.
     */
    public static class BusinessStatusBean extends BaseObservable {
        private int code;
        private boolean isSelect;
        private boolean isSupply;
        private int mode;
        private String supplyTime;
        private String week;

        @Bindable
        public String getSupplyTime() {
            return supplyTime;
        }

        public void setSupplyTime(String supplyTime) {
            this.supplyTime = supplyTime;
            notifyPropertyChanged(BR.supplyTime);
        }

        @Bindable
        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
            notifyPropertyChanged(BR.week);
        }

        @Bindable
        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
            notifyPropertyChanged(BR.code);
        }

        @Bindable
        public boolean isIsSupply() {
            return isSupply;
        }

        /**
         * isSupply has two accessor pairs on one field: setIsSupply notifies BR.isSupply, while
         * setSupply at the bottom does not, so a bound view refreshes only when the first one is
         * used.
         */
        public void setIsSupply(boolean isSupply) {
            this.isSupply = isSupply;
            notifyPropertyChanged(BR.isSupply);
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isSupply() {
            return isSupply;
        }

        public void setSupply(boolean supply) {
            isSupply = supply;
        }
    }
}
