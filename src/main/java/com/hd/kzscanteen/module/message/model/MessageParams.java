/*
 * Paged request for the message list, with the user info passed to BaseHttpParams.
 */
package com.hd.kzscanteen.module.message.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

/**
 * 消息列表的分页请求，offset为页码
 */
public class MessageParams extends BaseHttpParams {

    /**
     * limit is the page size; both fields are 0 if never set.
     */
    private int limit;
    private int offset;

    public MessageParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
