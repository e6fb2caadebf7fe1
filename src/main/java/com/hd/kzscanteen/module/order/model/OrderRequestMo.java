/*
 * Acts on one cooked-to-order order, picked by its long id, with leixing choosing the action.
 */
package com.hd.kzscanteen.module.order.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

/**
 * 接取（leixing 0）或删除现炒订单的请求
 */
public class OrderRequestMo extends BaseHttpParams {

    private long id;
    /**
     * leixing is 0 when never set, which selects the accept action.
     */
    private int leixing;

    public OrderRequestMo(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLeixing(int leixing) {
        this.leixing = leixing;
    }
}
