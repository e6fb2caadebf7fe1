/*
 * Request parameters that add a searchName string to the user-based fields of BaseHttpParams.
 */
package com.hd.kzscanteen.module.getmeal.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

public class SearchMealListParams extends BaseHttpParams {
    /**
     * Remains null unless setSearchName is called, and it is stored as given.
     */
    private String searchName;

    public SearchMealListParams(UserInfoMo user) {
        super(user);
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public String getSearchName() {
        return searchName;
    }
}
