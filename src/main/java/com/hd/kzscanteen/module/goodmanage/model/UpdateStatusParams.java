/*
 * Request that moves one dish, picked by its long id, to a new shelf status.
 */
package com.hd.kzscanteen.module.goodmanage.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

/**
 * 菜品上架（status 2）或下架（status 1）
 */
public class UpdateStatusParams extends BaseHttpParams {

    private long id;
    /**
     * status is the target state, not a toggle, so the caller sets 1 or 2 explicitly.
     */
    private int status;

    public UpdateStatusParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
