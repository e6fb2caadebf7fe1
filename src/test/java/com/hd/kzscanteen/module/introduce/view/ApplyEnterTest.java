/*
 * Tests for the account registration form and its success screen, run against the fake server.
 * form() gets the data binding from the content view, fill() enters every field the way a user
 * would, and account() looks up what the server stored for a phone number. The tests cover a full
 * SMS-verified registration with a geocoded address, the order of the local checks, refusals from
 * the server, the service agreement page, and where the success screen leads.
 */
package com.hd.kzscanteen.module.introduce.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.baidu.mapapi.search.geocode.GeoCoder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.WebViewActivity;
import com.hd.kzscanteen.databinding.ApplyenterActBinding;
import com.hd.kzscanteen.module.introduce.model.RegisterInfo;
import com.hd.kzscanteen.module.login.view.LoginAct;
import com.hd.kzscanteen.module.user.Activity.UserAct;
import com.hd.kzscanteen.utils.sputils.encryption.MD5Util;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ApplyEnterTest extends AppTestBase {
    private static final String NEW_PHONE = "13900139000";

    private static ApplyenterActBinding form(ApplyEnterAct act) {
        // The layout's root is the first child of android.R.id.content. DataBindingUtil.getBinding
        // returns the binding attached to that view.
        return DataBindingUtil.getBinding(((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static JsonObject account(String phone) {
        // Returns the live server entry whose "mobilephone" equals the phone, or null when no
        // account has it, which is how the tests prove nothing was registered.
        for (JsonElement e : server.data().getAsJsonArray("accounts")) {
            if (phone.equals(e.getAsJsonObject().get("mobilephone").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** Fills the whole form as a user does: code from the SMS, region from the picker. */
    private static ApplyenterActBinding fill(ApplyEnterAct act, String code, String password, String again) {
        ApplyenterActBinding b = form(act);
        b.edtPhone.setText(NEW_PHONE);
        b.edtAcquireCode.setText(code);
        b.edtSetPassword.setText(password);
        b.edtAffirmPwd.setText(again);
        b.edtCanteenName.setText("望京食堂");
        b.edtRepastNum.setText("300");
        // Tapping the region field opens a picker popup. Confirming it at once keeps the picker's
        // default region, shown as "北京市-北京市-东城区" in the first test.
        b.tvCanteenSiteValue.performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        find(picker.getContentView(), "确定").performClick();
        b.edtCanteenParticularsite.setText("王府井大街1号");
        return b;
    }

    @Test
    public void registerWithSmsCodeStoresTheGeocodedCanteenAndOpensTheNextStep() {
        // Registers a place with the GeoCoder used in tests, so geocoding the chosen region plus
        // address yields latitude 39.91 and longitude 116.41.
        GeoCoder.addPlace("北京市", "东城区王府井", 39.91, 116.41);
        ApplyEnterAct act = open(ApplyEnterAct.class);
        form(act).edtPhone.setText(NEW_PHONE);
        tap(act, "获取验证码");
        awaitToast("验证码发送成功");
        // Right after a successful send the button shows a countdown that starts at 59 seconds.
        assertEquals("59秒后重试", form(act).tvGetcode.getText().toString());
        ApplyenterActBinding b = fill(act, server.lastSmsCode(NEW_PHONE), "abc123", "abc123");
        assertEquals("北京市-北京市-东城区", b.tvCanteenSiteValue.getText().toString());
        form(act).tvApplyRegister.performClick();

        Intent next = awaitStarted(act);
        assertEquals(ApplyEnterSuccessAct.class.getName(), next.getComponent().getClassName());
        assertTrue(act.isFinishing());
        JsonObject a = account(NEW_PHONE);
        RegisterInfo info = (RegisterInfo) next.getSerializableExtra("rInfo");
        assertEquals(a.get("userId").getAsLong(), info.getUserId());
        assertEquals(a.get("canteenBaseInfoId").getAsLong(), info.getCanteenBaseInfoId());
        assertEquals(a.get("canteenExtInfoId").getAsLong(), info.getCanteenExtInfoId());
        // The server stores the position as "longitude,latitude", the reverse of the order given
        // to addPlace.
        assertEquals("116.41,39.91", a.get("position").getAsString());
        assertEquals(110101, a.get("areaCode").getAsLong());
        // The password reaches the server as the lowercase hex MD5 of what was typed, never as the
        // plain text.
        assertEquals(MD5Util.getMD5Str("abc123").toLowerCase(), a.get("password").getAsString());
        assertEquals("望京食堂", a.get("name").getAsString());
        assertEquals(300, a.get("eatNum").getAsInt());
    }

    @Test
    public void differentConfirmPasswordIsRefusedBeforeAnyCall() {
        ApplyEnterAct act = open(ApplyEnterAct.class);
        fill(act, "123456", "abc123", "abc124");
        form(act).tvApplyRegister.performClick();
        awaitToast("两次密码不一致，请重新输入");
        assertFalse(act.isFinishing());
        assertNull(account(NEW_PHONE));
    }

    @Test
    public void formChecksRunInOrder() {
        ApplyEnterAct act = open(ApplyEnterAct.class);
        ApplyenterActBinding b = form(act);
        // Each step fills one more field, taps register, and expects the toast for the next
        // field's check. Checks therefore run in form order and stop at the first failure. A step
        // with a "pwd:" prefix sets the password to the text after the prefix.
        String[][] steps = {
                {null, "请输入正确的手机号"}, {"phone", "请输入6位验证码"}, {"code", "请输入密码"}, {"pwd:密码abc", "密码不能为中文"},
                {"pwd:abc12", "密码不能小于6位并且不能超过20位"}, {"pwd:abc123", "请再次输入密码"}, {"again", "请输入餐厅名称"},
                {"name", "请输入正确的就餐人数"}, {"num", "请选择餐厅所在地区"}};
        for (String[] step : steps) {
            if ("phone".equals(step[0])) b.edtPhone.setText(NEW_PHONE);
            if ("code".equals(step[0])) b.edtAcquireCode.setText("123456");
            if (step[0] != null && step[0].startsWith("pwd:")) b.edtSetPassword.setText(step[0].substring(4));
            if ("again".equals(step[0])) b.edtAffirmPwd.setText("abc123");
            if ("name".equals(step[0])) b.edtCanteenName.setText("望京食堂");
            if ("num".equals(step[0])) b.edtRepastNum.setText("300");
            form(act).tvApplyRegister.performClick();
            awaitToast(step[1]);
        }
        // Ten digits is one short of a mobile number. Asking for a code must fail locally, so the
        // server records no SMS for it.
        b.edtPhone.setText("1390013900");
        tap(act, "获取验证码");
        awaitToast("请输入正确的手机号");
        assertNull(server.lastSmsCode("1390013900"));
    }

    @Test
    public void serverRefusalsLeaveTheUserOnTheForm() {
        ApplyEnterAct act = open(ApplyEnterAct.class);
        ApplyenterActBinding b = form(act);
        // PHONE already has an account on the server, so the code request is refused, and the
        // button must stay clickable for another try.
        b.edtPhone.setText(PHONE);
        tap(act, "获取验证码");
        awaitToast("该手机号已注册");
        assertTrue(b.tvGetcode.isClickable());

        fill(act, "000000", "abc123", "abc123");
        form(act).tvApplyRegister.performClick();
        awaitToast("验证码错误或已失效");
        assertFalse(act.isFinishing());
        assertNull(account(NEW_PHONE));

        tap(act, "获取验证码");                                          // a second try goes through
        awaitToast("验证码发送成功");
        b.edtAcquireCode.setText(server.lastSmsCode(NEW_PHONE));
        shadowOf(act).clearNextStartedActivities();                     // the permission request on opening
        b.tvApplyRegister.performClick();
        assertEquals(ApplyEnterSuccessAct.class.getName(), awaitStarted(act).getComponent().getClassName());
    }

    @Test
    public void agreementOpensTheServiceProtocolPage() {
        ApplyEnterAct act = open(ApplyEnterAct.class);
        tap(act, "平台服务协议");
        Intent web = awaitStarted(act);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("平台服务协议", web.getStringExtra("title"));
        WebViewActivity page = open(WebViewActivity.class, web);
        assertEquals(server.getUrl() + "html/ServerProtocol.html",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void afterRegisteringTheUserGoesOnToTheProfileOrLeaves() {
        RegisterInfo info = new RegisterInfo();
        info.setUserId(7);
        Intent intent = new Intent().putExtra("rInfo", info);
        ApplyEnterSuccessAct act = open(ApplyEnterSuccessAct.class, intent);
        tap(act, "完善资料");
        Intent next = awaitStarted(act);
        assertEquals(ApplyBasicInfoAct.class.getName(), next.getComponent().getClassName());
        assertEquals(7, ((RegisterInfo) next.getSerializableExtra("rInfo")).getUserId());
        assertTrue(act.isFinishing());

        // Each scenario opens a fresh success screen, because leaving finishes the previous one.
        act = open(ApplyEnterSuccessAct.class, intent);
        tap(act, "体验一下");
        assertEquals(LoginAct.class.getName(), awaitStarted(act).getComponent().getClassName());
        // Once logged in, the back key leads to the user screen instead of the login page.
        login();
        act = open(ApplyEnterSuccessAct.class, intent);
        act.onBackPressed();
        assertEquals(UserAct.class.getName(), awaitStarted(act).getComponent().getClassName());
        assertTrue(act.isFinishing());
    }
}
