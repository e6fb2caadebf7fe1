/*
 * Request for one order's detail, identified by a long id and an order number, with the user info
 * handed to BaseHttpParams.
 */
package com.hd.kzscanteen.module.order.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

/**
 * 订单详情的请求
 */
public class OrderDetailParams extends BaseHttpParams {

    private long id;
    /**
     * Either key may be left unset, the id as 0 and orderNo as null.
     */
    private String orderNo;

    public OrderDetailParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
