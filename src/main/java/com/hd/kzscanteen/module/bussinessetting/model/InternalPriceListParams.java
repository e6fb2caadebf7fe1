/*
 * Request parameters carrying one enterpriseId, a long, alongside whatever the superclass takes
 * from the UserInfoMo; SetInternalPriceParams uses the same long type for its enterpriseId.
 */
package com.hd.kzscanteen.module.bussinessetting.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

public class InternalPriceListParams extends BaseHttpParams {

    /**
     * enterpriseId : 3523
     */

    private long enterpriseId;

    public InternalPriceListParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public void setEnterpriseId(long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public long getEnterpriseId() {
        return enterpriseId;
    }
}
