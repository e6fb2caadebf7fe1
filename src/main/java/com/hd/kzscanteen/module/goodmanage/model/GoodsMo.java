/*
 * Holds the option lists returned for the add or edit dish form, one list per nested bean type,
 * plus a three-level tree of ingredient categories. Most beans are read-only id and name pairs.
 * Only the supply category, internal unit and negotiated unit beans have setters, so the form can
 * record a choice or an edited price in the same objects it received. Every list is null until
 * filled.
 */
package com.hd.kzscanteen.module.goodmanage.model;

import java.util.List;

/**
 * 新增或编辑菜品时的可选项：配菜窗口、品种、菜系、口味、供应类目、
 * 内部供餐单位（businessInfoDTOs）、议价供餐单位（xyBusinessInfoDTOs）和常用食材分类
 */
public class GoodsMo {

    /**
     * Window ids are long, while variety, cuisine, taste and supply ids are int. The variety,
     * cuisine and taste ints match the fields GoodsIntentMo carries to the next step.
     */
    private List<WindowListBean> windowList;
    private List<VarietiesCategoryListBean> varietiesCategoryList;
    private List<CuisineCategoryListBean> cuisineCategoryList;
    private List<TasteCategoryListBean> tasteCategoryList;
    private List<SupplyCagegoryListBean> supplyCagegoryList;
    private List<BusinessInfoDTOsBean> businessInfoDTOs;
    private List<XyBusinessInfoDTOsBean> xyBusinessInfoDTOs;
    private List<CategoryMaterialListBean> categoryMaterialList;

    public List<WindowListBean> getWindowList() {
        return windowList;
    }

    public List<VarietiesCategoryListBean> getVarietiesCategoryList() {
        return varietiesCategoryList;
    }

    public List<CuisineCategoryListBean> getCuisineCategoryList() {
        return cuisineCategoryList;
    }

    public List<TasteCategoryListBean> getTasteCategoryList() {
        return tasteCategoryList;
    }

    public List<SupplyCagegoryListBean> getSupplyCagegoryList() {
        return supplyCagegoryList;
    }

    public List<BusinessInfoDTOsBean> getBusinessInfoDTOs() {
        return businessInfoDTOs;
    }

    public List<XyBusinessInfoDTOsBean> getXyBusinessInfoDTOs() {
        return xyBusinessInfoDTOs;
    }

    public List<CategoryMaterialListBean> getCategoryMaterialList() {
        return categoryMaterialList;
    }

    public static class WindowListBean {

        private long id;
        private String windowName;

        public long getId() {
            return id;
        }

        public String getWindowName() {
            return windowName;
        }
    }

    public static class VarietiesCategoryListBean {

        private int id;
        private String foodName;

        public int getId() {
            return id;
        }

        public String getFoodName() {
            return foodName;
        }
    }

    public static class CuisineCategoryListBean {

        private int id;
        private String cuisineName;

        public int getId() {
            return id;
        }

        public String getCuisineName() {
            return cuisineName;
        }
    }

    public static class TasteCategoryListBean {

        private int id;
        private String tasteName;

        public int getId() {
            return id;
        }

        public String getTasteName() {
            return tasteName;
        }
    }

    public static class SupplyCagegoryListBean {

        private int id;
        private String timeName;
        /**
         * select is the only toggled flag among the option beans; it starts false and setSelect
         * changes it on the received object itself.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public String getTimeName() {
            return timeName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * 内部供餐单位，price为该菜品对它的内部价，id为内部价记录的编号
     */
    public static class BusinessInfoDTOsBean {

        /**
         * id is a long separate from the int enterpriseId. setId and setPrice overwrite them in
         * place, so this list can also hold the values the form edits.
         */
        private long id;
        private int enterpriseId;
        private String enterpriseName;
        private double price;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getEnterpriseId() {
            return enterpriseId;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }

    /**
     * 议价供餐单位，discount为折扣（几折），discountPrice为按外部价折算后的价格
     */
    public static class XyBusinessInfoDTOsBean {

        private int enterpriseId;
        private String enterpriseName;
        /**
         * discount has no setter while discountPrice does, so the price can be replaced and the
         * received discount stays as it came.
         */
        private double discount;
        private double discountPrice;

        public int getEnterpriseId() {
            return enterpriseId;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public double getDiscount() {
            return discount;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }
    }

    /**
     * 食材一级分类、二级分类和食材
     */
    public static class CategoryMaterialListBean {

        private String name;
        /**
         * The tree runs from this first-level name to cateGoryTwo entries, each with a name, then
         * to materialList entries that hold only a name. Walking it takes three nested loops, and
         * any level may be null.
         */
        private List<CateGoryTwoBean> cateGoryTwo;

        public String getName() {
            return name;
        }

        public List<CateGoryTwoBean> getCateGoryTwo() {
            return cateGoryTwo;
        }

        public static class CateGoryTwoBean {

            private String name;
            private List<MaterialListBean> materialList;

            public String getName() {
                return name;
            }

            public List<MaterialListBean> getMaterialList() {
                return materialList;
            }

            public static class MaterialListBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
