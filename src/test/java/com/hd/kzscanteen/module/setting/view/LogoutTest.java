/*
 * Checks that logging out from the settings screen ends the session. After confirming, the test
 * expects three results: the login screen starts with flag 111, the stored UserInfoMo and the push
 * alias are both cleared, and the settings screen finishes.
 */
package com.hd.kzscanteen.module.setting.view;

import android.content.Intent;

import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.module.login.view.LoginAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

import org.junit.Test;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LogoutTest extends AppTestBase {
    @Test
    public void logoutForgetsTheUserAndReturnsToLogin() {
        login();
        // The alias must be set first, so that the null getAlias check at the end shows logout
        // cleared it and not that it was never set.
        BaseActivity.setAlias(PHONE);   // as login names the device
        SystemSettingAct act = open(SystemSettingAct.class);
        tap(act, "退出登录");
        tap(act, "是");
        Intent next = awaitStarted(act);
        assertEquals(LoginAct.class.getName(), next.getComponent().getClassName());
        assertEquals(111, next.getIntExtra("flag", -1));
        assertNull(SharedInfo.getInstance().getValue(UserInfoMo.class));
        assertNull(JPushInterface.getAlias(act));
        assertTrue(act.isFinishing());
    }
}
