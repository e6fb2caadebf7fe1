/*
 * Robolectric tests for the dish-variety screen. Its rows are either system varieties, shown
 * read-only without options, or the canteen's own, which can be renamed, added and deleted. One
 * test enters from the business settings screen, renames an own variety and adds another after an
 * empty-name refusal. The other deletes varieties, and a variety holding a dish is kept. Results
 * are checked against the varieties array in server.data().
 */
package com.hd.kzscanteen.module.bussinessetting.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.databinding.BussinessSettingActBinding;
import com.hd.kzscanteen.databinding.VarietyManageActBinding;

import org.junit.Test;

import static com.hd.kzscanteen.module.bussinessetting.view.BussinessSettingTest.binding;
import static com.hd.kzscanteen.module.bussinessetting.view.BussinessSettingTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class VarietyManageTest extends AppTestBase {

    /**
     * Waits on the adapter count; rows is 4 for the default varieties and 5 once a spare one is
     * appended.
     */
    private VarietyManageAct openLoaded(Intent intent, int rows) {
        VarietyManageAct act = open(VarietyManageAct.class, intent);
        await(() -> BussinessSettingTest.<VarietyManageActBinding>binding(act).recyclerview.getAdapter().getItemCount() == rows);
        return act;
    }

    /**
     * Lays the list out on each call so the index reaches a child view, including a row just
     * added.
     */
    private static View row(VarietyManageAct act, int i) {
        RecyclerView list = laidOut(BussinessSettingTest.<VarietyManageActBinding>binding(act).recyclerview);
        return list.getChildAt(i);
    }

    private static JsonArray varieties() {
        return server.data().getAsJsonArray("varieties");
    }

    @Test
    public void ownVarietiesAreRenamedAndAdded() {
        login();
        BussinessSettingAct settings = open(BussinessSettingAct.class);
        BussinessSettingTest.<BussinessSettingActBinding>binding(settings).rlVariety.performClick();
        Intent next = awaitStarted(settings);
        assertEquals(VarietyManageAct.class.getName(), next.getComponent().getClassName());

        VarietyManageAct act = openLoaded(next, 4);
        // Row 0 is a system variety and row 3 is one of the canteen's own.
        EditText system = row(act, 0).findViewById(R.id.edt_variety_name), own = row(act, 3).findViewById(R.id.edt_variety_name);
        assertEquals("荤菜", system.getText().toString());
        assertFalse(system.isEnabled());
        // System rows hide their option area, so they offer no delete.
        assertEquals(View.GONE, row(act, 0).findViewById(R.id.ll_option).getVisibility());
        assertTrue(own.isEnabled());
        // Blanking the own row makes the first save fail.
        own.setText("");
        tap(act, "添加品种");
        ((EditText) row(act, 4).findViewById(R.id.edt_variety_name)).setText("凉菜");
        tap(act, "保存");
        awaitToast("品种名称不能为空");                                // refused: the next save sends only its own rows
        own.setText("本店招牌");
        tap(act, "保存");
        awaitToast("保存成功");
        assertTrue(act.isFinishing());
        // After the save the four loaded varieties are still there, with index 3 renamed, plus the
        // new one at index 4 stored with sourceType 2.
        assertEquals(5, varieties().size());
        assertEquals("本店招牌", varieties().get(3).getAsJsonObject().get("foodName").getAsString());
        JsonObject added = varieties().get(4).getAsJsonObject();
        assertEquals("凉菜", added.get("foodName").getAsString());
        assertEquals(2, added.get("sourceType").getAsInt());
        assertEquals("荤菜", varieties().get(0).getAsJsonObject().get("foodName").getAsString());
    }

    @Test
    public void deletingKeepsVarietiesThatHoldDishes() {
        login();
        JsonObject spare = new JsonObject();
        spare.addProperty("id", 9);
        spare.addProperty("foodName", "凉菜");
        spare.addProperty("sourceType", 2);
        varieties().add(spare);
        // Four default varieties plus the spare with id 9 give five rows.
        VarietyManageAct act = openLoaded(new Intent(), 5);

        row(act, 3).findViewById(R.id.fl_delete).performClick();   // 招牌小炒 holds a dish
        awaitToast("该品种下有菜品，无法删除");
        // Row 4 is the spare, which holds no dishes, so it is removed from both the list and the
        // server array.
        row(act, 4).findViewById(R.id.fl_delete).performClick();
        awaitToast("删除成功");
        assertEquals(4, BussinessSettingTest.<VarietyManageActBinding>binding(act).recyclerview.getAdapter().getItemCount());
        assertEquals(4, varieties().size());

        // Unlike the window screen, saving here with no edits still closes the screen at once.
        tap(act, "保存");                                            // nothing edited: the screen just closes
        assertTrue(act.isFinishing());
        // The refused delete left 招牌小炒 at index 3.
        assertEquals("招牌小炒", varieties().get(3).getAsJsonObject().get("foodName").getAsString());
    }
}
