/*
 * Request body for confirming a scanned-code login: the base parameters are built from this
 * device's stored user info, and codeMobilephone adds the phone number of the scanning side.
 */
package com.hd.kzscanteen.module.login.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

/**
 * Describe:webLogin
 */
public class WebLoginParams extends BaseHttpParams {
    /**
     * Stays null until set; WebLoginVM fills it from the intent extra it receives.
     */
    private String codeMobilephone;
    public WebLoginParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public String getCodeMobilephone() {
        return codeMobilephone;
    }

    public void setCodeMobilephone(String codeMobilephone) {
        this.codeMobilephone = codeMobilephone;
    }
}
