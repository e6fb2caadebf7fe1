/*
 * Request body for the meal check search. It carries a query type and the search text.
 */
package com.hd.kzscanteen.module.getmeal.viewModel;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

/**
 * 取餐核查按扫码内容或关键字查订单的请求
 */
public class GetMealParams extends BaseHttpParams {

    /**
     * Chooses how searchName is matched; its values are defined by the caller and the server, not
     * here.
     */
    private int queryType;
    private String searchName;

    public GetMealParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }
}
