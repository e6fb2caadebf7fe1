/*
 * Parameter holder that extends BaseHttpParams with a meal-time string and a supply category id;
 * the constructor only forwards the user info to the base class.
 */
package com.hd.kzscanteen.module.order.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

public class EnterpriseListParams extends BaseHttpParams {
    private String eatTime;
    /**
     * Stays 0 until set, since it is a primitive long.
     */
    private long supplyCategoryId;

    public EnterpriseListParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public String getEatTime() {
        return eatTime;
    }

    public void setEatTime(String eatTime) {
        this.eatTime = eatTime;
    }

    public long getSupplyCategoryId() {
        return supplyCategoryId;
    }

    public void setSupplyCategoryId(long supplyCategoryId) {
        this.supplyCategoryId = supplyCategoryId;
    }
}
