/*
 * Tests for the canteen logo and short-name step of registration. Each test opens the screen with
 * a RegisterInfo holding a user id, then checks either the hand-off to the contact-info step or
 * the toasts that refuse bad input.
 */
package com.hd.kzscanteen.module.introduce.view;

import android.content.Intent;

import com.hd.kzscanteen.module.introduce.model.RegisterInfo;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ApplyBasicInfoTest extends PhotoTestBase {
    /**
     * The screen reads its RegisterInfo from the "rInfo" extra and passes it on with the new
     * fields filled in.
     */
    private ApplyBasicInfoAct openWith(long userId) {
        RegisterInfo info = new RegisterInfo();
        info.setUserId(userId);
        return open(ApplyBasicInfoAct.class, new Intent().putExtra("rInfo", info));
    }

    @Test
    public void logoAndShortNameGoOnToTheContactInfo() throws Exception {
        ApplyBasicInfoAct act = openWith(7);
        pickPhoto(act, act.mBinding.imageCamera);
        act.mBinding.edtVersionName.setText("望京食堂");
        act.mBinding.edtFirmum.setText("91110105MA01");
        tap(act, "下一步");

        Intent next = awaitStarted(act);
        assertEquals(ApplyLinkInfoAct.class.getName(), next.getComponent().getClassName());
        RegisterInfo info = (RegisterInfo) next.getSerializableExtra("rInfo");
        assertEquals(7, info.getUserId());
        assertEquals("望京食堂", info.getName());
        assertEquals("91110105MA01", info.getBusinessNo());
        // The logo is stored as a file path produced by the gallery pick and crop, so a non-empty
        // value shows that a picture was saved.
        assertTrue(info.getUserLogo().length() > 0);
    }

    @Test
    public void noLogoEmptyOrLongNameAreRefused() throws Exception {
        ApplyBasicInfoAct act = openWith(7);
        act.mBinding.edtVersionName.setText("望京食堂");
        tap(act, "下一步");
        awaitToast("请上传食堂Logo");

        takePhoto(act, act.mBinding.imageCamera);
        act.mBinding.edtVersionName.setText("");
        tap(act, "下一步");
        awaitToast("请输入食堂简称");
        // The surrounding spaces check that the name is judged after trimming. What is left is
        // still longer than eight Chinese characters.
        act.mBinding.edtVersionName.setText(" 望京街道第一职工食堂 ");
        tap(act, "下一步");
        awaitToast("食堂简称不能超过八个中文");
        // Drains every activity the screen started. Each must lack an explicit component, such as
        // a permission request, so no refused form reached the next step.
        for (Intent started; (started = shadowOf(act).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
    }
}
