/*
 * Request parameters that add one long id to what BaseHttpParams builds from the given user.
 */
package com.hd.kzscanteen.module.getmeal.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

public class OrderPromptParams extends BaseHttpParams {
    /**
     * Defaults to 0 until setId is called.
     */
    private long id;

    public OrderPromptParams(UserInfoMo user) {
        super(user);
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
