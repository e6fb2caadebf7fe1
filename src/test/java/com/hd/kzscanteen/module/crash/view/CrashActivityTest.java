/*
 * Robolectric tests for the withdrawal screen, which shows the canteen balance and a bank card and
 * sends a typed amount to the server. openCrash logs in, opens the screen and waits until the card
 * line has loaded. The tests cover a successful withdrawal, after which the user menu shows the
 * new withdrawable figure. They also cover the amount field's input rules, amounts above the
 * balance or above what may be withdrawn, and a zero withdrawable amount. The last test opens the
 * bill page in a WebView.
 */
package com.hd.kzscanteen.module.crash.view;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.WebViewActivity;
import com.hd.kzscanteen.module.user.Activity.UserAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CrashActivityTest extends AppTestBase {
    private CrashActivity openCrash() {
        login();
        CrashActivity act = open(CrashActivity.class);
        // Returns only once the bank line shows the card text.
        await(() -> "中国工商银行（尾号3445）".equals(act.mBinding.tvBank.getText().toString()));
        return act;
    }

    private JsonObject canteen() {
        return server.data().getAsJsonObject("canteen");
    }

    @Test
    public void withdrawSendsTheAmountToTheCardAndTheMenuShowsWhatIsLeft() {
        login();
        UserAct menu = open(UserAct.class);
        // The user menu must show 3200.0 first, so the later 3000.0 can only come from an update
        // after the withdrawal.
        await(() -> find(menu.getWindow().getDecorView(), "3200.0") != null && server.quietFor(300));
        CrashActivity act = openCrash();
        assertEquals("5230.50", act.mBinding.tvBalance.getText().toString());
        act.mBinding.edtCrashAmount.setText("200");
        assertTrue(act.mBinding.tvCrash.isEnabled());
        act.mBinding.tvCrash.performClick();
        awaitToast("提现成功");
        assertTrue(act.isFinishing());
        // 3200 withdrawable minus the 200 sent leaves 3000, and the withdrawal is recorded with
        // its amount.
        assertEquals(3000, canteen().get("canWithdrawDeposit").getAsDouble(), 0);
        assertEquals(200, server.data().getAsJsonArray("withdrawals").get(0).getAsJsonObject().get("amount").getAsDouble(), 0);
        await(() -> find(menu.getWindow().getDecorView(), "3000.0") != null);
    }

    @Test
    public void amountFieldKeepsTwoDecimalsAndEnablesFromOneHundred() {
        CrashActivity act = openCrash();
        // A leading point is dropped, and a third decimal is cut: 99.999 becomes 99.99.
        act.mBinding.edtCrashAmount.setText(".5");
        assertEquals("5", act.mBinding.edtCrashAmount.getText().toString());
        act.mBinding.edtCrashAmount.setText("99.999");
        assertEquals("99.99", act.mBinding.edtCrashAmount.getText().toString());
        // 99.99 is under 100, so the button stays disabled; the full 3200.0 enables it.
        assertFalse(act.mBinding.tvCrash.isEnabled());
        tap(act, "全部提现");
        assertEquals("3200.0", act.mBinding.edtCrashAmount.getText().toString());
        assertTrue(act.mBinding.tvCrash.isEnabled());
        act.mBinding.ivClear.performClick();
        assertEquals("", act.mBinding.edtCrashAmount.getText().toString());
        assertFalse(act.mBinding.tvCrash.isEnabled());
    }

    @Test
    public void amountAboveTheBalanceOrWhatMayBeWithdrawnIsRefusedByTheScreen() {
        CrashActivity act = openCrash();
        // 6000 is above the balance of 5230.50.
        act.mBinding.edtCrashAmount.setText("6000");
        act.mBinding.tvCrash.performClick();
        awaitToast("可提现余额不足，请重新输入");
        // Resetting the toasts keeps the earlier refusal from satisfying the next awaitToast.
        ShadowToast.reset();
        // 4000 is within the balance but above the 3200 that may be withdrawn; the screen refuses
        // it without showing its loading dialog.
        act.mBinding.edtCrashAmount.setText("4000");
        act.mBinding.tvCrash.performClick();
        assertFalse(act.mLoadingDialog.isShowing());
        awaitToast("可提现余额不足，请重新输入");
        assertFalse(act.isFinishing());
        assertEquals(3200, canteen().get("canWithdrawDeposit").getAsDouble(), 0);
    }

    @Test
    public void nothingToWithdrawSaysSo() {
        // Withdrawable is set to 0 before the screen loads, so 全部提现 only shows a toast and leaves
        // the field empty.
        canteen().addProperty("canWithdrawDeposit", 0);
        CrashActivity act = openCrash();
        tap(act, "全部提现");
        awaitToast("当前可提现余额为0");
        assertEquals("", act.mBinding.edtCrashAmount.getText().toString());
    }

    @Test
    public void billOpensTheStatementPage() throws Exception {
        // One stored withdrawal of 300 gives the statement page a line to show.
        server.data().add("withdrawals", JsonParser.parseString("[{\"amount\": 300, \"time\": \"2026-01-02 10:00:00\"}]"));
        CrashActivity act = openCrash();
        tap(act, "账单");
        Intent intent = awaitStarted(act);
        assertEquals("账单", intent.getStringExtra("title"));
        WebViewActivity page = open(WebViewActivity.class, intent);
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The page's HTML is fetched with OkHttp from the URL the WebView loaded, and must show
        // both the balance and the 300 withdrawal.
        String html = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        assertTrue(html, html.contains("账户余额：¥5230.5") && html.contains("提现 ¥300"));
    }
}
