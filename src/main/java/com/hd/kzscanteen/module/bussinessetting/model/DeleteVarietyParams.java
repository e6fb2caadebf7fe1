/*
 * Request parameters that carry one long id on top of what the superclass builds from the
 * UserInfoMo; an id that is never set stays 0.
 */
package com.hd.kzscanteen.module.bussinessetting.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

public class DeleteVarietyParams extends BaseHttpParams {

    private long id;


    public DeleteVarietyParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
