/*
 * Models a goods list: the outer class only carries the list, and each entry is a data-binding
 * observable holding one good's ids, price, window, timestamps, flags and week names. Three
 * properties (status, updateStatus and updateStatusOther) have @Bindable getters and setters that
 * call notifyPropertyChanged, so bound views refresh when these change. Every other setter only
 * stores its value, and bound views do not see that change until they are rebound. Two getters
 * derive display text instead of returning the stored field: the creation time is reformatted and
 * the week names are joined.
 */
package com.hd.kzscanteen.module.goodmanage.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.hd.kzscanteen.BR;
import com.hd.kzscanteen.utils.DateUtils;

import java.util.List;

public class GoodsListMo {

    /**
     * Null until assigned, and the getter returns it as stored, so callers iterating it must
     * handle null.
     */
    private List<GoodsInfoDTOBean> goodsInfoDTO;

    public List<GoodsInfoDTOBean> getGoodsInfoDTO() {
        return goodsInfoDTO;
    }

    public void setGoodsInfoDTO(List<GoodsInfoDTOBean> goodsInfoDTO) {
        this.goodsInfoDTO = goodsInfoDTO;
    }

    public static class GoodsInfoDTOBean extends BaseObservable{

        private int id;
        private String goodNo;
        private String name;
        private int varietieId;
        private int cuisineId;
        private int tasteId;
        private double price;
        private int agreementPriceFlag;
        private String windowName;
        private int windowNum;
        private String shelfTime;
        private String createTime;
        private String updateTime;
        private int status;
        private int delFlag;
        private String logo;
        private int monthAmount;
        private double totalWeight;
        private String remark;
        private int supplyId;
        private List<String> weekNames;
        /**
         * These two flags are public, so assigning them directly skips notifyPropertyChanged; only
         * the setters below update bound views.
         */
        public boolean updateStatus;
        public boolean updateStatusOther;

        @Bindable
        public boolean getUpdateStatusOther() {
            return updateStatusOther;
        }

        /**
         * Stores the flag before notifying, so a bound view that rereads getUpdateStatusOther sees
         * the new value.
         */
        public void setUpdateStatusOther(boolean updateStatusOther) {
            this.updateStatusOther = updateStatusOther;
            notifyPropertyChanged(BR.updateStatusOther);
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGoodNo() {
            return goodNo;
        }

        public void setGoodNo(String goodNo) {
            this.goodNo = goodNo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getVarietieId() {
            return varietieId;
        }

        public void setVarietieId(int varietieId) {
            this.varietieId = varietieId;
        }

        public int getCuisineId() {
            return cuisineId;
        }

        public void setCuisineId(int cuisineId) {
            this.cuisineId = cuisineId;
        }

        public int getTasteId() {
            return tasteId;
        }

        public void setTasteId(int tasteId) {
            this.tasteId = tasteId;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getAgreementPriceFlag() {
            return agreementPriceFlag;
        }

        public void setAgreementPriceFlag(int agreementPriceFlag) {
            this.agreementPriceFlag = agreementPriceFlag;
        }

        public String getWindowName() {
            return windowName;
        }

        public void setWindowName(String windowName) {
            this.windowName = windowName;
        }

        public int getWindowNum() {
            return windowNum;
        }

        public void setWindowNum(int windowNum) {
            this.windowNum = windowNum;
        }

        public String getShelfTime() {
            return shelfTime;
        }

        public void setShelfTime(String shelfTime) {
            this.shelfTime = shelfTime;
        }

        public String getCreateTime() {
            // Returns the result of DateUtils.upDateState rather than the stored string, passing
            // the raw value with DateStyleYMD_HMS as the input style and DateStyleMDHM as the
            // output style. A null or empty createTime returns "" without calling it. A value read
            // here and handed back to setCreateTime is therefore no longer in its original form.
            return !TextUtils.isEmpty(createTime)?DateUtils.upDateState(createTime, DateUtils.DateStyleYMD_HMS, DateUtils.DateStyleMDHM):"";
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        @Bindable
        public int getStatus() {
            return status;
        }

        /**
         * Notifies BR.status after storing, so any view bound to getStatus updates in place
         * without the item being rebound.
         */
        public void setStatus(int status) {
            this.status = status;
            notifyPropertyChanged(BR.status);
        }

        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getMonthAmount() {
            return monthAmount;
        }

        public void setMonthAmount(int monthAmount) {
            this.monthAmount = monthAmount;
        }

        public double getTotalWeight() {
            return totalWeight;
        }

        public void setTotalWeight(double totalWeight) {
            this.totalWeight = totalWeight;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getSupplyId() {
            return supplyId;
        }

        public void setSupplyId(int supplyId) {
            this.supplyId = supplyId;
        }

        public List<String> getWeekNames() {
            return weekNames;
        }

        public void setWeekNames(List<String> weekNames) {
            this.weekNames = weekNames;
        }

        /**
         * Same order as setUpdateStatusOther: store first, then notify BR.updateStatus.
         */
        public void setUpdateStatus(boolean updateStatus) {
            this.updateStatus = updateStatus;
            notifyPropertyChanged(BR.updateStatus);
        }

        @Bindable
        public boolean getUpdateStatus() {
            return updateStatus;
        }

        /**
         * Joins weekNames the same way GoodMo joins supply times: each entry is followed by a
         * backspace character, the last one included, so ["Mon","Tue"] gives "Mon\bTue\b". A null
         * or empty list gives "".
         */
        public String getSupplyTimeStr() {
            StringBuffer sb = new StringBuffer();
            if (weekNames != null && weekNames.size() > 0) {
                for (int i = 0; i < weekNames.size(); i++) {
                    sb.append(weekNames.get(i) + "\b");
                }
                return sb.toString();
            } else {
                return "";
            }
        }
    }
}
