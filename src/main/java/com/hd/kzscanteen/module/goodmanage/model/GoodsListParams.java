/*
 * Request body for a paged dish list, filtered by weekday, name, supply type and shelf status. The
 * user info goes to BaseHttpParams through the constructor.
 */
package com.hd.kzscanteen.module.goodmanage.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

/**
 * 菜品列表的请求：weekCode为供应星期（0为全部），status 0全部/1下架/2上架，offset为页码
 */
public class GoodsListParams extends BaseHttpParams {

    /**
     * Fields have setters only. Any field left unset goes out as 0 for the ints or null for name,
     * which per the class comment means no weekday or status filter.
     */
    private int weekCode;
    private String name;
    private int supplyType;
    private int status;
    /**
     * limit is the page size that goes with the page-number offset.
     */
    private int limit;
    private int offset;

    public GoodsListParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public void setWeekCode(int weekCode) {
        this.weekCode = weekCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSupplyType(int supplyType) {
        this.supplyType = supplyType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
