/*
 * Paged order-list request that has the same filters as OrderGoodsListParams plus supplyType and
 * status. The user info is passed to BaseHttpParams.
 */
package com.hd.kzscanteen.module.order.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

/**
 * 订单列表的请求，offset为页码
 */
public class OrderParams extends BaseHttpParams {

    private int supplyCategoryId;
    private String eatTime;
    private int enterpriseId;
    private int limit;
    private int offset;
    /**
     * Any filter left unset goes out as 0, or null for eatTime, so each request needs every filter
     * it relies on set again.
     */
    private int supplyType;
    private int status;

    public OrderParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public void setSupplyCategoryId(int supplyCategoryId) {
        this.supplyCategoryId = supplyCategoryId;
    }

    public void setEatTime(String eatTime) {
        this.eatTime = eatTime;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSupplyType(int supplyType) {
        this.supplyType = supplyType;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
