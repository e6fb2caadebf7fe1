/*
 * Request for the numbers of listed and unlisted dishes, filtered by supply type, status and name,
 * with the user info passed to BaseHttpParams.
 */
package com.hd.kzscanteen.module.goodmanage.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

/**
 * 菜品上架、下架数量的请求
 */
public class GoodsMuenMo extends BaseHttpParams {

    /**
     * Setters only; unset ints go out as 0 and name as null.
     */
    private int supplyType;
    private int status;
    private String name;

    public GoodsMuenMo(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public void setSupplyType(int supplyType) {
        this.supplyType = supplyType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }
}
