/*
 * Checks how the two splash screens route the user. With no stored login, the first screen hands
 * off to SplashAct and finishes; after login it goes to UserAct. SplashAct's buttons start login,
 * finishing itself, or the joining application.
 */
package com.hd.kzscanteen.module.splash.view;

import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.module.introduce.view.ApplyEnterAct;
import com.hd.kzscanteen.module.login.view.LoginAct;
import com.hd.kzscanteen.module.user.Activity.UserAct;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SplashTest extends AppTestBase {
    @Test
    public void firstScreenRoutesByTheStoredLogin() {
        SplashFirstAct act = open(SplashFirstAct.class);
        assertEquals(SplashAct.class.getName(), awaitStarted(act).getComponent().getClassName());
        // await rather than an immediate assert lets the finish come after the start is recorded.
        await(act::isFinishing);

        login();
        act = open(SplashFirstAct.class);
        assertEquals(UserAct.class.getName(), awaitStarted(act).getComponent().getClassName());
    }

    @Test
    public void welcomeScreenOpensLoginOrJoining() {
        SplashAct act = open(SplashAct.class);
        tap(act, "登录");
        assertEquals(LoginAct.class.getName(), awaitStarted(act).getComponent().getClassName());
        assertTrue(act.isFinishing());

        act = open(SplashAct.class);
        tap(act, "申请入驻");
        assertEquals(ApplyEnterAct.class.getName(), awaitStarted(act).getComponent().getClassName());
    }
}
