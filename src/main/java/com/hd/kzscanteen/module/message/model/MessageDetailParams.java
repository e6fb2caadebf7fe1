/*
 * Request parameters for one message's details: the user info goes to BaseHttpParams, and the id,
 * 0 until set, selects the message.
 */
package com.hd.kzscanteen.module.message.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

public class MessageDetailParams extends BaseHttpParams {
    private int id;

    public MessageDetailParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
