/*
 * Holds an openOutsideFlag and a list of meal periods typed as
 * CanteenBusinessSettingMo.SupplyCategoryParamListBean, so the list can be handed to
 * SetReservationMo.setSupplyCategoryParamList without conversion. Unlike the request classes, it
 * does not extend BaseHttpParams and takes no constructor argument.
 */
package com.hd.kzscanteen.module.bussinessetting.model;

import java.util.List;

public class FutureInitMo {
    /**
     * openOutsideFlag : 1
     * supplyCategoryParamList : [{"id":10,"sysTimeCategoryId":2,"eatStarttime":"09:00","eatEndtime":"14:00","orderEndtime":"09:00","preFlag":1}]
     */

    private int openOutsideFlag;
    private List<CanteenBusinessSettingMo.SupplyCategoryParamListBean> supplyCategoryParamList;

    public int getOpenOutsideFlag() {
        return openOutsideFlag;
    }

    public void setOpenOutsideFlag(int openOutsideFlag) {
        this.openOutsideFlag = openOutsideFlag;
    }

    public List<CanteenBusinessSettingMo.SupplyCategoryParamListBean> getSupplyCategoryParamList() {
        return supplyCategoryParamList;
    }

    public void setSupplyCategoryParamList(List<CanteenBusinessSettingMo.SupplyCategoryParamListBean> supplyCategoryParamList) {
        this.supplyCategoryParamList = supplyCategoryParamList;
    }

}
