/*
 * Holds the dishes of one cooperation unit with their outside price and internal price. An editor
 * writes the internal price and row position back into the loaded entries.
 */
package com.hd.kzscanteen.module.bussinessetting.model;

import java.util.List;

/**
 * 合作单位的菜品内部价列表，internalPrice小于0表示未设置
 */
public class InternalPriceListMo {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private long id;
        private long goodId;
        private String name;
        private String logo;
        private double price;
        /**
         * A newly set price replaces the negative marker, so an entry's setting state is read from
         * this field alone.
         */
        private double internalPrice;
        /**
         * Has a setter only, so the row index goes out with the serialized entry and nothing here
         * reads it.
         */
        private int position;

        public long getId() {
            return id;
        }

        public long getGoodId() {
            return goodId;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public double getPrice() {
            return price;
        }

        public double getInternalPrice() {
            return internalPrice;
        }

        /**
         * This is the only price that can be changed; price, the outside price, stays as loaded.
         */
        public void setInternalPrice(double internalPrice) {
            this.internalPrice = internalPrice;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
