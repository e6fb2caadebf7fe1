/*
 * Request parameter base that copies the logged-in user's id, token, canteen id and phone number
 * from a UserInfoMo.
 */
package com.hd.kzscanteen.common;

import com.hd.kzscanteen.module.user.model.UserInfoMo;

/**
 * 请求参数基类：带上登录用户的身份（用户id、令牌、食堂id、手机号）
 */
public class BaseHttpParams {
    private long userId;
    private String userToken;
    private long canteenId;
    private String mobilephone;

    public BaseHttpParams(UserInfoMo userInfoMo) {
        // With a null user the fields keep their defaults: both ids are 0, and the token and phone
        // are null.
        if (userInfoMo != null) {
            this.userId = userInfoMo.getUserId();
            this.userToken = userInfoMo.getUserToken();
            this.canteenId = userInfoMo.getCanteenId();
            this.mobilephone = userInfoMo.getMobilephone();
        }
    }
}
