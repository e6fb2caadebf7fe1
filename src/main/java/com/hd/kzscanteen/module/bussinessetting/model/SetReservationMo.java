/*
 * Request parameters carrying an openOutsideFlag and a list of meal periods, on top of what the
 * superclass takes from the UserInfoMo. The list is typed as
 * CanteenBusinessSettingMo.SupplyCategoryParamListBean, the same element type FutureInitMo holds,
 * so a list read from one fits the other. The flag is a plain int with no range check.
 */
package com.hd.kzscanteen.module.bussinessetting.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

import java.util.List;

public class SetReservationMo extends BaseHttpParams {

    /**
     * openOutsideFlag : 1
     * supplyCategoryParamList : [{"id":10,"sysTimeCategoryId":2,"eatStarttime":"09:00","eatEndtime":"14:00","orderEndtime":"09:00","preFlag":1,"subOrderText":{"threeDayAgoText":"12:30","fourDayAgoText":"12:30","fiveDayAgoText":"12:30","todayText":"12:30","sixDayAgoText":"12:00","sundayText":"11:00"}}]
     */

    private int openOutsideFlag;
    private List<CanteenBusinessSettingMo.SupplyCategoryParamListBean> supplyCategoryParamList;

    public SetReservationMo(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }


    public int getOpenOutsideFlag() {
        return openOutsideFlag;
    }

    public void setOpenOutsideFlag(int openOutsideFlag) {
        this.openOutsideFlag = openOutsideFlag;
    }

    public void setSupplyCategoryParamList(List<CanteenBusinessSettingMo.SupplyCategoryParamListBean> supplyCategoryParamList) {
        this.supplyCategoryParamList = supplyCategoryParamList;
    }

}
