/*
 * Tests the two-step flow for adding a dish. Step one collects photos, name and category choices;
 * step two collects supply, materials and prices, then publishes. The static helpers drive the
 * camera, gallery and crop intents and the spinner popups; AddGoodTest reuses addPhoto.
 * openStepTwo records the step-one activity and its for-result Intent in the fields first and
 * toStepTwo, so a test can later hand step two's result back to step one. The published dishes are
 * read back from the fake server through GoodListTest.good, and intentState reads 0 for
 * reservation only, 1 for stir-fry only and 2 for both.
 */
package com.hd.kzscanteen.module.goodmanage.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.databinding.NowCookGoodListActBinding;
import com.hd.kzscanteen.module.goodmanage.model.GoodsIntentMo;
import com.hd.kzscanteen.module.order.view.NowCookGoodListAct;
import com.hd.kzscanteen.utils.customview.wheelview.WheelView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.LocalDate;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddGoodFirstTest extends AppTestBase {
    /** Answers the next activity started for a result with a small picture written to its EXTRA_OUTPUT. */
    static Intent answerWithPicture(Activity act, String action) throws Exception {
        // Taking the next for-result start consumes it, and the action check makes sure it is the
        // expected request.
        ShadowActivity.IntentForResult next = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(action, next.intent.getAction());
        // The app supplies its own output Uri; the picture is written there so a file exists when
        // the result arrives.
        Uri out = next.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 300×300 solid-colour JPEG at quality 90; only a non-empty image file matters, not its
        // content.
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFFCC6633);
        try (OutputStream stream = act.getContentResolver().openOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        // The result carries an empty Intent because the picture travels through the EXTRA_OUTPUT
        // file.
        shadowOf(act).receiveResult(next.intent, Activity.RESULT_OK, new Intent());
        return next.intent;
    }

    /** Adds a photo as the user does (camera and storage allowed): the add tile, "拍照" or "从相册选择", then the crop. */
    static void addPhoto(Activity act, View addTile, String way) throws Exception {
        // Mounted storage and both permissions are set before the tap, as the helper's contract
        // says.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(act.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        addTile.performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), way).performClick();
        // The camera path writes into the app's output Uri, while the gallery path returns a
        // 200×100 file from the cache dir as the result's data Uri.
        if (way.equals("拍照")) {
            answerWithPicture(act, MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            ShadowActivity.IntentForResult pick = shadowOf(act).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            File file = new File(act.getCacheDir(), "gallery.jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            shadowOf(act).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        }
        // Either way the app next asks for a crop, which is answered with a picture too.
        answerWithPicture(act, "com.android.camera.action.CROP");
    }

    /** Opens a SpinnerPopup from its row and picks the entry at this position. */
    static void choose(Activity act, View row, int position) {
        row.performClick();
        // Touches the entry at this position in the popup's list through GoodListTest.touch.
        GoodListTest.touch(shadowOf(act.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler), position);
    }

    AddGoodFirstAct openStepOne() {
        AddGoodFirstAct act = open(AddGoodFirstAct.class);
        // Waits for the loading dialog to close before the test starts tapping.
        await(() -> !act.mLoadingDialog.isShowing());
        return act;
    }

    @Test
    public void stepOneChecksItsFieldsThenHandsThemToStepTwo() throws Exception {
        login();
        AddGoodFirstAct act = openStepOne();
        // Each "下一步" shows the toast for the first missing field, in this order: photo, name,
        // cuisine, taste, variety, then supply mode.
        tap(act, "下一步");
        awaitToast("请至少上传一张菜品图片");
        addPhoto(act, act.mBinding.flDefault, "拍照");
        assertEquals(View.VISIBLE, act.mBinding.goodPicRecycler.getVisibility());
        // One photo gives two items: the photo plus the add tile.
        assertEquals(2, act.mBinding.goodPicRecycler.getAdapter().getItemCount());
        tap(act, "下一步");
        awaitToast("请填写菜品名称");
        act.mBinding.edtGoodName.setText("椒盐排骨");
        act.mBinding.edtGoodDetail.setText("外酥里嫩");
        tap(act, "下一步");
        awaitToast("请选择菜品菜系");
        choose(act, act.mBinding.rlCuisines, 1);
        tap(act, "下一步");
        awaitToast("请选择菜品口味");
        choose(act, act.mBinding.rlTasty, 0);
        tap(act, "下一步");
        awaitToast("请选择菜品品种");
        choose(act, act.mBinding.rlVarietys, 0);
        // Turning both modes off triggers the supply-mode toast; tapping "现炒" again leaves only
        // stir-fry on.
        tap(act, "预订");
        tap(act, "现炒");
        tap(act, "下一步");
        awaitToast("至少选择一种供应方式");
        tap(act, "现炒");
        RecyclerView pictures = act.mBinding.goodPicRecycler;
        // Row 0 is the add tile. After two more photos there are three and the tile is gone, so
        // the count stays at 3.
        addPhoto(act, GoodListTest.row(pictures, 0), "从相册选择");
        addPhoto(act, GoodListTest.row(pictures, 0), "拍照");
        assertEquals(3, pictures.getAdapter().getItemCount());
        assertFalse("three photos leave no add tile", act.mAddGoodFirstVm.items.get(0).isFirst());
        ((ViewGroup) GoodListTest.row(pictures, 1)).getChildAt(1).performClick();
        assertEquals(3, pictures.getAdapter().getItemCount());
        assertTrue(act.mAddGoodFirstVm.items.get(0).isFirst());
        tap(act, "下一步");

        // Only stir-fry is on, so step two starts for result 348 with intentState 1.
        ShadowActivity.IntentForResult next = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(AddGoodTwoAct.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(348, next.requestCode);
        assertEquals(1, next.intent.getIntExtra("intentState", -1));
        GoodsIntentMo bean = (GoodsIntentMo) next.intent.getSerializableExtra("intentBean");
        assertEquals("粤菜", act.mBinding.tvShowCuisine.getText().toString());
        // Cuisine position 1 is id 2, shown as "粤菜"; variety and taste position 0 are both id 1.
        assertEquals(Arrays.asList(1, 2, 1), Arrays.asList(bean.getVarietieId(), bean.getCuisineId(), bean.getTasteId()));
        assertEquals("外酥里嫩", bean.getDetails());
        assertEquals("椒盐排骨", bean.getName());
        // Three photos minus one removed leaves two files, and each file must exist with content.
        assertEquals(2, bean.getFilesName().size());
        assertTrue(new File(bean.getFilesName().get(1)).length() > 0);
    }

    /** Step one done right, both supply modes on; returns the Intent it starts step two with. */
    private ShadowActivity.IntentForResult stepOne(AddGoodFirstAct act, String name, String... modesOff) throws Exception {
        addPhoto(act, act.mBinding.flDefault, "拍照");
        // Each name in modesOff is tapped once, turning that supply mode off and so changing the
        // intentState that step two receives.
        for (String mode : modesOff) tap(act, mode);
        act.mBinding.edtGoodName.setText(name);
        choose(act, act.mBinding.rlCuisines, 3);
        choose(act, act.mBinding.rlTasty, 3);
        choose(act, act.mBinding.rlVarietys, 0);
        tap(act, "下一步");
        return shadowOf(act).getNextStartedActivityForResult();
    }

    private AddGoodTwoAct openStepTwo(String name, String... modesOff) throws Exception {
        // The step-one activity and its Intent are kept in fields so the test can return step
        // two's result to step one later.
        first = openStepOne();
        toStepTwo = stepOne(first, name, modesOff);
        AddGoodTwoAct two = open(AddGoodTwoAct.class, toStepTwo.intent);
        await(() -> !two.mLoadingDialog.isShowing());
        return two;
    }

    private AddGoodFirstAct first;
    private ShadowActivity.IntentForResult toStepTwo;

    private static View material(AddGoodTwoAct two, int row, int id) {
        // Row is an index into llMaterials' children, and id a view inside that row.
        return two.mBinding.llMaterials.getChildAt(row).findViewById(id);
    }

    @Test
    public void stepTwoPublishesBothModesAndTheListsShowThem() throws Exception {
        login();
        // Both lists are opened and loaded first, with 6 reserve and 3 stir-fry rows, so that
        // after publishing the test can see them refresh with the new dish.
        GoodListAct reserveList = open(GoodListAct.class);
        NowCookGoodListAct nowCookList = open(NowCookGoodListAct.class);
        RecyclerView nowCookRows = ((NowCookGoodListActBinding) DataBindingUtil.getBinding(
                ((ViewGroup) nowCookList.findViewById(android.R.id.content)).getChildAt(0))).recyclerview;
        // The two lists load asynchronously, so the test polls until both counts match before
        // going on.
        await(() -> reserveList.goodListVM.items.size() == 6 && nowCookRows.getAdapter().getItemCount() == 3);
        AddGoodTwoAct two = openStepTwo("椒盐排骨");
        // No mode was turned off, so intentState is 2 and the window is the first thing step two
        // asks for.
        assertEquals(2, toStepTwo.intent.getIntExtra("intentState", -1));
        tap(two, "发布");
        awaitToast("请选择配菜窗口");

        choose(two, two.mBinding.rlWindows, 1);
        assertEquals("二号窗口", two.mBinding.tvShowWindow.getText().toString());
        tap(two, "午餐");
        // Every weekday starts selected, and tapping one deselects it. For example, if tomorrow is
        // Wednesday its value is 3, substring(2, 3) gives "三", and six supply times remain.
        int tomorrow = LocalDate.now().plusDays(1).getDayOfWeek().getValue();
        tap(two, "一二三四五六日".substring(tomorrow - 1, tomorrow));
        two.mBinding.edtWeight.setText("300");
        two.mBinding.edtNowWeight.setText("320");
        ((EditText) material(two, 0, R.id.edt_name)).setText("排骨");
        ((EditText) material(two, 0, R.id.et_name_reser)).setText("250");
        ((EditText) material(two, 0, R.id.edt_used_now)).setText("260");
        // Tapping a suggested material adds a row filled with that name.
        tap(two, "青椒");
        assertEquals("青椒", ((EditText) material(two, 1, R.id.edt_name)).getText().toString());
        ((EditText) material(two, 1, R.id.et_name_reser)).setText("30");
        two.mBinding.edtOutPrice.setText("28");
        ((EditText) GoodListTest.row(two.mBinding.internalRecycler, 0).findViewById(R.id.edt_in_price)).setText("25");
        tap(two, "发布");
        // With stir-fry on, a stir-fry price is also required before publishing.
        awaitToast("请输入现炒定价");
        two.mBinding.etNowPrice.setText("32");
        // After this tap the reserve record is stored with status 2 and the stir-fry record with
        // status 1.
        tap(two, "预订不售");
        tap(two, "发布");
        awaitToast("添加成功!");
        assertTrue(two.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(two).getResultCode());
        // Returning RESULT_OK to step one for its step-two request makes step one finish.
        shadowOf(first).receiveResult(toStepTwo.intent, Activity.RESULT_OK, new Intent());
        assertTrue(first.isFinishing());

        // Publishing both modes stores two goods, ids 10 and 11, with supplyType 1 and 2.
        JsonObject reserve = GoodListTest.good(10), nowCook = GoodListTest.good(11);
        assertEquals("椒盐排骨", reserve.get("name").getAsString());
        // Only the one photo from stepOne was added, so the dish has one image.
        assertEquals(1, reserve.getAsJsonArray("imgs").size());
        assertEquals(Arrays.asList(1, 2), Arrays.asList(reserve.get("supplyType").getAsInt(), nowCook.get("supplyType").getAsInt()));
        assertEquals(2, reserve.get("windowId").getAsInt());
        assertEquals("[2]", reserve.get("supplyIds").toString());
        assertEquals(6, reserve.getAsJsonArray("supplyTimes").size());
        assertEquals(28, reserve.get("price").getAsDouble(), 0);
        assertEquals(25, reserve.getAsJsonArray("internalPrices").get(0).getAsJsonObject().get("internalPrice").getAsDouble(), 0);
        // Amounts are stored as doubles; 250 and 260 come from the first row, and 30 fills both
        // amounts of the 青椒 row.
        assertEquals("[{\"name\":\"排骨\",\"amount\":250.0,\"nowCookAmount\":260.0},{\"name\":\"青椒\",\"amount\":30.0,\"nowCookAmount\":30.0}]",
                reserve.get("materials").toString());
        assertEquals(2, reserve.get("status").getAsInt());
        assertEquals(32, nowCook.get("price").getAsDouble(), 0);
        assertEquals(320, nowCook.get("totalWeight").getAsDouble(), 0);
        assertEquals(1, nowCook.get("status").getAsInt());
        // The lists opened earlier pick up the new dish: it is first in the reserve list, and the
        // stir-fry list grows to 4 rows.
        await(() -> "椒盐排骨".equals(reserveList.goodListVM.items.get(0).getName()) && nowCookRows.getAdapter().getItemCount() == 4);
    }

    /** Picks the special price's end date in the date popup, this many months from today's. */
    private static void pickEndDate(AddGoodTwoAct two, int months) {
        // The end-time field sits in specialSp's stretch view, not in the activity's main layout.
        two.mBinding.specialSp.getStretchView().findViewById(R.id.tv_end_time).performClick();
        View picker = shadowOf(two.getApplication()).getLatestPopupWindow().getContentView();
        WheelView month = picker.findViewById(R.id.wheelView_month);
        // Moves the month wheel by this many items from its current position, so -1 picks the
        // previous month and 0 leaves it as it is.
        month.setCurrentItem(month.getCurrentItem() + months);
        picker.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void stepTwoRefusesAnIncompleteReservationDish() throws Exception {
        login();
        AddGoodTwoAct two = openStepTwo("番茄蛋汤", "现炒");
        // With stir-fry off, intentState is 0 and step two validates only the reservation fields.
        assertEquals(0, toStepTwo.intent.getIntExtra("intentState", -1));
        choose(two, two.mBinding.rlWindows, 0);
        tap(two, "发布");
        // No supply category is selected at first; then deselecting all seven days brings the
        // supply-time toast, and a weight of 0 counts as missing.
        awaitToast("请选择供应类目");
        tap(two, "早餐");
        for (String day : new String[]{"一", "二", "三", "四", "五", "六", "日"}) tap(two, day);
        tap(two, "发布");
        awaitToast("请选择供应时间");
        tap(two, "一");
        two.mBinding.edtWeight.setText("0");
        tap(two, "发布");
        awaitToast("请输入菜品份量");
        two.mBinding.edtWeight.setText("200");
        tap(two, "发布");
        awaitToast("请至少填写一行食材");
        // A material row needs both a name and an amount; a name alone gets its own toast.
        EditText name = (EditText) material(two, 0, R.id.edt_name);
        name.setText("鸡蛋");
        tap(two, "发布");
        awaitToast("请正确填写食材名称及用量");
        ((EditText) material(two, 0, R.id.et_name_reser)).setText("120");
        tap(two, "发布");
        awaitToast("请输入外部价");
        two.mBinding.edtOutPrice.setText("9");
        tap(two, "发布");
        awaitToast("请输入内部价");
        ((EditText) GoodListTest.row(two.mBinding.internalRecycler, 0).findViewById(R.id.edt_in_price)).setText("8");

        // Opening the special-price section adds three required fields: amount, count and end
        // date.
        two.mBinding.specialSp.getContentView().performClick();
        tap(two, "发布");
        awaitToast("请输入特价金额");
        ((EditText) two.findViewById(R.id.edt_special_price)).setText("6");
        tap(two, "发布");
        awaitToast("请输入特价份数");
        ((EditText) two.findViewById(R.id.edt_count)).setText("20");
        tap(two, "发布");
        awaitToast("请选择特价截至时间");
        // Only after January can the wheel step back a month; that earlier end date is refused.
        if (LocalDate.now().getMonthValue() > 1) {
            pickEndDate(two, -1);
            tap(two, "发布");
            awaitToast("特价截至时间不能大于当前时间");
        }
        pickEndDate(two, 0);
        tap(two, "发布");
        awaitToast("添加成功!");

        JsonObject dish = GoodListTest.good(10);
        // With stir-fry off only one good is stored, and id 11 does not exist.
        assertEquals(null, GoodListTest.good(11));
        assertEquals(1, dish.get("supplyType").getAsInt());
        assertEquals("[1]", dish.get("supplyIds").toString());
        // Category 早餐 gives supplyIds [1], and only Monday selected gives supplyTimes [1].
        assertEquals("[1]", dish.get("supplyTimes").toString());
        assertEquals(1, dish.get("agreementSpecialPriceFlag").getAsInt());
        assertEquals(6, dish.get("specialPrice").getAsDouble(), 0);
        assertEquals(20, dish.get("specialNums").getAsInt());
        LocalDate today = LocalDate.now();
        // The stored end date is today's year, month and day joined by "-" without zero padding.
        assertEquals(today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth(), dish.get("specialTime").getAsString());
    }
}
