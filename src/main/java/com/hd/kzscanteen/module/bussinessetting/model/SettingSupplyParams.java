/*
 * Request parameters that carry one int businessInfoId, 400 in the sample, on top of what the
 * superclass takes from the UserInfoMo; an id that is never set stays 0.
 */
package com.hd.kzscanteen.module.bussinessetting.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

public class SettingSupplyParams extends BaseHttpParams {


    /**
     * businessInfoId : 400
     */

    private int businessInfoId;

    public SettingSupplyParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public int getBusinessInfoId() {
        return businessInfoId;
    }

    public void setBusinessInfoId(int businessInfoId) {
        this.businessInfoId = businessInfoId;
    }
}
