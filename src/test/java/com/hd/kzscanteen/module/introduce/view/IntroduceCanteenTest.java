/*
 * Tests for the canteen enquiry form and its thanks screen. The form stores an enquiry on the fake
 * server and opens the thanks screen, or refuses empty fields and bad phone numbers before any
 * call. The thanks screen dials the hotline once the call permission is granted, and leaves by
 * itself after its timer.
 */
package com.hd.kzscanteen.module.introduce.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.databinding.IntroduceCanteeActBinding;
import com.hd.kzscanteen.module.user.Activity.UserAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class IntroduceCanteenTest extends AppTestBase {
    private static IntroduceCanteeActBinding form(IntroduceCanteenAct act) {
        // As in the registration tests, the binding is fetched from the first child of the content
        // view.
        return DataBindingUtil.getBinding(((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static JsonArray enquiries() {
        // The server only creates "canteenEnters" once an enquiry arrives, so an empty array
        // stands in until then and size checks work from the start.
        JsonArray a = server.data().getAsJsonArray("canteenEnters");
        return a == null ? new JsonArray() : a;
    }

    @Test
    public void enquiryIsStoredAndThanksScreenOpens() {
        IntroduceCanteenAct act = open(IntroduceCanteenAct.class);
        IntroduceCanteeActBinding b = form(act);
        b.edtCanteenName.setText("望京食堂");
        b.edtName.setText("李四");
        b.edtPhone.setText("13700137000");
        tap(act, "提交");

        assertEquals(IntroduceSuccessAct.class.getName(), awaitStarted(act).getComponent().getClassName());
        assertTrue(act.isFinishing());
        // A new enquiry is appended, so the last entry is the one this submission made.
        JsonObject e = enquiries().get(enquiries().size() - 1).getAsJsonObject();
        assertEquals("望京食堂", e.get("name").getAsString());
        assertEquals("李四", e.get("contactRealname").getAsString());
        assertEquals("13700137000", e.get("contactPhone").getAsString());
    }

    @Test
    public void emptyFieldsOrWrongPhoneAreRefusedBeforeAnyCall() {
        IntroduceCanteenAct act = open(IntroduceCanteenAct.class);
        IntroduceCanteeActBinding b = form(act);
        // Counting before the taps lets the test prove that no refused submission added an
        // enquiry.
        int before = enquiries().size();
        tap(act, "提交");
        awaitToast("请输入餐厅名称");
        b.edtCanteenName.setText("望京食堂");
        tap(act, "提交");
        awaitToast("请输入联系人姓名");
        b.edtName.setText("李四");
        b.edtPhone.setText("1370013700");
        tap(act, "提交");
        awaitToast("请输入正确的联系电话");
        assertFalse(act.isFinishing());
        assertEquals(before, enquiries().size());
    }

    @Test
    public void hotlineIsDialledOnceCallingIsAllowed() {
        ActivityController<IntroduceSuccessAct> c = Robolectric.buildActivity(IntroduceSuccessAct.class).setup();
        IntroduceSuccessAct act = c.get();
        tap(act, "400-000-0000");
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                shadowOf(act).getLastRequestedPermission().requestedPermissions);
        // Robolectric records the permission request as a started activity with this action.
        // Nothing else is started, so no call is placed yet.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(act).getNextStartedActivity().getAction());
        assertNull(shadowOf(act).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Grants the permission and then delivers the result by hand; only after that may the
        // screen place the call.
        act.onRequestPermissionsResult(43690, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-000-0000", call.getDataString());
        c.destroy();
    }

    @Test
    public void thanksScreenLeavesByItselfAfterThreeSeconds() {
        login();
        // Logged in, the thanks screen's timer leads to the user screen. awaitStarted waits for
        // that start.
        ActivityController<IntroduceSuccessAct> c = Robolectric.buildActivity(IntroduceSuccessAct.class).setup();
        assertEquals(UserAct.class.getName(), awaitStarted(c.get()).getComponent().getClassName());
        assertTrue(c.get().isFinishing());
        c.destroy();
    }
}
