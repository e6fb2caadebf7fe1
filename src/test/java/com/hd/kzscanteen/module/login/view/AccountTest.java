/*
 * Exercises the login screen's agreement link and the change-password form against the test
 * server. The agreement test taps the link text and checks the started intent, its target screen
 * and its URL. changePasswordForm opens a fresh form and fills its four fields, and the other two
 * tests build on it. One test requests an SMS code, reads that code back from the server and
 * checks the stored password. The other walks a table of invalid inputs, each of which must raise
 * its own toast.
 */
package com.hd.kzscanteen.module.login.view;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseParams;
import com.hd.kzscanteen.common.WebViewActivity;
import com.hd.kzscanteen.databinding.ChangePasswordActBinding;
import com.hd.kzscanteen.utils.sputils.encryption.MD5Util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AccountTest extends AppTestBase {
    @Test
    public void agreementOpensItsPage() {
        LoginAct act = open(LoginAct.class);
        tap(act, act.getString(R.string.mine_agreement));
        Intent page = awaitStarted(act);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(BaseParams.H5_AGREEMENT, page.getStringExtra("url"));
        // Checking the prefix shows the agreement page is served from the test server's address.
        assertTrue(page.getStringExtra("url").startsWith(server.getUrl()));
    }

    private ChangePasswordActBinding changePasswordForm(String phone, String code, String first, String second) {
        ChangePasswordAct act = open(ChangePasswordAct.class);
        // The layout root is the first child of android.R.id.content, so its binding gives typed
        // access to the form's fields.
        ChangePasswordActBinding b = android.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0));
        b.edtPhone.setText(phone);
        b.edtCode.setText(code);
        b.edtPasswordFirst.setText(first);
        b.edtPasswordSecond.setText(second);
        return b;
    }

    @Test
    public void passwordIsChangedWithTheSmsCode() {
        ChangePasswordActBinding b = changePasswordForm(PHONE, "", "", "");
        b.tvCode.performClick();
        awaitToast("验证码发送成功");
        // The code is read from the server only after the send toast, once the send request has
        // completed.
        b.edtCode.setText(server.lastSmsCode(PHONE));
        b.edtPasswordFirst.setText("abc12345");
        b.edtPasswordSecond.setText("abc12345");
        b.tvSure.performClick();
        awaitToast("密码修改成功");
        // Reads the first account in the server data, which the assertion expects to hold the MD5
        // digest of the new password, not the plain text.
        JsonElement stored = server.data().getAsJsonArray("accounts").get(0).getAsJsonObject().get("password");
        assertEquals(MD5Util.getMD5Str("abc12345"), stored.getAsString());
    }

    @Test
    public void passwordFormChecksEachField() {
        // Each row is phone, code, first password, second password, expected toast, with one
        // faulty field per row: "1380013800" has ten digits, "12345" is one short of six, "abc12"
        // is five characters, and the last row's passwords differ.
        String[][] cases = {
                {"1380013800", "123456", "abc123", "abc123", "请输入正确的11位手机号"},
                {PHONE, "12345", "abc123", "abc123", "请输入6位验证码"},
                {PHONE, "123456", "密码密码密码", "密码密码密码", "密码不能为中文"},
                {PHONE, "123456", "abc12", "abc12", "密码不能小于6位并且不能超过20位"},
                {PHONE, "123456", "abc123", "abc124", "两次密码不一致，请重新输入"},
        };
        for (String[] c : cases) {
            changePasswordForm(c[0], c[1], c[2], c[3]).tvSure.performClick();
            awaitToast(c[4]);
        }
        // With every field well formed the form passes its local checks and reaches the server,
        // which must refuse a code never sent in this test.
        changePasswordForm(PHONE, "123456", "abc123", "abc123").tvSure.performClick();
        awaitToast("验证码错误或已失效");
    }
}
