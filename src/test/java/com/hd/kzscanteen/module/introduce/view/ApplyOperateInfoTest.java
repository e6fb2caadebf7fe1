/*
 * Tests for the licence step that submits the whole registration for review. openForm() adds an
 * account to the fake server and builds a RegisterInfo as the earlier steps would, with logo and
 * ID photos saved as cache files. The tests then check the stored application, the refusals for
 * missing licences, and the success screen that closes the flow.
 */
package com.hd.kzscanteen.module.introduce.view;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hd.kzscanteen.module.introduce.model.RegisterInfo;
import com.hd.kzscanteen.module.login.view.LoginAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ApplyOperateInfoTest extends PhotoTestBase {
    /** A canteen registered and described, as the earlier screens hand it on. */
    private JsonObject registered;

    /**
     * The account is added to the server's data as this very JsonObject, so the tests can read the
     * submitted fields back from registered. An "auditedType" of 1 is the state before submission.
     */
    private ApplyOperateInfoAct openForm() throws Exception {
        registered = JsonParser.parseString("{\"userId\": 2, \"canteenId\": 1002, \"canteenBaseInfoId\": 1002, "
                + "\"canteenExtInfoId\": 2002, \"mobilephone\": \"13900139000\", \"isMain\": 1, \"auditedType\": 1}").getAsJsonObject();
        server.data().getAsJsonArray("accounts").add(registered);
        RegisterInfo info = new RegisterInfo();
        info.setUserId(2);
        info.setCanteenBaseInfoId(1002);
        info.setCanteenExtInfoId(2002);
        info.setName("望京食堂");
        info.setHeadRealname("张三");
        info.setHeadIdcard("11010519491231002X");
        info.setContactRealname("李四");
        info.setContactPhone("13700137000");
        info.setWeixin("");
        info.setUserLogo(saved("logo.jpg"));
        info.setFrotIdentity(saved("front.jpg"));
        info.setVersoIdentity(saved("back.jpg"));
        return open(ApplyOperateInfoAct.class, new Intent().putExtra("rInfo", info));
    }

    /**
     * Writes a fresh picture() into the app's cache directory under this name, so RegisterInfo can
     * hold a real file.
     */
    private static File saved(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), picture());
        return file;
    }

    @Test
    public void licencesSendTheWholeApplicationForReview() throws Exception {
        ApplyOperateInfoAct act = openForm();
        pickPhoto(act, act.mBinding.linEngageLicense);
        pickPhoto(act, act.mBinding.linEngageHealth);
        tap(act, "提交");

        awaitToast("完善信息成功!");
        Intent next = awaitStarted(act);
        assertEquals(ApplyRegisterSuccessAct.class.getName(), next.getComponent().getClassName());
        assertTrue(act.isFinishing());
        // A successful submission moves the account from auditedType 1 to 2.
        assertEquals(2, registered.get("auditedType").getAsInt());
        assertEquals("望京食堂", registered.get("name").getAsString());
        assertEquals("11010519491231002X", registered.get("headIdcard").getAsString());
        assertEquals("13700137000", registered.get("contactPhone").getAsString());
        assertEquals("", registered.get("weixin").getAsString());
        // The server receives five certificate images in total, counting the three saved by
        // openForm and the two picked on this screen.
        assertEquals(5, registered.getAsJsonArray("certificateImgs").size());
        assertTrue(registered.get("logo").getAsString().endsWith("logo.jpg"));
    }

    @Test
    public void missingLicenceOrHealthPermitIsRefused() throws Exception {
        ApplyOperateInfoAct act = openForm();
        tap(act, "提交");
        awaitToast("请上传经营执照");
        pickPhoto(act, act.mBinding.linEngageLicense);
        // A food permit in linEngageFood does not stand in for the health permit, so submission is
        // still refused.
        pickPhoto(act, act.mBinding.linEngageFood);
        tap(act, "提交");
        awaitToast("请上传卫生许可证件");
        assertFalse(act.isFinishing());
        // Nothing was sent, so the account keeps auditedType 1.
        assertEquals(1, registered.get("auditedType").getAsInt());
    }

    @Test
    public void successScreenClosesEverythingAndLeavesAfterThreeSeconds() {
        // The form is built first so that the success screen, built after it, can be seen to
        // finish it as well as itself.
        ApplyOperateInfoAct form = Robolectric.buildActivity(ApplyOperateInfoAct.class,
                new Intent().putExtra("rInfo", new RegisterInfo())).setup().get();
        ActivityController<ApplyRegisterSuccessAct> done = Robolectric.buildActivity(ApplyRegisterSuccessAct.class,
                new Intent().putExtra("rInfo", new RegisterInfo())).setup();
        assertEquals(LoginAct.class.getName(), awaitStarted(done.get()).getComponent().getClassName());
        assertTrue(form.isFinishing() && done.get().isFinishing());
        // Destroying the controller ends the success screen's lifecycle before the next test.
        done.destroy();
    }
}
