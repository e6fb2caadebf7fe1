/*
 * Request parameters holding a single id on top of the user-based base parameters; the id stays 0
 * until setId is called.
 */
package com.hd.kzscanteen.module.businessopportunity.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

public class CancelUnitsParams extends BaseHttpParams{
    private long id;

    public CancelUnitsParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
