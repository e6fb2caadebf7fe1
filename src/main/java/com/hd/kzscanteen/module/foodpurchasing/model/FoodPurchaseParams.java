/*
 * Request parameters for the food purchase list. They hold the base fields built from the stored
 * user record, plus eatTime, which the list view model fills with its page's date.
 */
package com.hd.kzscanteen.module.foodpurchasing.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

public class FoodPurchaseParams extends BaseHttpParams {

    private String eatTime;

    public FoodPurchaseParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public String getEatTime() {
        return eatTime;
    }

    public void setEatTime(String eatTime) {
        this.eatTime = eatTime;
    }

}
