/*
 * Holds a list of goods rows with ordering and pickup counts, plus helpers that build count text
 * and choose between a text rank and a medal image. The choice depends on a position value that is
 * separate from the counts. Position reads 0 until setPosition is called, so no medal is shown
 * before then.
 */
package com.hd.kzscanteen.module.order.model;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.hd.kzscanteen.MyApplication;
import com.hd.kzscanteen.R;

import java.util.List;

public class OrderGoodsListMo {


    /**
     * Null until setList is called, and getList returns this same reference rather than a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int id;
        private String goodNo;
        private String name;
        private int windowNum;
        private String windowName;
        private String logo;
        private int orderNum;
        private int noMealNum;
        private int takeMealNum;
        private int orderWorkNum;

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

        public int getWindowNum() {
            return windowNum;
        }

        public void setWindowNum(int windowNum) {
            this.windowNum = windowNum;
        }

        public String getWindowName() {
            return windowName;
        }

        public void setWindowName(String windowName) {
            this.windowName = windowName;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public int getNoMealNum() {
            return noMealNum;
        }

        public void setNoMealNum(int noMealNum) {
            this.noMealNum = noMealNum;
        }

        public int getTakeMealNum() {
            return takeMealNum;
        }

        public void setTakeMealNum(int takeMealNum) {
            this.takeMealNum = takeMealNum;
        }

        public int getOrderWorkNum() {
            return orderWorkNum;
        }

        public void setOrderWorkNum(int orderWorkNum) {
            this.orderWorkNum = orderWorkNum;
        }


        /**
         * Builds the sold label from orderWorkNum, not orderNum. With orderWorkNum 12 it returns
         * 售出12份 (12 portions sold).
         */
        public String getSaledCounts() {
            return "售出" + orderWorkNum + "份";
        }

        /**
         * After the taken count it appends two backspace control characters and a vertical bar. A
         * takeMealNum of 3 yields 已取餐3份 followed by those three characters.
         */
        public String getTakeMealCounts() {
            return "已取餐" + takeMealNum + "份\b\b|";
        }

        /**
         * Rank used only by the visibility and drawable helpers below. It is not tied to the order
         * of list.
         */
        private int position;
        public void setPosition(int position) {
            this.position = position;
        }
        public int getPosition() {
            return position;
        }
        /**
         * isTextVisible and isImageVisible are exact complements. Positions 1, 2 and 3 show the
         * image, and every other value, including the default 0 and negatives, shows text.
         */
        public boolean isTextVisible() {
            return position != 1 && position != 2 && position != 3;
        }
        public boolean isImageVisible() {
            return position == 1 || position == 2 || position == 3;
        }
        /**
         * Changes no state. For positions 1 to 3 it loads the matching medal drawable through
         * ContextCompat.getDrawable, with MyApplication.getInstance() as the context. Any other
         * position returns null, which matches the cases where isImageVisible is false.
         */
        public Drawable setDrawable(){
            return position == 1 ?
                    ContextCompat.getDrawable(MyApplication.getInstance(), R.drawable.medal_first) :
                    position == 2?
                            ContextCompat.getDrawable(MyApplication.getInstance(), R.drawable.medal_second) :
                            position == 3?
                                    ContextCompat.getDrawable(MyApplication.getInstance(), R.drawable.medal_third) : null;
        }
    }
}
