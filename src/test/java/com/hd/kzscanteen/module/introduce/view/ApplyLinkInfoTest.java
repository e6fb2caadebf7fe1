/*
 * Tests for the contact-information step of registration. The form takes the principal's name and
 * ID number, front and back ID photos, and the contact's name, phone and WeChat. The tests check
 * that RegisterInfo reaches the licence step with every field filled in, and that each local check
 * refuses bad or missing input in form order.
 */
package com.hd.kzscanteen.module.introduce.view;

import android.content.Intent;
import android.view.View;

import com.hd.kzscanteen.databinding.ApplyenterLinkInfoActBinding;
import com.hd.kzscanteen.module.introduce.model.RegisterInfo;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ApplyLinkInfoTest extends PhotoTestBase {
    /**
     * An 18-character ID number whose last character passes the ID checksum.
     */
    private static final String ID = "11010519491231002X";

    private ApplyLinkInfoAct openForm() {
        RegisterInfo info = new RegisterInfo();
        info.setName("望京食堂");
        return open(ApplyLinkInfoAct.class, new Intent().putExtra("rInfo", info));
    }

    /**
     * Taps "下一步" and waits for the toast the failing check shows.
     */
    private static void next(ApplyLinkInfoAct act, String toast) {
        tap(act, "下一步");
        awaitToast(toast);
    }

    @Test
    public void contactInfoWithBothIdPhotosGoesOnToTheLicences() throws Exception {
        ApplyLinkInfoAct act = openForm();
        ApplyenterLinkInfoActBinding b = act.mBinding;
        b.edtLinkPrincipalName.setText("张三");
        b.edtLinkIdentityNum.setText(ID);
        takePhoto(act, b.linFrotIdentity);
        pickPhoto(act, b.linVersoIdentity);
        // Once a photo fills a slot, its delete icon shows and the slot stops taking taps until
        // the photo is removed.
        assertEquals(View.VISIBLE, b.imgFrotIdentityDelete.getVisibility());
        assertFalse(b.linVersoIdentity.isEnabled());
        b.edtLinkLinkerName.setText("李四");
        b.edtLinkLinkerPhone.setText("13700137000");
        b.edtLinkLinkerWx.setText("lisi88");
        tap(act, "下一步");

        Intent next = awaitStarted(act);
        assertEquals(ApplyOperateInfoAct.class.getName(), next.getComponent().getClassName());
        RegisterInfo info = (RegisterInfo) next.getSerializableExtra("rInfo");
        assertEquals("望京食堂", info.getName());
        assertEquals("张三", info.getHeadRealname());
        assertEquals(ID, info.getHeadIdcard());
        assertEquals("李四", info.getContactRealname());
        assertEquals("13700137000", info.getContactPhone());
        assertEquals("lisi88", info.getWeixin());
        assertTrue(info.getFrotIdentity().length() > 0 && info.getVersoIdentity().length() > 0);
        // Each photo is written from a distinct picture(), so the two sides end up as different
        // files.
        assertNotEquals(info.getFrotIdentity(), info.getVersoIdentity());
    }

    @Test
    public void badIdNumberMissingOrDeletedPhotoAndChinesePhoneAreRefused() throws Exception {
        ApplyLinkInfoAct act = openForm();
        ApplyenterLinkInfoActBinding b = act.mBinding;
        b.edtLinkPrincipalName.setText("张三");
        // Same as ID except for the final check character, so it fails only the checksum.
        b.edtLinkIdentityNum.setText("110105194912310021");
        next(act, "身份证无效，不是合法的身份证号码");
        b.edtLinkIdentityNum.setText(ID);
        next(act, "请上传身份证正面图片");
        pickPhoto(act, b.linFrotIdentity);
        pickPhoto(act, b.linVersoIdentity);
        // Deleting the back photo hides its delete icon and enables the slot again, so a second
        // pick is possible.
        b.imgVersoIdentityDelete.performClick();
        assertEquals(View.GONE, b.imgVersoIdentityDelete.getVisibility());
        assertTrue(b.linVersoIdentity.isEnabled());
        next(act, "请上传身份证反面图片");
        pickPhoto(act, b.linVersoIdentity);
        next(act, "请输入联系人姓名");
        b.edtLinkLinkerName.setText("李四");
        b.edtLinkLinkerPhone.setText("一三七");
        next(act, "联系电话不能为中文");
        for (Intent started; (started = shadowOf(act).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
    }
}
