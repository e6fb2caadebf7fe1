/*
 * Request parameters built from user info by BaseHttpParams, adding no fields of their own.
 */
package com.hd.kzscanteen.utils.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

public class QrcodeTimeParams extends BaseHttpParams {
    public QrcodeTimeParams(UserInfoMo mo) {
        super(mo);
    }
}
