/*
 * Holds a list of goods, each with a name, an externalPrice as a double and a logo string. Its
 * nested InternalPriceBean is a different class from SetInternalPriceParams.InternalPriceBean
 * despite the same simple name, so code that uses both must qualify at least one by its outer
 * class.
 */
package com.hd.kzscanteen.module.bussinessetting.model;

import java.util.List;

public class SetGoodsInternalPriceMo {

    /**
     * name : 菜品名字
     * externalPrice : 老外部价格
     * logo : 菜品LOGO
     */

    private List<InternalPriceBean> list;


    public void setList(List<InternalPriceBean> list) {
        this.list = list;
    }

    public List<InternalPriceBean> getList() {
        return list;
    }

    public static class InternalPriceBean {
        private String name;
        private double externalPrice;
        private String logo;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getExternalPrice() {
            return externalPrice;
        }

        public void setExternalPrice(double externalPrice) {
            this.externalPrice = externalPrice;
        }


        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getLogo() {
            return logo;
        }
    }
}
