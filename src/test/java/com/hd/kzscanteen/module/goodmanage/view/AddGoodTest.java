/*
 * Tests editing existing dishes. A dish is reached through the 编辑 button on either the reservation
 * list (after a search) or the stir-fry list. The started Intent opens AddGoodAct, which must show
 * the stored fields, check the required ones on publish and save the change. The saved record is
 * then read back from the fake server with GoodListTest.good, and AddGoodFirstTest.addPhoto is
 * reused to replace a photo.
 */
package com.hd.kzscanteen.module.goodmanage.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.databinding.NowCookGoodListActBinding;
import com.hd.kzscanteen.module.order.view.NowCookGoodListAct;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class AddGoodTest extends AppTestBase {
    private static String material(AddGoodAct act, int row, int id) {
        // Text of the view with this id in the given material row.
        return ((TextView) act.mBinding.llMaterials.getChildAt(row).findViewById(id)).getText().toString();
    }

    private AddGoodAct editFromList(String search) {
        login();
        GoodListAct list = open(GoodListAct.class);
        // Waits for the list to load before searching, then waits until the search leaves exactly
        // one matching dish.
        await(() -> !list.goodListVM.items.isEmpty());
        list.mBinding.edtSearch.setText(search);
        await(() -> list.goodListVM.items.size() == 1 && list.goodListVM.items.get(0).getName().contains(search));
        find(GoodListTest.row(list.mBinding.recyclerview, 0), "编辑").performClick();
        Intent edit = awaitStarted(list);
        assertEquals(AddGoodAct.class.getName(), edit.getComponent().getClassName());
        // Tapping 编辑 also empties the list's items.
        assertTrue(list.goodListVM.items.isEmpty());
        AddGoodAct act = open(AddGoodAct.class, edit);
        // The editor loads asynchronously, and its material rows appearing marks that the stored
        // dish is in place.
        await(() -> act.mBinding.llMaterials.getChildCount() > 0);
        return act;
    }

    @Test
    public void editShowsTheStoredDishAndKeepsTheChange() {
        AddGoodAct act = editFromList("红烧");
        assertNotNull(find(act.getWindow().getDecorView(), "编辑菜品"));
        assertEquals("红烧肉", act.mBinding.edtGoodName.getText().toString());
        assertEquals("一号窗口", act.mBinding.tvShowWindow.getText().toString());
        assertEquals("荤菜", act.mBinding.tvShowVariety.getText().toString());
        assertEquals("家常菜", act.mBinding.tvShowCuisine.getText().toString());
        assertEquals("咸鲜", act.mBinding.tvShowTasty.getText().toString());
        assertEquals(3, act.mBinding.llMaterials.getChildCount());
        assertEquals("五花肉", material(act, 0, R.id.edt_name));
        // Stored numbers come back as double text, so 250 shows as "250.0".
        assertEquals("250.0", material(act, 0, R.id.et_name_reser));
        assertEquals("15.0", act.mBinding.edtOutPrice.getText().toString());
        assertEquals("300.0", act.mBinding.edtWeight.getText().toString());
        assertTrue(act.mBinding.tvSunday.isSelected());
        RecyclerView internal = act.mBinding.internalRecycler;
        assertEquals("12.0", ((EditText) GoodListTest.row(internal, 0).findViewById(R.id.edt_in_price)).getText().toString());
        assertEquals(2, act.mAddGoodVM.items.size());

        // Only the outer price changes; the image path, the three materials, internal price 12,
        // supplyIds [2,3] and status 2 must be saved unchanged.
        act.mBinding.edtOutPrice.setText("16");
        tap(act, "发布");
        awaitToast("编辑成功!");
        assertTrue(act.isFinishing());
        JsonObject stored = GoodListTest.good(1);
        assertEquals(16, stored.get("price").getAsDouble(), 0);
        assertEquals("[\"img/dish-hongshaorou.png\"]", stored.get("imgs").toString());
        assertEquals(3, stored.getAsJsonArray("materials").size());
        assertEquals(12, stored.getAsJsonArray("internalPrices").get(0).getAsJsonObject().get("internalPrice").getAsDouble(), 0);
        assertEquals("[2,3]", stored.get("supplyIds").toString());
        assertEquals(2, stored.get("status").getAsInt());
    }

    @Test
    public void stirFryEditNeedsAPhotoAndAPriceAndKeepsTheNewPhoto() throws Exception {
        login();
        NowCookGoodListAct list = open(NowCookGoodListAct.class);
        RecyclerView rows = ((NowCookGoodListActBinding) DataBindingUtil.getBinding(
                ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0))).recyclerview;
        await(() -> rows.getAdapter().getItemCount() == 3);
        // Row 2 is the third stir-fry dish; editing it passes intentType 1, and the reservation
        // window section is hidden.
        find(GoodListTest.row(rows, 2), "编辑").performClick();
        Intent edit = awaitStarted(list);
        assertEquals(1, edit.getIntExtra("intentType", -1));
        AddGoodAct act = open(AddGoodAct.class, edit);
        await(() -> act.mBinding.llMaterials.getChildCount() == 2);
        assertEquals("小炒黄牛肉", act.mBinding.edtGoodName.getText().toString());
        assertEquals("38.0", act.mBinding.etNowPrice.getText().toString());
        assertEquals("300.0", act.mBinding.edtNowWeight.getText().toString());
        assertEquals(View.GONE, act.mBinding.llWindowReserve.getVisibility());

        ((ViewGroup) GoodListTest.row(act.mBinding.goodPicRecycler, 1)).getChildAt(1).performClick();
        assertEquals(View.VISIBLE, act.mBinding.flDefault.getVisibility());
        tap(act, "发布");
        awaitToast("请至少上传一张菜品图片");
        // A new camera photo replaces the old one; the saved image path then ends in ".jpg".
        AddGoodFirstTest.addPhoto(act, act.mBinding.flDefault, "拍照");
        // Clearing the stir-fry price brings that field's toast, which shows the price is checked
        // after the photo.
        act.mBinding.etNowPrice.setText("");
        tap(act, "发布");
        awaitToast("请输入现炒价格");
        act.mBinding.etNowPrice.setText("40");
        tap(act, "发布");
        awaitToast("编辑成功!");

        JsonObject stored = GoodListTest.good(7);
        assertEquals(40, stored.get("price").getAsDouble(), 0);
        assertEquals(2, stored.get("supplyType").getAsInt());
        assertEquals(1, stored.getAsJsonArray("imgs").size());
        assertTrue(stored.getAsJsonArray("imgs").get(0).getAsString().endsWith(".jpg"));
    }
}
