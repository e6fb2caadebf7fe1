/*
 * Request for ingredient suggestions matching a typed name, with the user info handed to
 * BaseHttpParams.
 */
package com.hd.kzscanteen.module.goodmanage.viewModel;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

/**
 * 按名称联想食材的请求
 */
public class FinderMateriaParams extends BaseHttpParams {

    /**
     * queryType is sent as set, and as 0 if never set.
     */
    private int queryType;
    private String queryName;

    public FinderMateriaParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public void setQueryName(String queryName) {
        this.queryName = queryName;
    }
}
