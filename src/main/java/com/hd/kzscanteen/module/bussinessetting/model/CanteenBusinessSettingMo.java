/*
 * Holds a canteen's business settings: supply type, window counts, network status, weekend
 * delivery flags, opening times as text, promotional images and a list of meal periods. The outer
 * class and both nested beans implement Serializable, so the whole object can go through Java
 * serialization as long as the list instances can too. Besides these fields it carries
 * isNeedRefreshDataCounts, a flag kept only locally that starts true. No method here parses or
 * checks a value; each accessor reads or writes one field.
 */
package com.hd.kzscanteen.module.bussinessetting.model;

import java.io.Serializable;
import java.util.List;

public class CanteenBusinessSettingMo implements Serializable {

    /*
     * 供餐类型(1.正常供应、2.停止供应) */
    private int supplyType;
    /*   窗口数量   */
    private int windowNumTotal;
    /*取餐点总数  */
    private int windowNum;
    /*  入网状态 */
    private int status;
    /*   周六配送 */
    private int saturdayStatus;
    /* 周日配送 */
    private int sundayStatus;
    /*   营业开始时间  */
    private String startClosingTime;
    /*      营业结束时间  */
    private String endClosingTime;
    /*         宣传图片列表  */
    private List<ImgListBean> imgList;
    /*  供餐时间实体列表 */
    private List<SupplyCategoryParamListBean> supplyCategoryParamList;
    //  是否需要刷新配送数据等信息,此项为本地判断 //本地实体bean ---默认需要刷新
    boolean  isNeedRefreshDataCounts=true;

    /**
     * Returns the raw code. Per the field comment, 1 means normal supply and 2 means stopped, but
     * nothing here rejects other values, and an object whose value was never set reads 0.
     */
    public int getSupplyType() {
        return supplyType;
    }

    public void setSupplyType(int supplyType) {
        this.supplyType = supplyType;
    }

    public int getWindowNumTotal() {
        return windowNumTotal;
    }

    public void setWindowNumTotal(int windowNumTotal) {
        this.windowNumTotal = windowNumTotal;
    }

    public int getWindowNum() {
        return windowNum;
    }

    public void setWindowNum(int windowNum) {
        this.windowNum = windowNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSaturdayStatus() {
        return saturdayStatus;
    }

    public void setSaturdayStatus(int saturdayStatus) {
        this.saturdayStatus = saturdayStatus;
    }

    public int getSundayStatus() {
        return sundayStatus;
    }

    public void setSundayStatus(int sundayStatus) {
        this.sundayStatus = sundayStatus;
    }

    /**
     * Both times are kept as plain strings and never parsed here, so a caller that compares them
     * must parse them itself; they stay null until set.
     */
    public String getStartClosingTime() {
        return startClosingTime;
    }

    public void setStartClosingTime(String startClosingTime) {
        this.startClosingTime = startClosingTime;
    }

    public String getEndClosingTime() {
        return endClosingTime;
    }

    public void setEndClosingTime(String endClosingTime) {
        this.endClosingTime = endClosingTime;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object; it is
     * null when none was set.
     */
    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    public List<SupplyCategoryParamListBean> getSupplyCategoryParamList() {
        return supplyCategoryParamList;
    }

    public void setSupplyCategoryParamList(List<SupplyCategoryParamListBean> supplyCategoryParamList) {
        this.supplyCategoryParamList = supplyCategoryParamList;
    }

    /**
     * Starts true from the field initialiser, so a new object reports that a refresh is needed
     * until setNeedRefreshDataCounts(false) is called. The field is package-private, so code in
     * this package can also set it directly.
     */
    public boolean isNeedRefreshDataCounts() {
        return isNeedRefreshDataCounts;
    }

    public void setNeedRefreshDataCounts(boolean needRefreshDataCounts) {
        isNeedRefreshDataCounts = needRefreshDataCounts;
    }

    /**
     * One promotional picture: an int id plus two picture strings, mealPicture and
     * mealPictureShow, stored as given.
     */
    public static class ImgListBean implements Serializable {

        private int id;
        private String mealPicture;
        private String mealPictureShow;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMealPicture() {
            return mealPicture;
        }

        public void setMealPicture(String mealPicture) {
            this.mealPicture = mealPicture;
        }

        public String getMealPictureShow() {
            return mealPictureShow;
        }

        public void setMealPictureShow(String mealPictureShow) {
            this.mealPictureShow = mealPictureShow;
        }
    }

    public static class SupplyCategoryParamListBean implements Serializable {
        /**
         * id : 3
         * "timeName":"早餐"
         *
         *  eatStarttime :   08:00
         * eatEndtime 09:00
         * orderEndtime 08:00
         *sysTimeCategoryId:1
         *checked:0/1
         * checkedDel
         *用餐时间
         * 早餐
         * 午餐
         * 晚餐
         */

        private int id;
        private String timeName;
        /**
         * checked is a string, 0 or 1 per the class comment, unlike checkedDel, which is an int;
         * compare it as text, for example "1".equals(getChecked()).
         */
        private String checked;
        /*用餐时间 开始*/
        private String eatStarttime;
        /*用餐时间 结束*/
        private String eatEndtime;
        /*订餐截止*/
        private String orderEndtime;
        private int sysTimeCategoryId;//数据库表数据id
        private int checkedDel;//是否被删除 1删除，0没有


        public String getTimeName() {
            return timeName;
        }

        public void setTimeName(String timeName) {
            this.timeName = timeName;
        }

        public String getChecked() {
            return checked;
        }

        public void setChecked(String checked) {
            this.checked = checked;
        }

        /**
         * The three times are strings such as 08:00 in the sample. In that zero-padded HH:mm form,
         * string order matches time order, but nothing here enforces the form.
         */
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

        public int getSysTimeCategoryId() {
            return sysTimeCategoryId;
        }

        public void setSysTimeCategoryId(int sysTimeCategoryId) {
            this.sysTimeCategoryId = sysTimeCategoryId;
        }

        public int getCheckedDel() {
            return checkedDel;
        }

        public void setCheckedDel(int checkedDel) {
            this.checkedDel = checkedDel;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
