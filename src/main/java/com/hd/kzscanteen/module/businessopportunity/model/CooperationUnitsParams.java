/*
 * Request body for the paged list calls. The caller builds it with the user info and then sets the
 * page size and page through setters. Nothing here reads the fields back.
 */
package com.hd.kzscanteen.module.businessopportunity.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

/**
 * 合作单位、合作申请、合作商机列表的分页请求，offset为页码
 */
public class CooperationUnitsParams extends BaseHttpParams {

    /**
     * The limit is never given a default, so an unset value is sent as 0.
     */
    private int limit;
    private int offset;

    public CooperationUnitsParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
