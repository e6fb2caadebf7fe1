/*
 * Tests BussinessSettingAct's save path: stored and new pictures, supply toggles, and the rest
 * period, checked against the settings held by BackendServer. The helpers lay out the picture list
 * so its rows exist, write a real PNG wherever a camera, gallery or crop Intent expects one,
 * answer those activity results, and confirm the time picker popup. Each test ends by reading the
 * saved settings back from server.data(), including the offer of business opportunities that
 * appears after saving.
 */
package com.hd.kzscanteen.module.bussinessetting.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.databinding.BussinessSettingActBinding;
import com.hd.kzscanteen.module.businessopportunity.activity.BusinessOpportunityAct;
import com.hd.kzscanteen.utils.customview.wheelview.WheelView;
import com.hd.kzscanteen.utils.sputils.SPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BussinessSettingTest extends AppTestBase {

    /**
     * Reads the data binding attached to the first child of the content view; the caller's type
     * decides T.
     */
    static <T extends ViewDataBinding> T binding(Activity act) {
        return DataBindingUtil.getBinding(((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Grants camera and storage permissions up front so the picture flow does not stop at a
     * permission request, then waits until the view model holds the loaded settings.
     */
    private BussinessSettingAct openLoaded() {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BussinessSettingAct act = open(BussinessSettingAct.class);
        await(() -> act.bussinessSettingActVM.canteenBusinessSettingMo != null);
        return act;
    }

    /** The picture list's row i, as laid out on screen. */
    private static View row(BussinessSettingAct act, int i) {
        return laidOut(BussinessSettingTest.<BussinessSettingActBinding>binding(act).recyclerview).getChildAt(i);
    }

    static RecyclerView laidOut(RecyclerView list) {
        // Forces a measure and layout pass at 2000 by 2000 pixels, so that rows exist as children
        // before getChildAt is used.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 2000);
        return list;
    }

    /** Writes a small picture to the file that a content Uri of the app's FileProvider names (external storage). */
    static File picture(Uri uri) throws IOException {
        // The file is named by the Uri's last path segment and placed directly under external
        // storage, where the app's provider paths point.
        File file = new File(Environment.getExternalStorageDirectory(), uri.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40x30 PNG is enough for the app to read and upload it.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the camera (or gallery) result, then the crop activity, with a picture made here. */
    private void cropped(BussinessSettingAct act, Intent asked, Intent answer) throws IOException {
        // The camera answer carries no data because the photo is already written to EXTRA_OUTPUT;
        // the gallery answer carries the chosen file's Uri.
        shadowOf(act).receiveResult(asked, Activity.RESULT_OK, answer);
        Intent crop = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop result is read from the Uri the crop Intent named, so the picture is written
        // there before the result arrives.
        picture(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        shadowOf(act).receiveResult(crop, Activity.RESULT_OK, new Intent());
    }

    /** Taps a time field and confirms its picker, with the hour and minute wheels turned to these rows (-1: as offered). */
    static void pickTime(View field, int hourRow, int minuteRow) {
        field.performClick();
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // A row of -1 leaves that wheel where the picker opened it.
        if (hourRow >= 0) {
            ((WheelView) picker.findViewById(R.id.wheelView_hour)).setCurrentItem(hourRow);
        }
        if (minuteRow >= 0) {
            ((WheelView) picker.findViewById(R.id.wheelView_minute)).setCurrentItem(minuteRow);
        }
        picker.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void photosSupplyAndRestPeriodAreSaved() throws IOException {
        // External storage has to be mounted for the camera and crop files to be written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        BussinessSettingAct act = openLoaded();
        BussinessSettingActBinding b = binding(act);
        assertEquals(3, act.bussinessSettingActVM.items.size());   // add button + the two stored pictures
        // Both supply options start out selected from the stored settings.
        assertTrue(b.ivReservationOrder.isSelected() && b.ivStirFryMenu.isSelected());

        row(act, 0).performClick();                                   // camera
        tap(act, "拍照");
        Intent camera = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The photo is written before the result is answered, because the app reads it from the
        // output Uri.
        picture(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        cropped(act, camera, null);
        row(act, 0).performClick();                                   // gallery
        tap(act, "从相册选择");
        Intent gallery = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File chosen = new File(Environment.getExternalStorageDirectory(), "gallery.png");
        picture(Uri.fromFile(chosen));
        cropped(act, gallery, new Intent().setData(Uri.fromFile(chosen)));
        // 5 items: the add button, the two stored pictures, and the two new ones.
        assertEquals(5, act.bussinessSettingActVM.items.size());
        ((ViewGroup) row(act, 1)).getChildAt(1).performClick();       // drop the first stored picture

        b.bussinessSp.getContentView().performClick();               // rest period on
        // Confirming both pickers unchanged sets the start and end of the rest period to today.
        pickTime(act.findViewById(R.id.tv_start_time), -1, -1);
        pickTime(act.findViewById(R.id.tv_end_time), -1, -1);
        tap(act, "周六");
        b.ivStirFryMenu.performClick();                               // stir-fry off
        tap(act, "保存");
        awaitToast("设置成功");
        // Saving disables the button, so a second tap cannot send the settings again.
        assertFalse(b.tvSure.isEnabled());

        JsonObject set = server.data().getAsJsonObject("settings");
        // The first stored picture was dropped, so the remaining stored path comes first, followed
        // by the two uploads.
        assertEquals(3, set.getAsJsonArray("imgs").size());
        assertEquals("img/canteen-kitchen.png", set.getAsJsonArray("imgs").get(0).getAsString());
        assertEquals(1, set.get("supplyType").getAsInt());
        assertEquals(1, set.get("status").getAsInt());
        assertEquals(1, set.get("saturdayStatus").getAsInt());
        assertEquals(0, set.get("sundayStatus").getAsInt());
        // The picker's default date is written as year-month-day without zero padding, and the
        // saved end date must equal it.
        String today = ((TextView) act.findViewById(R.id.tv_start_time)).getText().toString();
        assertTrue(today.matches("\\d{4}-\\d{1,2}-\\d{1,2}"));
        assertEquals(today, set.get("endClosingTime").getAsString());

        // the offer of business opportunities, with "don't show again"
        View offer = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Ticking "don't show again" before starting stores isShowBusOp as true.
        offer.findViewById(R.id.tv_sel).performClick();
        offer.findViewById(R.id.tv_start).performClick();
        assertEquals(BusinessOpportunityAct.class.getName(), awaitStarted(act).getComponent().getClassName());
        assertTrue(act.isFinishing());
        assertEquals(true, SPUtil.getValue("isShowBusOp"));
    }

    @Test
    public void restPeriodMustBeWholeAndNothingIsSavedUnloaded() {
        // Without a login the settings never load, and saving is refused with a toast.
        BussinessSettingAct unloaded = open(BussinessSettingAct.class);   // no session: the settings never came
        tap(unloaded, "保存");
        awaitToast("当前信息查询失败，请重新进入或检查网络连接");

        JsonObject set = server.data().getAsJsonObject("settings");
        set.addProperty("status", 1);
        // A stored rest period with only a start date makes the screen open with the switch on and
        // the end time still empty.
        set.addProperty("startClosingTime", "2020-1-5");
        BussinessSettingAct act = openLoaded();
        BussinessSettingActBinding b = binding(act);
        assertTrue(b.bussinessSp.isStretchViewOpened() && act.findViewById(R.id.iv_bussiness_switch).isSelected());
        assertEquals("2020-1-5", ((TextView) act.findViewById(R.id.tv_start_time)).getText().toString());
        tap(act, "保存");
        awaitToast("请将休息时间填写完整");
        // The refused save left the server's settings unchanged.
        assertEquals(1, set.get("status").getAsInt());

        SPUtil.setValue("isShowBusOp", true);                         // the offer was turned off before
        pickTime(act.findViewById(R.id.tv_end_time), -1, -1);         // today
        tap(act, "保存");
        awaitToast("设置成功");
        assertTrue(act.isFinishing());
        // The offer was turned off before, so saving finishes the screen without starting
        // anything.
        assertEquals(null, shadowOf(act).getNextStartedActivity());
        assertEquals(1, set.get("status").getAsInt());
        assertEquals("2020-1-5", set.get("startClosingTime").getAsString());
        assertFalse(set.get("endClosingTime").getAsString().isEmpty());
        // No picture was added or removed, so both stored pictures are sent back.
        assertEquals(2, set.getAsJsonArray("imgs").size());
    }
}
