/*
 * Holds the display values for one good: image, name, sold count, window, time and a list of
 * supply times. It also derives two display strings from them. Every String field starts as an
 * empty string, so its getter returns null only if a setter stores null. supplyTimes starts null.
 */
package com.hd.kzscanteen.module.goodmanage.model;

import java.util.List;

public class GoodMo {

    /**
     * 商品图片
     */
    private  String goodImg = "";

    private  String goodName = "";

    private  String goodSaled = "";

    private  String goodWindow ="";

    private  String time ="";

    private List<String> supplyTimes;

    public String getGoodImg() {
        return goodImg;
    }

    public void setGoodImg(String goodImg) {
        this.goodImg = goodImg;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getGoodSaled() {
        return goodSaled;
    }

    public void setGoodSaled(String goodSaled) {
        this.goodSaled = goodSaled;
    }

    public String getGoodWindow() {
        return goodWindow;
    }

    public void setGoodWindow(String goodWindow) {
        this.goodWindow = goodWindow;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<String> getSupplyTimes() {
        return supplyTimes;
    }

    public void setSupplyTimes(List<String> supplyTimes) {
        this.supplyTimes = supplyTimes;
    }

    /**
     * Wraps the raw sold count between the labels 售出 and 份, so a goodSaled of "12" gives "售出12份".
     */
    public String getSaledCounts() {
        return"售出"+goodSaled+"份";
    }

    /**
     * 拼接供餐时间List<String>
     * @return
     */
    public String getSupplyTimeStr() {
        // Appends a backspace character after every entry, the last one included, so
        // ["11:00","17:00"] yields "11:00\b17:00\b". A null or empty list yields "" rather than
        // null.
        StringBuffer sb = new StringBuffer();
        if (supplyTimes != null && supplyTimes.size() > 0) {
            for (int i = 0; i < supplyTimes.size(); i++) {
                sb.append(supplyTimes.get(i) + "\b");
            }
            return sb.toString();
        } else {
            return "";
        }
    }
}
