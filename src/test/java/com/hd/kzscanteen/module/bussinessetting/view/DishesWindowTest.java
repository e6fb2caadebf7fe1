/*
 * Robolectric tests for the screen that edits the canteen's serving windows. Each test logs in,
 * opens the screen and waits until the adapter reports the expected number of rows. The row
 * helpers then lay the list out, so getChildAt can reach each row's name field or delete button.
 * Results are checked against the windows array that server.data() holds after a save or delete.
 * One test covers renaming and adding with the empty-name check, and the other covers deleting,
 * both refused and immediate.
 */
package com.hd.kzscanteen.module.bussinessetting.view;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.databinding.DishesWindowBinding;
import com.hd.kzscanteen.databinding.ReservationOrderActBinding;

import org.junit.Test;

import static com.hd.kzscanteen.module.bussinessetting.view.BussinessSettingTest.binding;
import static com.hd.kzscanteen.module.bussinessetting.view.BussinessSettingTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DishesWindowTest extends AppTestBase {

    /**
     * Waits on the adapter count rather than on laid-out children, so the loaded windows must have
     * reached the adapter. Rows is 3 for the default data and 4 after a window is appended.
     */
    private DishesWindowAct openLoaded(Intent intent, int rows) {
        DishesWindowAct act = open(DishesWindowAct.class, intent);
        await(() -> BussinessSettingTest.<DishesWindowBinding>binding(act).recyclerview.getAdapter().getItemCount() == rows);
        return act;
    }

    /**
     * laidOut is applied on every call, so a row added by a tap is a child view before getChildAt
     * is used.
     */
    private static RecyclerView list(DishesWindowAct act) {
        return laidOut(BussinessSettingTest.<DishesWindowBinding>binding(act).recyclerview);
    }

    private static EditText name(DishesWindowAct act, int row) {
        return list(act).getChildAt(row).findViewById(R.id.edt_variety_name);
    }

    /**
     * The live array is returned: tests append to it before opening the screen and read it again
     * after saving.
     */
    private static JsonArray windows() {
        return server.data().getAsJsonArray("windows");
    }

    @Test
    public void windowsAreRenamedAndAdded() {
        login();
        ReservationOrderAct reservation = open(ReservationOrderAct.class);
        BussinessSettingTest.<ReservationOrderActBinding>binding(reservation).rlWindows.performClick();
        Intent next = awaitStarted(reservation);
        assertEquals(DishesWindowAct.class.getName(), next.getComponent().getClassName());

        DishesWindowAct act = openLoaded(next, 3);
        assertEquals("一号窗口", name(act, 0).getText().toString());
        // Leaving row 1 blank makes the first save fail before anything is stored.
        name(act, 1).setText("");
        tap(act, "添加窗口");
        // Adding shows a fourth row at index 3 straight away, before any save.
        assertEquals(4, list(act).getAdapter().getItemCount());
        name(act, 3).setText("饮品窗口");
        tap(act, "保存");
        awaitToast("窗口名称不能为空");                                            // refused: the next save sends only its own rows
        name(act, 1).setText("川菜窗口");
        tap(act, "保存");
        awaitToast("保存成功");
        // A successful save closes the screen; the server then holds the three loaded windows plus
        // the added one, with row 1 renamed and row 0 unchanged.
        assertTrue(act.isFinishing());
        assertEquals(4, windows().size());
        assertEquals("川菜窗口", windows().get(1).getAsJsonObject().get("windowName").getAsString());
        assertEquals("饮品窗口", windows().get(3).getAsJsonObject().get("windowName").getAsString());
        assertEquals("一号窗口", windows().get(0).getAsJsonObject().get("windowName").getAsString());
    }

    @Test
    public void deletingKeepsWindowsThatHoldDishes() {
        login();
        JsonObject spare = new JsonObject();
        spare.addProperty("id", 9);
        spare.addProperty("windowName", "备用窗口");
        windows().add(spare);
        // Three default windows plus the spare one give four rows.
        DishesWindowAct act = openLoaded(new Intent(), 4);

        list(act).getChildAt(0).findViewById(R.id.fl_delete).performClick();   // its window holds dishes
        awaitToast("该窗口下有菜品，无法删除");
        assertEquals(4, list(act).getAdapter().getItemCount());

        // Row 3 is the spare window with id 9, which holds no dishes, so it is removed from both
        // the list and the server array.
        list(act).getChildAt(3).findViewById(R.id.fl_delete).performClick();
        awaitToast("删除成功");
        assertEquals(3, list(act).getAdapter().getItemCount());
        assertEquals(3, windows().size());

        tap(act, "添加窗口");                                                     // a row not saved yet goes at once
        list(act).getChildAt(3).findViewById(R.id.fl_delete).performClick();
        assertEquals(3, list(act).getAdapter().getItemCount());
        tap(act, "保存");                                                         // no name changed: nothing is sent
        shadowOf(Looper.getMainLooper()).idle();
        // With no changed name no request is made, so the screen stays open even after the main
        // looper is idled.
        assertFalse(act.isFinishing());
    }
}
