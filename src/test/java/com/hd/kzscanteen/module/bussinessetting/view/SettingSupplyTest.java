/*
 * Robolectric tests for setting up supply to a partner company and then its internal dish prices.
 * SettingSupplyAct reads businessInfoId and enterpriseId extras. For partner 2 a confirm button
 * saves and closes the screen. For partner 1 a next-step button saves and starts
 * SetGoodsInternalPriceActivity with the same enterpriseId, and that screen saves one internal
 * price per reservation dish before going on to BusinessOpportunityAct. Activities are built
 * through ActivityControllers kept in a list and torn down after each test, and results are read
 * back from the units and goods arrays of server.data().
 */
package com.hd.kzscanteen.module.bussinessetting.view;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.businessopportunity.activity.BusinessOpportunityAct;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Configure supply for a partner company, then set its internal dish prices. */
@Config(qualifiers = "h1600dp")
public class SettingSupplyTest extends AppTestBase {
    /**
     * Holds every controller a test builds, so closeScreens can take each activity through pause,
     * stop and destroy once the test ends.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    private SettingSupplyAct configure(int businessInfoId, long enterpriseId, int rows) {
        login();
        ActivityController<SettingSupplyAct> c = Robolectric.buildActivity(SettingSupplyAct.class,
                new Intent().putExtra("businessInfoId", businessInfoId).putExtra("enterpriseId", enterpriseId)).setup();
        opened.add(c);
        SettingSupplyAct act = c.get();
        // Counts laid-out children, not adapter items, which relies on the 1600dp-tall screen from
        // the class configuration leaving room for all three meal rows.
        await(() -> act.binding.supplyCagegoryRecycler.getChildCount() == rows);
        return act;
    }

    /** The meal-time row whose title is this. */
    private static View row(SettingSupplyAct act, String meal) {
        // Searches only the laid-out rows for the meal title and fails the test if none shows it.
        RecyclerView list = act.binding.supplyCagegoryRecycler;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), meal) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + meal);
    }

    private static TextView time(View row, int id) {
        return row.findViewById(id);
    }

    private static void confirmPicker() {
        // The time picker is a PopupWindow; the latest one the application showed is taken and
        // confirmed with whatever it currently shows.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(picker.isShowing());
        picker.getContentView().findViewById(R.id.btn_confirm).performClick();
    }

    /**
     * Returns null when no unit has this id.
     */
    private static JsonObject unit(long id) {
        for (JsonElement e : server.data().getAsJsonArray("units")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void aDiscountPartnerWithoutDishesIsConfiguredAndTheScreenCloses() {
        SettingSupplyAct act = configure(2, 2, 3);
        // For partner 2 the button reads 确定, so this first step is also the last.
        assertEquals("确定", act.binding.tvSure.getText().toString());
        assertEquals(View.VISIBLE, act.binding.settingSignbillAct.getVisibility()); // company allows signing for reservations
        assertEquals(View.GONE, act.binding.nowSignbillAct.getVisibility());
        // Tapping the lunch title opens the row and fills its default times, starting at 11:30.
        tap(act, "午餐");
        assertEquals("11:30", time(row(act, "午餐"), R.id.tv_eatStartTime).getText().toString());
        // After this click the saved unit holds signingAuthorizationPreOrder 1, while
        // signingAuthorization stays 0.
        act.binding.ivSignbillSwitch.performClick();
        tap(act, "确定");
        awaitToast("配置成功");
        assertTrue(act.isFinishing());
        JsonObject unit = unit(2);
        assertEquals(1, unit.get("canteenStatus").getAsInt());
        assertEquals(1, unit.get("signingAuthorizationPreOrder").getAsInt());
        assertEquals(0, unit.get("signingAuthorization").getAsInt());
        // timeConfigs index 1 is the lunch entry, canteenTimeCategoryId 2, saved as checked with
        // its default end of 13:30.
        JsonObject lunch = unit.getAsJsonArray("timeConfigs").get(1).getAsJsonObject();
        assertEquals(2, lunch.get("canteenTimeCategoryId").getAsInt());
        assertEquals("true", lunch.get("checked").getAsString());
        assertEquals("13:30:00", lunch.get("eatEndtime").getAsString());
    }

    @Test
    public void anInternalPartnerGoesOnToDishPricesWithTheEarliestEndAfterTheStart() {
        SettingSupplyAct act = configure(1, 1, 3);
        assertEquals("下一步", act.binding.tvSure.getText().toString());
        // For partner 1 the sign-bill switch is already selected when the screen loads.
        assertTrue(act.binding.ivSignbillSwitch.isSelected());
        View lunch = row(act, "午餐");
        time(lunch, R.id.tv_eatEndTime).performClick();
        confirmPicker(); // the end picker starts one minute after 11:30
        assertEquals("11:31", time(lunch, R.id.tv_eatEndTime).getText().toString());
        tap(act, "下一步");
        // The next step saves first: by the time the price screen is started, the lunch end of
        // 11:31 is stored.
        Intent prices = awaitStarted(act);
        assertEquals(SetGoodsInternalPriceActivity.class.getName(), prices.getComponent().getClassName());
        assertEquals(1, prices.getLongExtra("enterpriseId", -1));
        JsonObject saved = unit(1).getAsJsonArray("timeConfigs").get(1).getAsJsonObject();
        assertEquals("11:31:00", saved.get("eatEndtime").getAsString());
    }

    @Test
    public void endTimesWaitForTheTimesBeforeThem() {
        SettingSupplyAct act = configure(1, 1, 3);
        View breakfast = row(act, "早餐");
        tap(act, "早餐"); // open,
        // After the third tap the row is open again, but its start time is empty rather than
        // refilled.
        tap(act, "早餐"); // close: its times are cleared
        tap(act, "早餐");
        assertEquals("", time(breakfast, R.id.tv_eatStartTime).getText().toString());
        time(breakfast, R.id.tv_eatEndTime).performClick();
        // An end time cannot be picked before a start.
        awaitToast("请先选择用餐开始时间");
        time(breakfast, R.id.tv_eatStartTime).performClick();
        confirmPicker();
        // Confirming the start picker without moving it gives 00:00.
        assertEquals("00:00", time(breakfast, R.id.tv_eatStartTime).getText().toString());
        time(breakfast, R.id.tv_orderEndtime).performClick();
        // The ordering deadline in turn waits for an end time.
        awaitToast("请先选择用餐结束时间");
    }

    private SetGoodsInternalPriceActivity prices(long enterpriseId) {
        login();
        ActivityController<SetGoodsInternalPriceActivity> c = Robolectric.buildActivity(SetGoodsInternalPriceActivity.class,
                new Intent().putExtra("enterpriseId", enterpriseId)).setup();
        opened.add(c);
        SetGoodsInternalPriceActivity act = c.get();
        // Six rows must be laid out before the test goes on.
        await(() -> act.binding.recyclerview.getChildCount() == 6); // the six reservation dishes
        return act;
    }

    /** The internal price the stand-in holds for this dish (index in its goods) and company, 0 if none. */
    private static double internalPrice(int good, long enterpriseId) {
        JsonObject g = server.data().getAsJsonArray("goods").get(good).getAsJsonObject();
        // A dish without internalPrices is searched as an empty array, so it reads as 0, the same
        // as a dish with no entry for this company.
        for (JsonElement e : g.has("internalPrices") ? g.getAsJsonArray("internalPrices") : new com.google.gson.JsonArray()) {
            if (e.getAsJsonObject().get("enterpriseId").getAsLong() == enterpriseId) {
                return e.getAsJsonObject().get("internalPrice").getAsDouble();
            }
        }
        return 0;
    }

    private static EditText price(SetGoodsInternalPriceActivity act, int row) {
        return act.binding.recyclerview.getChildAt(row).findViewById(R.id.edt_internal_price);
    }

    @Test
    public void internalPricesAreSavedForEveryDishThenBackToOpportunities() {
        SetGoodsInternalPriceActivity act = prices(1);
        assertTrue(find(act.getWindow().getDecorView(), "设置菜品内部价") != null);
        // Row 0 already has a stored price of 12, shown with the currency sign and one decimal.
        assertEquals("¥12.0", price(act, 0).getText().toString()); // 红烧肉 kept from before
        for (int i = 1; i < 6; i++) {
            // Rows 1 to 5 get ¥6.5, ¥7.5, ¥8.5, ¥9.5 and ¥10.5; row 1, dish index 1, is checked
            // below as 6.5.
            price(act, i).setText("¥" + (5 + i) + ".5");
        }
        act.binding.textConfirm.performClick();
        Intent next = awaitStarted(act);
        assertEquals(BusinessOpportunityAct.class.getName(), next.getComponent().getClassName());
        // Confirming starts the opportunities screen and closes this one.
        assertTrue(act.isFinishing());
        assertEquals(6.5, internalPrice(1, 1), 0); // 番茄炒蛋
        // Row 0's untouched price is still stored as 12.
        assertEquals(12, internalPrice(0, 1), 0);
    }

    @Test
    public void aDishLeftWithoutPriceStopsTheSave() {
        SetGoodsInternalPriceActivity act = prices(1);
        price(act, 0).setText("");
        // Rebinding every row checks that the cleared text survives, rather than the earlier ¥12.0
        // coming back.
        act.binding.recyclerview.getAdapter().notifyDataSetChanged(); // bound again, as after scrolling off and back
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", price(act, 0).getText().toString());
        // A lone currency sign counts as no price, so the first confirm is refused on the screen.
        price(act, 0).setText("¥"); // the user clears 红烧肉's price
        act.binding.textConfirm.performClick();
        awaitToast("内部价没有设置完成");
        price(act, 0).setText("¥12");
        // Clearing the recorded toasts means the next awaitToast can pass only on a toast from the
        // second confirm.
        ShadowToast.reset();
        act.binding.textConfirm.performClick(); // the others still show ¥0: the stand-in refuses them
        awaitToast("内部价没有设置完成");
        assertFalse(act.isFinishing());
        // The refused save leaves dish 1 without a price for company 1, which reads as 0.
        assertEquals(0, internalPrice(1, 1), 0);
    }
}
