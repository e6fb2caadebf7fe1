/*
 * Request body that names one order by both its id and its order number.
 */
package com.hd.kzscanteen.module.getmeal.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

/**
 * 按订单id和订单号查看、确认或取消订单
 */
public class SearchMealParams extends BaseHttpParams {

    private long id;
    private String orderNo;

    public SearchMealParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
