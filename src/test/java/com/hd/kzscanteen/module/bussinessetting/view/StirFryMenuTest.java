/*
 * Robolectric tests for the stir-fry opening-hours screen, which holds a start time, an end time,
 * an open switch and an automatic-order switch. The first test reaches the screen through the
 * stir-fry switch of the business settings screen and saves new hours and switches. It then
 * returns RESULT_OK so that the settings switch turns on. The second test checks three rules: an
 * end needs a start first, the start wheel still offers minute 0 at hour 0, and a start later than
 * the end is refused without storing anything.
 */
package com.hd.kzscanteen.module.bussinessetting.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.databinding.BussinessSettingActBinding;
import com.hd.kzscanteen.databinding.StirfryMenuActBinding;
import com.hd.kzscanteen.utils.customview.wheelview.WheelView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static com.hd.kzscanteen.module.bussinessetting.view.BussinessSettingTest.binding;
import static com.hd.kzscanteen.module.bussinessetting.view.BussinessSettingTest.pickTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StirFryMenuTest extends AppTestBase {

    private StirFryMenuAct openLoaded(Intent intent) {
        StirFryMenuAct act = open(StirFryMenuAct.class, intent);
        StirfryMenuActBinding b = binding(act);
        // Either time being filled counts as loaded, since the second test stores an empty start
        // time and only the end can appear.
        await(() -> b.tvEatEndTime.getText().length() > 0 || b.tvEatStartTime.getText().length() > 0);
        return act;
    }

    @Test
    public void stirFrySwitchOpensTheHoursAndSavesThem() {
        login();
        // supplyType 1 is set before the settings screen loads its model.
        server.data().getAsJsonObject("settings").addProperty("supplyType", 1);
        BussinessSettingAct settings = open(BussinessSettingAct.class);
        await(() -> settings.bussinessSettingActVM.canteenBusinessSettingMo != null);
        BussinessSettingTest.<BussinessSettingActBinding>binding(settings).ivStirFryMenu.performClick();
        ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        // The switch starts the hours screen for a result with the now-cook request code.
        assertEquals(BussinessSettingAct.CODE_ACTIVITY_NOWCOOKORDER, started.requestCode);

        StirFryMenuAct act = openLoaded(started.intent);
        StirfryMenuActBinding b = binding(act);
        assertEquals("10:00", b.tvEatStartTime.getText().toString());
        assertEquals("21:00", b.tvEatEndTime.getText().toString());
        assertTrue(b.ivOpen.isSelected());
        assertFalse(b.ivAutoOrder.isSelected());
        b.ivAutoOrder.performClick();
        pickTime(b.tvEatStartTime, 9, 30);       // 09:30
        // The end wheel begins at the start hour 9, so position 11 is hour 20, giving 20:00.
        pickTime(b.tvEatEndTime, 11, 0);         // 20:00 (the end wheel starts at the start hour)
        assertEquals("20:00", b.tvEatEndTime.getText().toString());
        tap(act, "保存");
        await(act::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        JsonObject set = server.data().getAsJsonObject("settings");
        assertEquals("09:30:00", set.get("startTime").getAsString());
        assertEquals("20:00:00", set.get("endTime").getAsString());
        // Both switches end up on: open was already selected, and the click turned automatic
        // ordering on.
        assertEquals(1, set.get("openNowFlag").getAsInt());
        assertEquals(1, set.get("autoOrderOpen").getAsInt());

        shadowOf(settings).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        // Only after the result comes back is the stir-fry switch selected.
        assertTrue(BussinessSettingTest.<BussinessSettingActBinding>binding(settings).ivStirFryMenu.isSelected());
    }

    @Test
    public void hoursMustStartBeforeTheyEnd() {
        login();
        server.data().getAsJsonObject("settings").addProperty("startTime", "");
        StirFryMenuAct act = openLoaded(new Intent());
        StirfryMenuActBinding b = binding(act);
        b.tvEatEndTime.performClick();
        // With no stored start, the end picker does not open.
        awaitToast("请先选择营业开始时间");
        b.tvEatStartTime.performClick();
        // The start picker is the latest PopupWindow; its hour wheel is moved by hand here instead
        // of through pickTime.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        WheelView hour = picker.findViewById(R.id.wheelView_hour);
        hour.setCurrentItem(1);
        hour.setCurrentItem(0);                  // back at hour 0, minute 0 is still offered
        picker.findViewById(R.id.btn_confirm).performClick();
        assertEquals("00:00", b.tvEatStartTime.getText().toString());
        pickTime(b.tvEatStartTime, 22, 0);       // 22:00, after the stored end 21:00
        tap(act, "保存");
        awaitToast("营业时间不能大于结束时间");
        assertFalse(act.isFinishing());
        // The refused save leaves the stored start time empty.
        assertEquals("", server.data().getAsJsonObject("settings").get("startTime").getAsString());
    }
}
