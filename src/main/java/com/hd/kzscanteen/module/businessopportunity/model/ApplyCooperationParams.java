/*
 * Request parameters for a cooperation application: the base class is built from the user info,
 * and the caller sets the target enterpriseId, the cooperationType and the discount before use.
 */
package com.hd.kzscanteen.module.businessopportunity.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

public class ApplyCooperationParams extends BaseHttpParams {
    private long enterpriseId;
    /**
     * The list models label type 1 as 内部供餐 and type 2 as 议价供餐; any other value shows no type text
     * there.
     */
    private int cooperationType;
    /**
     * A primitive, so it reads 0.0 until setDiscount is called.
     */
    private double discount;

    public ApplyCooperationParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public long getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public int getCooperationType() {
        return cooperationType;
    }

    public void setCooperationType(int cooperationType) {
        this.cooperationType = cooperationType;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

}
