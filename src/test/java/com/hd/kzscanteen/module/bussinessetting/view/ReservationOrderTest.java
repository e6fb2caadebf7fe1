/*
 * Robolectric tests for the reservation-ordering screen, where each of four supply categories is a
 * StretchPanel row holding an eating start, an eating end and an ordering deadline. The first test
 * enters through the reservation switch of the business settings screen and saves times for the
 * late-night category. It then hands RESULT_OK back so that the switch turns on. The other tests
 * check that the last category and the save button can be scrolled fully into view, and that time
 * and category rules reject a save before anything is stored. Stored categories are read back from
 * the supplyCategories array by id.
 */
package com.hd.kzscanteen.module.bussinessetting.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.databinding.BussinessSettingActBinding;
import com.hd.kzscanteen.databinding.ReservationOrderActBinding;
import com.hd.kzscanteen.view.StretchPanel;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static com.hd.kzscanteen.module.bussinessetting.view.BussinessSettingTest.binding;
import static com.hd.kzscanteen.module.bussinessetting.view.BussinessSettingTest.laidOut;
import static com.hd.kzscanteen.module.bussinessetting.view.BussinessSettingTest.pickTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReservationOrderTest extends AppTestBase {

    /**
     * Returns only once the category adapter holds all four categories.
     */
    private ReservationOrderAct openLoaded(Intent intent) {
        ReservationOrderAct act = open(ReservationOrderAct.class, intent);
        ReservationOrderActBinding b = binding(act);
        await(() -> b.supplyCagegoryRecycler.getAdapter().getItemCount() == 4);
        return act;
    }

    /** The stretch panel of the category row i. */
    private static StretchPanel category(ReservationOrderAct act, int i) {
        // The list is laid out again on each call, so the row at index i is a child view and its
        // panel can be found.
        RecyclerView list = laidOut(BussinessSettingTest.<ReservationOrderActBinding>binding(act).supplyCagegoryRecycler);
        return list.getChildAt(i).findViewById(R.id.stretchPanel);
    }

    /**
     * Matches on sysTimeCategoryId; an id that is not stored fails the test with an AssertionError
     * instead of returning null.
     */
    private static JsonObject stored(int id) {
        for (JsonElement e : server.data().getAsJsonArray("supplyCategories")) {
            if (e.getAsJsonObject().get("sysTimeCategoryId").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no category " + id);
    }

    @Test
    public void reserveSwitchOpensTheSettingsAndComesBackOn() {
        login();
        // supplyType 2 is set before the settings screen loads; with it, the reservation switch
        // starts unselected.
        server.data().getAsJsonObject("settings").addProperty("supplyType", 2);
        BussinessSettingAct settings = open(BussinessSettingAct.class);
        // The settings model must be loaded before the switch is clicked.
        await(() -> settings.bussinessSettingActVM.canteenBusinessSettingMo != null);
        View reserve = BussinessSettingTest.<BussinessSettingActBinding>binding(settings).ivReservationOrder;
        assertFalse(reserve.isSelected());
        reserve.performClick();
        // The click does not toggle the switch; it starts the reservation screen for a result with
        // the reservation request code.
        ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(BussinessSettingAct.CODE_ACTIVITY_RESERVATIONORDER, started.requestCode);
        Intent asked = started.intent;
        assertEquals(ReservationOrderAct.class.getName(), asked.getComponent().getClassName());

        ReservationOrderAct act = openLoaded(asked);
        ReservationOrderActBinding b = binding(act);
        // Opened from the switch, the screen shows ivOpen selected.
        assertTrue(b.ivOpen.isSelected());
        StretchPanel night = category(act, 3);
        assertEquals("夜宵", ((TextView) night.findViewById(R.id.tv_title)).getText().toString());
        // Clicking the panel's content view checks the late-night category so that its times can
        // be picked.
        night.getContentView().performClick();
        pickTime(night.findViewById(R.id.tv_eatStartTime), 20, 0);   // 20:00
        // The end wheel begins at the chosen start hour, so after a 20:00 start, hour position 1
        // reads 21, giving 21:30.
        pickTime(night.findViewById(R.id.tv_eatEndTime), 1, 30);     // 21:30
        pickTime(night.findViewById(R.id.tv_orderEndtime), 19, 0);   // 19:00
        // ivOpen starts selected, so this click turns it off; the stored settings then hold
        // openOutsideFlag 0.
        b.ivOpen.performClick();
        tap(act, "保存");
        await(act::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());

        JsonObject stored = stored(4);
        assertEquals("true", stored.get("checked").getAsString());
        assertEquals("20:00:00", stored.get("eatStarttime").getAsString());
        assertEquals("21:30:00", stored.get("eatEndtime").getAsString());
        assertEquals("19:00:00", stored.get("orderEndtime").getAsString());
        // Category 2 was not touched, so its stored start time stays 11:30:00.
        assertEquals("11:30:00", stored(2).get("eatStarttime").getAsString());
        assertEquals(0, server.data().getAsJsonObject("settings").get("openOutsideFlag").getAsInt());

        // Handing RESULT_OK back to the settings screen is what selects the reservation switch.
        shadowOf(settings).receiveResult(asked, Activity.RESULT_OK, new Intent());
        assertTrue(reserve.isSelected());
    }

    @Test
    public void everyCategoryAndSaveAreReachedByScrollingTheDefaultScreen() {
        login();
        ReservationOrderAct act = openLoaded(new Intent());
        // Idling the main looper lets the loaded rows lay out before their texts are searched for.
        shadowOf(Looper.getMainLooper()).idle();
        for (String text : new String[]{"夜宵", "保存"}) {
            View view = find(act.getWindow().getDecorView(), text);
            assertNotNull(text + " is laid out", view);
            // Passing true asks the parent views to scroll at once, without animation, so the next
            // idle sees the final position.
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            Rect shown = new Rect();
            // A view counts as shown only if its whole height is visible, not just part of it.
            assertTrue(text + " is on the screen", view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight());
        }
    }

    @Test
    public void categoryChecksComeBeforeAnySave() {
        login();
        ReservationOrderAct act = openLoaded(new Intent());
        StretchPanel lunch = category(act, 1);
        // The click that would uncheck lunch is refused, so its check stays selected.
        lunch.getContentView().performClick();                       // lunch has dishes
        awaitToast("供应类目下有菜品,无法关闭");
        assertTrue(lunch.findViewById(R.id.iv_check).isSelected());

        StretchPanel night = category(act, 3);
        night.getContentView().performClick();
        night.findViewById(R.id.tv_orderEndtime).performClick();
        // Both the ordering deadline and the eating end need an eating start first; once the start
        // is 20:00, the deadline still needs an end.
        awaitToast("请先选择用餐开始时间");
        night.findViewById(R.id.tv_eatEndTime).performClick();
        awaitToast("请先选择用餐开始时间");
        pickTime(night.findViewById(R.id.tv_eatStartTime), 20, 0);
        night.findViewById(R.id.tv_orderEndtime).performClick();
        awaitToast("请先选择用餐结束时间");
        tap(act, "保存");
        // With only a start time the late-night category is incomplete, so the save is refused and
        // the stored category stays unchecked.
        awaitToast("请将供应类目时间填写完整");
        assertFalse(act.isFinishing());
        assertEquals("false", stored(4).get("checked").getAsString());

        for (JsonElement e : server.data().getAsJsonArray("supplyCategories")) {
            e.getAsJsonObject().addProperty("checked", "false");
        }
        // With every category unchecked and no dish tied to any category, the reopened screen has
        // nothing checked, and saving asks for at least one category.
        server.data().getAsJsonArray("goods").forEach(g -> g.getAsJsonObject().remove("supplyIds"));
        ReservationOrderAct none = openLoaded(new Intent());
        tap(none, "保存");
        awaitToast("请选择一个类目供应");
        assertFalse(none.isFinishing());
    }
}
