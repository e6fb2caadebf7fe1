/*
 * Extends the shared HTTP parameter base, built from the user info, with a single long id that
 * stays 0 until set.
 */
package com.hd.kzscanteen.module.goodmanage.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

public class GoodsParams extends BaseHttpParams {

    private  long id;

    public GoodsParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

}
