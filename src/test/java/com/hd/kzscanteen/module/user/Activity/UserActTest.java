/*
 * Exercises the main menu against the server's data. It covers the dashboard figures and
 * pull-to-refresh, the audit gate in front of the tiles, each tile's destination, how tiles react
 * to supplyType and a non-main account, the unbilled page and the forced-update dialog. Tests edit
 * server.data() before or between screens to steer what the app is given. tapIn clicks a label's
 * parent rather than the label itself.
 */
package com.hd.kzscanteen.module.user.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.WebViewActivity;
import com.hd.kzscanteen.module.businessopportunity.activity.BusinessOpportunityAct;
import com.hd.kzscanteen.module.bussinessetting.view.BussinessSettingAct;
import com.hd.kzscanteen.module.crash.view.CrashActivity;
import com.hd.kzscanteen.module.foodpurchasing.view.FoodPurchaseAct;
import com.hd.kzscanteen.module.goodmanage.view.AddGoodFirstAct;
import com.hd.kzscanteen.module.goodmanage.view.GoodListAct;
import com.hd.kzscanteen.module.introduce.model.RegisterInfo;
import com.hd.kzscanteen.module.introduce.view.ApplyBasicInfoAct;
import com.hd.kzscanteen.module.login.view.LoginAct;
import com.hd.kzscanteen.module.message.view.MessageAct;
import com.hd.kzscanteen.module.order.view.NowCookGoodListAct;
import com.hd.kzscanteen.module.order.view.NowCookOrderAct;
import com.hd.kzscanteen.module.order.view.OrderAct;
import com.hd.kzscanteen.module.setting.view.SystemSettingAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.utils.sputils.SharedInfo;
import com.hd.kzscanteen.zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserActTest extends AppTestBase {
    /**
     * Tests set auditedType and isMain on this first account object to vary the account the app
     * works with.
     */
    private JsonObject account() {
        return server.data().getAsJsonArray("accounts").get(0).getAsJsonObject();
    }

    /** Opens the main menu and waits until its refresh chains (on binding and on resume) have filled it. */
    private UserAct openMenu() {
        UserAct act = open(UserAct.class);
        // Two conditions are combined: the server staying quiet for 200, as quietFor counts it,
        // and the stored user already holding today's sales. Neither condition alone marks the end
        // of both refresh chains.
        await(() -> server.quietFor(200) && SharedInfo.getInstance().getValue(UserInfoMo.class).getTodaySaleBean() != null);
        return act;
    }

    /**
     * Used for list and popup items, where the test clicks the container of the matched label.
     */
    private static void tapIn(View root, String text) {
        ((View) find(root, text).getParent()).performClick();
    }

    private static String next(UserAct act) {
        return awaitStarted(act).getComponent().getClassName();
    }

    @Test
    public void dashboardShowsTheFiguresAndPullRefreshesThem() {
        login();
        UserAct act = openMenu();
        assertEquals("示范食堂", act.binding.textName.getText().toString());
        assertEquals("364.0", act.binding.textTodaySaleNum.getText().toString());
        assertEquals("860.25", act.binding.tvYearConsume.getText().toString());
        // These checks cover placement as well as text. The year figure must sit two levels inside
        // llMoney, and today's 5230.5 directly inside linearlayoutToday.
        assertEquals(act.binding.llMoney, find(act.binding.llMoney, "860.25").getParent().getParent());
        assertEquals("3200.0", act.binding.tvTotalOrders.getText().toString());
        assertEquals(act.binding.linearlayoutToday, find(act.binding.linearlayoutToday, "5230.5").getParent());
        assertEquals("投诉率：1.2%", act.binding.tvComplain.getText().toString());
        assertEquals(View.VISIBLE, act.binding.dot.getVisibility());

        JsonObject canteen = server.data().getAsJsonObject("canteen");
        // After the canteen record on the server changes, one pull must update both the screen and
        // the stored UserInfoMo's noAccount.
        canteen.addProperty("noAccount", 1000.5);
        canteen.addProperty("name", "新名字食堂");
        pull(act.binding.ptrframe, 400);
        await(() -> "1000.5".equals(act.binding.tvYearConsume.getText().toString()));
        assertEquals("新名字食堂", act.binding.textName.getText().toString());
        assertEquals(1000.5, SharedInfo.getInstance().getValue(UserInfoMo.class).getNoAccount(), 0);
    }

    @Test
    public void auditGateSendsToTheProfileTheWaitOrTheLogin() {
        login();
        // Each auditedType value gets its own outcome. With 1, a gated tile opens the basic-info
        // form carrying the canteen and user ids, and the menu finishes. With 2, a tile shows a
        // wait toast and starts nothing. With 3, a tile sends the user to login and the menu
        // finishes.
        account().addProperty("auditedType", 1);
        UserAct act = openMenu();
        tap(act, "新品上架");
        Intent intent = awaitStarted(act);
        assertEquals(ApplyBasicInfoAct.class.getName(), intent.getComponent().getClassName());
        RegisterInfo info = (RegisterInfo) intent.getSerializableExtra("rInfo");
        assertEquals(1001, info.getCanteenBaseInfoId());
        assertEquals(1, info.getUserId());
        assertTrue(act.isFinishing());

        account().addProperty("auditedType", 2);
        UserAct waiting = openMenu();
        tap(waiting, "业务设置");
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("将在一个工作日内审核"));
        assertEquals(null, shadowOf(waiting).getNextStartedActivity());

        account().addProperty("auditedType", 3);
        UserAct refused = openMenu();
        // A tile in the booking group is tapped only after its group label, as in
        // eachTileOpensItsFeature.
        tap(refused, "预订");
        tap(refused, "食材采购");
        assertEquals(LoginAct.class.getName(), next(refused));
        assertEquals(null, shadowOf(refused).getNextStartedActivity());   // the tile's own screen does not open
        assertTrue(refused.isFinishing());
    }

    @Test
    public void eachTileOpensItsFeature() {
        login();
        UserAct act = openMenu();
        // Camera permission is granted up front, before the pick-up check tile leads to
        // CaptureActivity.
        shadowOf(act).grantPermissions(Manifest.permission.CAMERA);
        tap(act, "新品上架");
        assertEquals(AddGoodFirstAct.class.getName(), next(act));
        tap(act, "业务设置");
        assertEquals(BussinessSettingAct.class.getName(), next(act));
        tapIn(act.binding.rvQuickInto, "提现");
        assertEquals(CrashActivity.class.getName(), next(act));

        tap(act, "预订");
        tap(act, "取餐核查");
        Intent scan = awaitStarted(act);
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(999, scan.getIntExtra("flag", 0));
        tap(act, "食材采购");
        assertEquals(FoodPurchaseAct.class.getName(), next(act));
        tap(act, "预定订购");
        Intent order = awaitStarted(act);
        assertEquals(OrderAct.class.getName(), order.getComponent().getClassName());
        assertEquals(89, order.getIntExtra("mode", 0));
        tapIn(act.binding.specialSp, "菜品管理");
        assertEquals(GoodListAct.class.getName(), next(act));
        tap(act, "商机");
        assertEquals(BusinessOpportunityAct.class.getName(), next(act));

        tap(act, "现炒");
        tap(act, "现炒订单");
        assertEquals(NowCookOrderAct.class.getName(), next(act));
        tapIn(act.binding.specialNowCook, "菜品管理");
        assertEquals(NowCookGoodListAct.class.getName(), next(act));

        // The popup is looked up again for the second click, so each check acts on the window that
        // click opened.
        act.binding.framelayoutDot.performClick();
        View menu = shadowOf(act.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("3", ((TextView) menu.findViewById(R.id.text_msg_num)).getText().toString());
        tapIn(menu, "消息");
        assertEquals(MessageAct.class.getName(), next(act));
        act.binding.framelayoutDot.performClick();
        tapIn(shadowOf(act.getApplication()).getLatestPopupWindow().getContentView(), "设置");
        assertEquals(SystemSettingAct.class.getName(), next(act));
    }

    @Test
    public void tilesFollowTheSupplyTypeAndTheMainAccount() {
        // isMain is changed before login, so it belongs to the account being logged in. supplyType
        // goes into the settings record afterwards.
        account().addProperty("isMain", 0);
        login();
        server.data().getAsJsonObject("settings").addProperty("supplyType", 0);
        UserAct act = openMenu();
        View newGoods = (View) find(act.binding.rvQuickInto, "新品上架").getParent();
        View cash = (View) find(act.binding.rvQuickInto, "提现").getParent();
        // For a non-main account, the new-goods and cash tiles are disabled and total orders shows
        // a dash. Tapping 提现 still answers with the no-permission toast.
        assertFalse(newGoods.isEnabled());
        assertFalse(cash.isEnabled());
        assertEquals("——", act.binding.tvTotalOrders.getText().toString());
        tap(act, "提现");
        awaitToast("没有权限");
        tap(act, "预订");
        tap(act, "预定订购");
        awaitToast("请先进行业务设置");
        // Without this reset, the second wait for the same text could be satisfied by the first
        // toast.
        ShadowToast.reset();
        tap(act, "现炒");
        tap(act, "现炒订单");
        awaitToast("请先进行业务设置");
        // None of the blocked taps may have started an activity.
        assertEquals(null, shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void unbilledOpensItsPageWithTheSession() throws Exception {
        login();
        UserAct act = openMenu();
        tap(act, "未出账");
        Intent intent = awaitStarted(act);
        assertEquals("未出账", intent.getStringExtra("title"));
        WebViewActivity page = open(WebViewActivity.class, intent);
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The loaded URL must end with &queryType=1. The page fetched from it must show 860.25,
        // the same figure as the dashboard's year total.
        assertTrue(url, url.endsWith("&queryType=1"));
        String html = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        assertTrue(html, html.contains("未出账金额：¥860.25"));
    }

    @Test
    public void forcedUpdateOnOpeningCannotBeDismissedAndDownloadsThePackage() {
        JsonObject version = server.data().getAsJsonObject("softwareVersion");
        // With versionCode and minVersionCode both set to 5, opening the menu must show the
        // stopped-version message in a dialog that cannot be cancelled. Accepting leaves a
        // non-empty kzscanteen.apk in the app's Downloads folder and starts the install intent.
        version.addProperty("versionCode", 5);
        version.addProperty("minVersionCode", 5);
        login();
        UserAct act = open(UserAct.class);
        await(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "当前版本已停止使用，请更新到新版本") != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        tap(act, "更新");
        Intent install = awaitStarted(act);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(act.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "kzscanteen.apk").length() > 0);
    }
}
