/*
 * Request parameters naming one enterprise by enterpriseId, built on the user-based base
 * parameters; the id reads 0 unless it is set.
 */
package com.hd.kzscanteen.module.businessopportunity.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

public class CompanyInfoParams extends BaseHttpParams {
    private long enterpriseId;

    public CompanyInfoParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public void setEnterpriseId(long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public long getEnterpriseId() {
        return enterpriseId;
    }
}
