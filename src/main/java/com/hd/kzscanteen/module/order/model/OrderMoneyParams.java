/*
 * Request parameters built on BaseHttpParams from a UserInfoMo. They carry the meal category id,
 * eat time, enterprise id, supply type and status, which are the same first three fields as
 * OrderMoneyCountParams plus two more.
 */
package com.hd.kzscanteen.module.order.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

public class OrderMoneyParams extends BaseHttpParams {

    private int supplyCategoryId;
    private String eatTime;
    private int enterpriseId;
    private int supplyType;

    public int getSupplyType() {
        return supplyType;
    }

    public void setSupplyType(int supplyType) {
        this.supplyType = supplyType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Declared after its accessors, which Java allows. Like the other int fields, it is 0 until
     * setStatus is called.
     */
    private int status;

    public OrderMoneyParams(UserInfoMo userInfoMo) {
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
