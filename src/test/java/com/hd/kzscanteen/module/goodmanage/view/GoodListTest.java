/*
 * End-to-end tests of the goods list screen against the fake server. good() reads and edits dishes
 * in the server's data, row() and touch() drive RecyclerViews the way a finger would, and
 * openList() and search() wait for the view model to settle. One test filters by supply day and by
 * name. The other puts dishes on and takes them off sale, and checks both the server status and
 * the visible rows.
 */
package com.hd.kzscanteen.module.goodmanage.view;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.module.goodmanage.model.GoodsListMo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodListTest extends AppTestBase {
    /**
     * Scans the server's "goods" array for the entry with this id and returns that same
     * JsonObject, or null when no id matches. Edits to it change what the fake server serves, and
     * reads of it see what the app has written.
     */
    public static JsonObject good(long id) {
        for (JsonElement e : server.data().getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** The shown row at this position of the list. */
    public static View row(RecyclerView list, int position) {
        // Scrolling first makes the adapter bind a holder for this position. Idling the main
        // looper lets layout run; without it findViewHolderForAdapterPosition can return null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a cell of a RecyclerView whose rows are reported by a touch listener. */
    static void touch(RecyclerView list, int position) {
        View cell = row(list, position);
        // getX/getY are relative to the parent, which is the list itself, so this is the cell's
        // centre in the coordinates the list's touch events use.
        float x = cell.getX() + cell.getWidth() / 2f, y = cell.getY() + cell.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point 50 ms apart make a tap that the list's item touch
        // listener reports for this position.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private GoodListAct openList() {
        login();
        GoodListAct act = open(GoodListAct.class);
        // The list loads asynchronously after login, so the test waits until the view model holds
        // at least one item.
        await(() -> !act.goodListVM.items.isEmpty());
        return act;
    }

    /** Types a name into the search box and waits for the rows that all hold it (none: the empty prompt). */
    private void search(GoodListAct act, String name, int rows) {
        act.mBinding.edtSearch.setText(name);
        // With rows == 0 the search only counts as settled once the empty-state prompt is set.
        // Otherwise every row's name must contain the typed text, so an older, unfiltered result
        // of the right size is not mistaken for the answer.
        await(() -> act.goodListVM.items.size() == rows && (rows == 0 ? act.goodListVM.emptyState.getPrompt() != null
                : act.goodListVM.items.stream().allMatch(g -> g.getName().contains(name))));
    }

    @Test
    public void listShowsTheFirstBusinessDayOrAnyDayAndSearchesByName() {
        JsonArray tomorrowOnly = new JsonArray();
        // getDayOfWeek().getValue() runs from 1 for Monday to 7 for Sunday. Dish 4 is then
        // supplied only on tomorrow's weekday, so it is missing from today's 5 rows and appears
        // among tomorrow's 6.
        tomorrowOnly.add(LocalDate.now().plusDays(1).getDayOfWeek().getValue());
        good(4).add("supplyTimes", tomorrowOnly);
        GoodListAct act = openList();
        RecyclerView list = act.mBinding.recyclerview;
        assertEquals(5, list.getAdapter().getItemCount());
        assertNotNull(find(row(list, 0), "鱼香肉丝"));
        assertTrue(act.mBinding.textTabLeft.isSelected());

        tap(act, "选择日期");
        PopupWindow popup = shadowOf(act.getApplication()).getLatestPopupWindow();
        RecyclerView days = popup.getContentView().findViewById(com.hd.kzscanteen.R.id.recycler);
        // The date popup offers 8 choices: position 1 is tomorrow, as checked below, and position
        // 7 is "全部", as the second test shows.
        assertEquals(8, days.getAdapter().getItemCount());
        touch(days, 1);
        await(() -> act.goodListVM.items.size() == 6);
        // ISO dates read yyyy-MM-dd, so substring(5) leaves MM-dd, the form the right tab shows.
        assertEquals(LocalDate.now().plusDays(1).toString().substring(5), act.mBinding.textTabRight.getText().toString());
        assertTrue(act.mBinding.textTabRight.isSelected());

        search(act, "鸡", 1);
        assertEquals("宫保鸡丁", act.goodListVM.items.get(0).getName());
        search(act, "没有这道菜", 0);
        assertNotNull(find(act.getWindow().getDecorView(), "暂无数据"));

        tap(act, "今日菜品");
        await(() -> act.goodListVM.items.size() == 5);
    }

    @Test
    public void takingADishOffAsksFirstAndPuttingItOnFlipsTheRow() {
        GoodListAct act = openList();
        RecyclerView list = act.mBinding.recyclerview;
        search(act, "宫保", 1);
        View gongbao = row(list, 0);
        assertNull(find(gongbao, "下架"));
        find(gongbao, "上架").performClick();
        // Putting dish 4 on sale sets its server status to 2. The row must then swap its "上架"
        // button for "下架" in place.
        await(() -> good(4).get("status").getAsInt() == 2);
        await(() -> find(gongbao, "下架") != null);
        assertNull(find(gongbao, "上架"));

        search(act, "红烧", 1);
        find(row(list, 0), "下架").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(find(dialog.getWindow().getDecorView(), "确定下架该菜品吗？"));
        // Answering "否" must leave the server untouched, so dish 1 keeps status 2.
        find(dialog.getWindow().getDecorView(), "否").performClick();
        assertEquals(2, good(1).get("status").getAsInt());
        find(row(list, 0), "下架").performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是").performClick();
        // under the day filter the dish leaves the list; under "全部" it stays, showing "上架"
        await(() -> act.goodListVM.items.isEmpty());
        assertEquals(1, good(1).get("status").getAsInt());

        tap(act, "选择日期");
        // Position 7 in the date popup is "全部", which lists dishes whatever their status or supply
        // day.
        touch(shadowOf(act.getApplication()).getLatestPopupWindow().getContentView().findViewById(com.hd.kzscanteen.R.id.recycler), 7);
        await(() -> "全部".equals(act.mBinding.textTabRight.getText().toString()) && act.goodListVM.items.size() == 6);
        search(act, "鱼香", 1);
        GoodsListMo.GoodsInfoDTOBean yuxiang = act.goodListVM.items.get(0);
        find(row(list, 0), "下架").performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是").performClick();
        await(() -> good(6).get("status").getAsInt() == 1);
        // The row's model flag is set once the status call returns. Under "全部" the dish stays in
        // the list with its button flipped to "上架".
        await(() -> yuxiang.getUpdateStatus());
        assertEquals(1, act.goodListVM.items.size());
        assertNotNull(find(row(list, 0), "上架"));
    }
}
