/*
 * Drives the system settings screen with taps and checks what each one leaves behind. It covers
 * the notification toggle and its stored flag, the cache-clear confirmation, the about and FAQ web
 * pages, and the version check against the server's softwareVersion record. dialogShows inspects
 * the latest Robolectric dialog. page opens a started web page and downloads the URL it loaded, so
 * the assertions see the served HTML.
 */
package com.hd.kzscanteen.module.setting.view;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.WebViewActivity;
import com.hd.kzscanteen.module.user.Activity.UserAct;
import com.hd.kzscanteen.utils.download.DownloadUtil;
import com.hd.kzscanteen.utils.sputils.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cn.jpush.android.api.JPushInterface;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SystemSettingActTest extends AppTestBase {
    /** Settings as the user reaches it, from the main menu. */
    private SystemSettingAct openSettings() {
        login();
        open(UserAct.class);
        return open(SystemSettingAct.class);
    }

    /**
     * Returns the text only when the latest dialog is showing and holds a view with that text,
     * otherwise null. Callers can therefore either assertEquals on it or await a non-null result.
     * A dismissed dialog, or no dialog at all, counts as absent.
     */
    private static String dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null ? text : null;
    }

    @Test
    public void pushNotificationsTurnOnAndOff() {
        SystemSettingAct act = openSettings();
        assertFalse(act.binding.ivNitification.isSelected());
        tap(act, "消息通知");
        assertTrue(act.binding.ivNitification.isSelected());
        // Each tap flips three things together: the icon's selected state, the isopen preference
        // and the push client's stopped flag. The two getBoolean calls use opposite defaults, so
        // each one passes only if the stored value is actually read.
        assertTrue(SPUtil.getBoolean("isopen", false));
        assertFalse(JPushInterface.isPushStopped(act));
        tap(act, "消息通知");
        assertFalse(act.binding.ivNitification.isSelected());
        assertFalse(SPUtil.getBoolean("isopen", true));
        assertTrue(JPushInterface.isPushStopped(act));
        // A newly opened screen must read the flag back as off, so the state outlives the activity
        // that set it.
        assertFalse(open(SystemSettingAct.class).binding.ivNitification.isSelected());
    }

    @Test
    public void clearingTheCacheEmptiesItAfterAsking() throws Exception {
        SystemSettingAct act = openSettings();
        File cached = new File(act.getCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        // Answering no must leave the 4096-byte file in place. Only the second round, answered
        // yes, deletes it and resets the shown size to 0KB.
        tap(act, "清除缓存");
        assertEquals("您确定要清除缓存吗？", dialogShows("您确定要清除缓存吗？"));
        tap(act, "否");
        assertTrue(cached.exists());
        tap(act, "清除缓存");
        tap(act, "是");
        assertFalse(cached.exists());
        assertEquals("0KB", act.binding.textCacheSize.getText().toString());
    }

    @Test
    public void aboutUsAndCommonProblemsOpenTheirPages() throws Exception {
        SystemSettingAct act = openSettings();
        tap(act, "关于我们");
        Intent about = awaitStarted(act);
        assertEquals("关于我们", about.getStringExtra("title"));
        assertTrue(page(about).contains("本平台为企业与食堂提供订餐与结算服务。"));
        tap(act, "常见问题");
        Intent problem = awaitStarted(act);
        assertEquals("常见问题", problem.getStringExtra("title"));
        assertTrue(problem.getStringExtra("url").endsWith("problem.html?queryType=canteen"));
        assertTrue(page(problem).contains("<h1>常见问题</h1>"));
    }

    /**
     * Opens WebViewActivity with the started intent and takes the last URL its web_view loaded
     * from the Robolectric shadow. It fetches that URL synchronously with a new OkHttpClient and
     * returns the body text.
     */
    private String page(Intent intent) throws Exception {
        WebViewActivity page = open(WebViewActivity.class, intent);
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    @Test
    public void versionCheckSaysNewestOrOffersTheUpdate() {
        // HAS_NEW_VERSION is a static field, so it is set explicitly before the first check reads
        // it.
        DownloadUtil.HAS_NEW_VERSION = false; // as the app starts
        SystemSettingAct act = openSettings();
        assertEquals("V1.0", act.binding.textVersionName.getText().toString());
        tap(act, "版本");
        awaitToast("当前是最新版");
        assertFalse(DownloadUtil.HAS_NEW_VERSION);

        // Raising versionCode to 2 in the server data makes the next check find an update.
        // Resetting ShadowToast keeps the earlier toast from matching later waits.
        JsonObject version = server.data().getAsJsonObject("softwareVersion");
        version.addProperty("versionCode", 2);
        ShadowToast.reset();
        tap(act, "版本");
        await(() -> dialogShows("是否下载并安装新版本？") != null);
        assertTrue(DownloadUtil.HAS_NEW_VERSION);
        // Declining must start nothing. Even so, a reopened screen shows the update notice, so the
        // result of the check is kept beyond the dialog.
        tap(act, "以后再说");
        assertNull(shadowOf(act).getNextStartedActivity());
        assertEquals("有新版本可更新", open(SystemSettingAct.class).binding.textVersionName.getText().toString());

        tap(act, "版本");
        await(() -> dialogShows("是否下载并安装新版本？") != null);
        tap(act, "更新");
        Intent install = awaitStarted(act);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
