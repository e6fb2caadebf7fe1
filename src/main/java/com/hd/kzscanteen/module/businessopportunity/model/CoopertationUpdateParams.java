/*
 * Request body that changes one application's status, identified by its id. The constructor takes
 * the user info and the rest is set through setters.
 */
package com.hd.kzscanteen.module.businessopportunity.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

/**
 * 同意（status 2）或拒绝（status 3）合作申请
 */
public class CoopertationUpdateParams extends BaseHttpParams {

    /**
     * Id of the application whose status is changed.
     */
    private long id;
    private int status;

    public CoopertationUpdateParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
