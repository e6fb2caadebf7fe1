/*
 * Request parameters for an order-money count. It carries whatever BaseHttpParams builds from the
 * UserInfoMo, plus the meal category id, eat time and enterprise id.
 */
package com.hd.kzscanteen.module.order.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

public class OrderMoneyCountParams extends BaseHttpParams {

    private int supplyCategoryId;
    private String eatTime;
    private int enterpriseId;

    /**
     * A UserInfoMo is required at construction. The three extra fields stay 0 or null until their
     * setters run.
     */
    public OrderMoneyCountParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public int getSupplyCategoryId() {
        return supplyCategoryId;
    }

    public void setSupplyCategoryId(int supplyCategoryId) {
        this.supplyCategoryId = supplyCategoryId;
    }

    public String getEatTime() {
        return eatTime;
    }

    public void setEatTime(String eatTime) {
        this.eatTime = eatTime;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }
}
