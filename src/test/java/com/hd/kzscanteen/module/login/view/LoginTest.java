/*
 * Logs in through the login screen and checks three outcomes. Correct credentials open the main
 * menu, finish the login screen, store the user and set the push alias. A wrong password shows the
 * server's message and stores no user, and a ten-digit phone is refused with a local toast.
 * loginWith fills both fields and taps the button labelled for login, leaving the checks to each
 * test.
 */
package com.hd.kzscanteen.module.login.view;

import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.module.user.Activity.UserAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

import org.junit.Test;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTestBase {
    private LoginAct loginWith(String phone, String password) {
        LoginAct act = open(LoginAct.class);
        act.mBinding.edittextPhone.setText(phone);
        act.mBinding.edittextPwd.setText(password);
        tap(act, "登录");
        return act;
    }

    @Test
    public void loginKeepsTheUserAndOpensTheMainMenu() {
        LoginAct act = loginWith(PHONE, PASSWORD);
        assertEquals(UserAct.class.getName(), awaitStarted(act).getComponent().getClassName());
        // The login screen must finish so that going back does not return to it.
        assertTrue(act.isFinishing());
        assertEquals(PHONE, SharedInfo.getInstance().getValue(UserInfoMo.class).getMobilephone());
        assertEquals(PHONE, JPushInterface.getAlias(act));   // pushes now reach this phone
    }

    @Test
    public void wrongPasswordShowsTheServersWord() {
        loginWith(PHONE, "654321");
        awaitToast("密码错误");
        // No user info may be stored after a failed login.
        assertNull(SharedInfo.getInstance().getValue(UserInfoMo.class));
    }

    @Test
    public void tenDigitPhoneIsRefusedBeforeAnyCall() {
        loginWith("1380013800", PASSWORD);
        // Ten digits instead of eleven fails the local phone check.
        awaitToast("请输入正确的11位手机号");
    }
}
