/*
 * Holds a dish's stored detail for filling the edit form: basic fields, the special price setting
 * and six lists. Those lists cover images, supply ids, supply weekdays, materials, per-unit
 * internal prices and per-unit discount prices. Everything is read-only apart from the material
 * name.
 */
package com.hd.kzscanteen.module.goodmanage.model;

import java.util.List;

/**
 * 菜品详情，用于编辑菜品时回填
 */
public class GoodsDetailMo {

    private GoodsInfoDTOBean goodsInfoDTO;

    public GoodsInfoDTOBean getGoodsInfoDTO() {
        return goodsInfoDTO;
    }

    public static class GoodsInfoDTOBean {

        /**
         * The dish id is an int while windowId is a long, so any code that matches them against
         * other ids must convert.
         */
        private int id;
        private String name;
        private String details;
        private long windowId;
        private int varietieId;
        private int cuisineId;
        private int tasteId;
        private double price;
        private double totalWeight;
        private int status;
        /**
         * An int flag. The special price, count and time below only carry meaning alongside it.
         */
        private int agreementSpecialPriceFlag;
        private double specialPrice;
        private int specialNums;
        /**
         * Kept as the raw string; no parsing or format check happens here.
         */
        private String specialTime;
        /**
         * Each list is null when the response leaves it out, so the form code should check before
         * iterating.
         */
        private List<ImgListBean> imgList;
        private List<GoodsInfoSupplyIdsDTOsBean> goodsInfoSupplyIdsDTOs;
        private List<GoodsInfoSupplyTimePOBean> goodsInfoSupplyTimePO;
        private List<GoodsMaterialDTOsBean> goodsMaterialDTOs;
        /**
         * Internal prices are keyed by enterpriseId, the same key businessInfoDTOs uses for
         * discount prices.
         */
        private List<GoodInternalPriceDTOsBean> goodInternalPriceDTOs;
        private List<BusinessInfoDTOsBean> businessInfoDTOs;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDetails() {
            return details;
        }

        public long getWindowId() {
            return windowId;
        }

        public int getVarietieId() {
            return varietieId;
        }

        public int getCuisineId() {
            return cuisineId;
        }

        public int getTasteId() {
            return tasteId;
        }

        public double getPrice() {
            return price;
        }

        public double getTotalWeight() {
            return totalWeight;
        }

        public int getStatus() {
            return status;
        }

        public int getAgreementSpecialPriceFlag() {
            return agreementSpecialPriceFlag;
        }

        public double getSpecialPrice() {
            return specialPrice;
        }

        public int getSpecialNums() {
            return specialNums;
        }

        public String getSpecialTime() {
            return specialTime;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public List<GoodsInfoSupplyIdsDTOsBean> getGoodsInfoSupplyIdsDTOs() {
            return goodsInfoSupplyIdsDTOs;
        }

        public List<GoodsInfoSupplyTimePOBean> getGoodsInfoSupplyTimePO() {
            return goodsInfoSupplyTimePO;
        }

        public List<GoodsMaterialDTOsBean> getGoodsMaterialDTOs() {
            return goodsMaterialDTOs;
        }

        public List<GoodInternalPriceDTOsBean> getGoodInternalPriceDTOs() {
            return goodInternalPriceDTOs;
        }

        public List<BusinessInfoDTOsBean> getBusinessInfoDTOs() {
            return businessInfoDTOs;
        }

        /**
         * 已上传的菜品图片；编辑时保留下来的图片原样传回
         */
        public static class ImgListBean {

            /**
             * The image reference exactly as the server sent it.
             */
            private String showGoodImg;

            public String getShowGoodImg() {
                return showGoodImg;
            }
        }

        public static class GoodsInfoSupplyIdsDTOsBean {

            /**
             * One supply id per entry, which the form can match against its own options.
             */
            private int supplyId;

            public int getSupplyId() {
                return supplyId;
            }
        }

        /**
         * 供应星期，1为周一
         */
        public static class GoodsInfoSupplyTimePOBean {

            /**
             * Day of the week the dish is supplied.
             */
            private int week;

            public int getWeek() {
                return week;
            }
        }

        public static class GoodsMaterialDTOsBean {

            /**
             * The only field in this file with a setter, so a material's name can be changed in
             * place on the edit form.
             */
            private String name;
            private double amount;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getAmount() {
                return amount;
            }
        }

        public static class GoodInternalPriceDTOsBean {

            /**
             * Id of this price record, separate from enterpriseId, which names the unit.
             */
            private long id;
            private int enterpriseId;
            private double internalPrice;

            public long getId() {
                return id;
            }

            public int getEnterpriseId() {
                return enterpriseId;
            }

            public double getInternalPrice() {
                return internalPrice;
            }
        }

        public static class BusinessInfoDTOsBean {

            /**
             * Id of the unit this discount price applies to.
             */
            private int enterpriseId;
            private double discountPrice;

            public int getEnterpriseId() {
                return enterpriseId;
            }

            public double getDiscountPrice() {
                return discountPrice;
            }
        }
    }
}
