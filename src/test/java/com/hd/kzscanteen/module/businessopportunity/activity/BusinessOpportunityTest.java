/*
 * Drives BusinessOpportunityAct's three pages against BackendServer. Each test logs in and builds
 * the screen before it runs, and destroys the latest controller after it. tab taps a page title
 * and waits until that page's RecyclerView both holds and lays out the expected number of rows.
 * tapInRow clicks a text inside one row. The assertions then check the Intents the screen started,
 * the tip line, and the records in server.data().
 */
package com.hd.kzscanteen.module.businessopportunity.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hd.kzscanteen.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The tall screen lets every row be laid out as a child, which tab needs because it compares
 * getChildCount with the expected row count.
 */
@Config(qualifiers = "h1600dp")
/** Opportunities, applications and partner companies: the three tabs of BusinessOpportunityAct; internal supply applications feed the second. */
public class BusinessOpportunityTest extends AppTestBase {
    /**
     * Kept so that closeScreen can destroy whichever screen the test built last, including the one
     * rebuilt in reNegotiatingIsRefusedBeforeTheBusinessIsSetUp.
     */
    private ActivityController<BusinessOpportunityAct> controller;
    private BusinessOpportunityAct act;

    @Before
    public void openScreen() {
        // Logging in first puts the session in place before the screen starts loading.
        login();
        controller = Robolectric.buildActivity(BusinessOpportunityAct.class).setup();
        act = controller.get();
    }

    @After
    public void closeScreen() {
        controller.pause().stop().destroy(); // unregisters it from EventBus
    }

    /** Shows the tab as a user taps it, and gives its list once it holds this many rows. */
    private RecyclerView tab(String title, int position, int rows) {
        // position is the ViewPager page index, which differs from the title order: 合作单位 is page 1
        // and 合作申请 is page 2.
        tap(act, title);
        RecyclerView[] list = new RecyclerView[1];
        // Both counts must match, so rows from an earlier load or still-unbound rows do not pass;
        // the one-element array carries the list out of the lambda.
        await(() -> act.viewPagerVM.items.get(position).getView() != null
                && (list[0] = recycler(act.viewPagerVM.items.get(position).getView())).getAdapter() != null
                && list[0].getAdapter().getItemCount() == rows && list[0].getChildCount() == rows);
        return list[0];
    }

    /**
     * Searches depth-first and returns the first RecyclerView it finds, or null if there is none.
     */
    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void tapInRow(RecyclerView list, int row, String text) {
        // Waits until the server has been quiet for 300 ms, so the row shows the latest answer
        // before it is searched.
        await(() -> server.quietFor(300));
        View view = find(list.getChildAt(row), text);
        assertNotNull("row " + row + " shows no " + text, view);
        view.performClick();
        // Idles the main Looper once, so that clicks posting work to it take effect before the
        // next step.
        await(() -> true);
    }

    /**
     * Scans the JSON array linearly and returns null when no element has that id.
     */
    private static JsonObject byId(JsonElement array, long id) {
        for (JsonElement e : array.getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void opportunitiesListNearestCompaniesNotYetPartnersAndLeadToDetailsAndApplications() {
        RecyclerView list = tab("合作机会", 0, 4); // enterprises 1 and 2 are partners already
        // The tip line is hidden on the opportunities page, unlike on the other two pages.
        assertEquals(View.GONE, act.binding.tvTips.getVisibility());
        assertNotNull(find(list.getChildAt(0), "蓝海软件园"));
        assertNotNull(find(list.getChildAt(0), "高新中一道9号"));
        assertNotNull(find(list.getChildAt(3), "绿源食品加工厂"));

        // Tapping the row itself opens the details; the first row is enterprise 3.
        list.getChildAt(0).performClick();
        Intent details = awaitStarted(act);
        assertEquals(CompanyInfoAct.class.getName(), details.getComponent().getClassName());
        assertEquals(3, details.getLongExtra("enterpriseId", 0));
        // The 内部供餐 button in the second row opens an internal supply application for that row's
        // enterprise, 4.
        tapInRow(list, 1, "内部供餐");
        Intent internal = awaitStarted(act);
        assertEquals(InternalSupplyAct.class.getName(), internal.getComponent().getClassName());
        assertEquals(4, internal.getLongExtra("enterpriseId", 0));
        tapInRow(list, 1, "议价供餐");
        assertEquals(ExternalSupplyAct.class.getName(), awaitStarted(act).getComponent().getClassName());
    }

    @Test
    public void receivedInvitationsAreRejectedOrAcceptedAndSentOnesReopenTheApplication() {
        RecyclerView list = tab("合作申请", 2, 3);
        await(() -> "我发起的申请1条，我收到的申请2条".equals(act.binding.tvTips.getText().toString()));
        // newest first: 星辰 (received, internal), 蓝海 (received, discount 8), 博雅 (sent by us)
        assertNotNull(find(list.getChildAt(0), "星辰设计工作室"));
        // The third row is the application this side sent, to enterprise 5, and its button reopens
        // an internal supply application.
        tapInRow(list, 2, "内部供餐");
        Intent reapply = awaitStarted(act);
        assertEquals(InternalSupplyAct.class.getName(), reapply.getComponent().getClassName());
        assertEquals(5, reapply.getLongExtra("enterpriseId", 0));

        // Refusing asks for confirmation; once accepted, invitation 1 is stored with status 3 and
        // disappears from the list.
        tapInRow(list, 0, "不同意");
        tap(act, "是");
        awaitToast("拒绝成功");
        assertEquals(3, byId(server.data().get("invitations"), 1).get("status").getAsInt());
        list = tab("合作申请", 2, 2);
        await(() -> "我发起的申请1条，我收到的申请1条".equals(act.binding.tvTips.getText().toString()));
        assertNull(find(list, "星辰设计工作室"));

        // After the refusal, the 蓝海 invitation (id 3) is row 0; accepting it sets status 2 and
        // creates unit 3 with the invitation's discount of 8.
        tapInRow(list, 0, "同意");
        tap(act, "是");
        awaitToast("合作成功");
        assertEquals(2, byId(server.data().get("invitations"), 3).get("status").getAsInt());
        JsonObject unit = byId(server.data().get("units"), 3);
        assertEquals(3, unit.get("enterpriseId").getAsLong());
        assertEquals(8, unit.get("discount").getAsDouble(), 0);
        tab("合作申请", 2, 1);
    }

    @Test
    public void anInternalSupplyApplicationIsSentAndShowsUpInTheApplicationsTab() {
        // The page is loaded before the application is sent, so the later check of 4 rows shows a
        // reload while the screen stays open.
        tab("合作申请", 2, 3);
        InternalSupplyAct apply = open(InternalSupplyAct.class, new Intent().putExtra("enterpriseId", 6L));
        assertNotNull(find(apply.getWindow().getDecorView(), "内部供餐"));
        tap(apply, "确定");
        awaitToast("申请已发送");
        assertTrue(apply.isFinishing());
        JsonObject sent = byId(server.data().get("invitations"), 4);
        assertEquals(6, sent.get("enterpriseId").getAsLong());
        // Internal supply is stored with cooperationType 1, and a negotiated one with 2, as
        // SupplyApplyTest checks.
        assertEquals(2, sent.get("originatorRole").getAsInt());
        assertEquals(1, sent.get("cooperationType").getAsInt());
        RecyclerView list = tab("合作申请", 2, 4);
        await(() -> "我发起的申请2条，我收到的申请2条".equals(act.binding.tvTips.getText().toString()));
        assertNotNull(find(list.getChildAt(0), "绿源食品加工厂"));
    }

    @Test
    public void cancellingAPartnerRemovesItsRowAndRefreshesTheCounts() {
        RecyclerView list = tab("合作单位", 1, 2);
        await(() -> "共有合作单位2家，未配置1家，已配置1家".equals(act.binding.tvTips.getText().toString()));
        assertNotNull(find(list.getChildAt(0), "远航物流集团"));
        assertNotNull(find(list.getChildAt(0), "业务配置"));
        assertNotNull(find(list.getChildAt(1), "修改配置"));

        // 重新申请 opens a negotiated application with "from" 0.
        tapInRow(list, 0, "重新申请");
        Intent reapply = awaitStarted(act);
        assertEquals(ExternalSupplyAct.class.getName(), reapply.getComponent().getClassName());
        assertEquals(0, reapply.getIntExtra("from", -1));
        // 修改配置 appears only on the configured partner, and it passes both its business setting id
        // and its enterprise id.
        tapInRow(list, 1, "修改配置");
        Intent config = awaitStarted(act);
        assertEquals(1, config.getIntExtra("businessInfoId", -1));
        assertEquals(1, config.getLongExtra("enterpriseId", -1));

        tapInRow(list, 0, "取消合作");
        tap(act, "是");
        awaitToast("取消成功");
        // The row count and the tip line both have to update after the cancel, not just the server
        // record.
        await(() -> list.getAdapter().getItemCount() == 1
                && "共有合作单位1家，未配置0家，已配置1家".equals(act.binding.tvTips.getText().toString()));
        assertEquals(1, server.data().getAsJsonArray("units").size());
        assertTrue(find(list, "远航物流集团") == null);
    }

    @Test
    public void reNegotiatingIsRefusedBeforeTheBusinessIsSetUp() {
        // The settings change is read at login, so the screen is destroyed and the session renewed
        // before it is rebuilt.
        server.data().getAsJsonObject("settings").addProperty("supplyType", 0);
        controller.pause().stop().destroy();
        login(); // flagType 1 now
        controller = Robolectric.buildActivity(BusinessOpportunityAct.class).setup();
        act = controller.get();
        RecyclerView list = tab("合作单位", 1, 2);
        tapInRow(list, 0, "重新申请");
        awaitToast("请先进行业务设置");
        // The refusal only shows a toast and starts no screen.
        assertNull(org.robolectric.Shadows.shadowOf(act).getNextStartedActivity());
    }
}
