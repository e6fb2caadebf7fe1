/*
 * Tests the meal pick-up screens against fake server data. A detail screen opened with type 777
 * and a scanned code, or with type 666 and an order number from the search list, shows one pager
 * page per matching order, with one dot per page. Taps on the page buttons are answered "是" in the
 * confirmation dialog. The tests then check the stored order status through server.data(): 8 after
 * a pick-up and 7 after a cancel. They also check that the screen goes back to CaptureActivity
 * once its last page is handled.
 */
package com.hd.kzscanteen.module.getmeal.view;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GetMealTest extends AppTestBase {
    /**
     * Logs in and opens the detail screen, then waits until it has pages or shows the empty text,
     * so both a found code and an unknown code return.
     */
    private SearchMealDetailAct detail(Intent intent) {
        login();
        SearchMealDetailAct act = open(SearchMealDetailAct.class, intent);
        await(() -> pages(act) > 0 || emptyShown(act));
        return act;
    }

    private SearchMealDetailAct scanned(String code) {
        // Type 777 with the code in "result" is how a scan reaches the detail screen; the search
        // list uses 666 with "orderNo" instead, as searchListOpensTheChosenOrder asserts.
        return detail(new Intent().putExtra("type", 777).putExtra("result", code));
    }

    private static int pages(SearchMealDetailAct act) {
        return ((ViewPager) act.findViewById(R.id.viewpager)).getAdapter().getCount();
    }

    private static boolean emptyShown(SearchMealDetailAct act) {
        // Finds the empty state by looking for the order_nodata text anywhere in the window.
        return find(act.getWindow().getDecorView(), act.getString(R.string.order_nodata)) != null;
    }

    private static String text(SearchMealDetailAct act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /**
     * Linear scan of the fake server's orders by id. It returns the live JsonObject, so tests can
     * read it or change it, and null when no id matches.
     */
    private static JsonObject order(long id) {
        for (JsonElement e : server.data().getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** Taps a page button, then answers its dialog "是". */
    private static void tapAndConfirm(SearchMealDetailAct act, String button) {
        tap(act, button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), "是").performClick();
    }

    private static RecyclerView recycler(View view) {
        // Depth-first search in child order that returns the first RecyclerView found, or null
        // when the tree has none.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static PopupWindow prompt() {
        // The popup window created most recently in the application, which after a pick-up is the
        // prompt listing what was handed out.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void scannedCodeShowsOnePagePerOrderWithDots() {
        // This code matches two orders, so the screen has two pages and two cursor dots, and the
        // first page is breakfast.
        SearchMealDetailAct act = scanned("13700000001");
        assertEquals(2, pages(act));
        assertEquals(2, ((android.view.ViewGroup) act.findViewById(R.id.ll_cusor)).getChildCount());
        assertFalse(emptyShown(act));
        assertTrue(text(act, R.id.tv_supplyCategoryName).endsWith("早餐"));
        assertEquals("共2份", text(act, R.id.tv_counts));
        assertEquals(View.VISIBLE, act.findViewById(R.id.text_confirm).getVisibility());
        assertTrue(find(act.getWindow().getDecorView(), "豆浆油条") != null);
    }

    @Test
    public void pickedUpOrderRefusesASecondPickUpAndUnknownCodeShowsEmpty() {
        SearchMealDetailAct act = scanned("13700000003");
        // This code's order is already picked up: a warning toast, one page, the confirm button
        // invisible and the dots hidden.
        awaitToast("请勿重复取餐");
        assertEquals(1, pages(act));
        assertEquals(View.INVISIBLE, act.findViewById(R.id.text_confirm).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.ll_cusor).getVisibility());

        // A code with no orders shows the empty text and zero pages.
        SearchMealDetailAct none = scanned("19900000000");
        assertTrue(emptyShown(none));
        assertEquals(0, pages(none));
    }

    @Test
    public void searchListOpensTheChosenOrder() {
        login();
        SearchMealListAct list = open(SearchMealListAct.class, new Intent().putExtra("keyword", "刘洋"));
        RecyclerView rows = recycler(list.getWindow().getDecorView());
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // Measuring and laying out the list makes the RecyclerView bind its child views, without
        // which getChildAt(0) would have nothing to click.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).performClick();
        Intent next = awaitStarted(list);
        assertEquals(SearchMealDetailAct.class.getName(), next.getComponent().getClassName());
        assertEquals(666, next.getIntExtra("type", 0));
        assertEquals("KZ100005", next.getStringExtra("orderNo"));

        // Back from the search list starts the scanner and finishes the list.
        list.onBackPressed();
        assertEquals(CaptureActivity.class.getName(), awaitStarted(list).getComponent().getClassName());
        assertTrue(list.isFinishing());

        SearchMealDetailAct act = detail(next);
        assertEquals(1, pages(act));
        assertTrue(text(act, R.id.tv_supplyCategoryName).endsWith("早餐"));
        assertEquals("共2份", text(act, R.id.tv_counts));
    }

    @Test
    public void confirmPickUpShowsThePromptAndLeavesAfterTheLastOrder() {
        SearchMealDetailAct act = scanned("13700000001");
        // Confirming the first page picks up order 5 (status 8) and removes that page. The two-row
        // prompt shows and then hides on its own, and nothing is started while one order still
        // waits.
        tapAndConfirm(act, "取餐无误");
        awaitToast("取餐成功");
        assertEquals(8, order(5).get("status").getAsInt());
        assertEquals(1, pages(act));
        await(() -> prompt() != null && prompt().isShowing());
        assertEquals(2, ((RecyclerView) prompt().getContentView().findViewById(R.id.recycler)).getAdapter().getItemCount());
        await(() -> !prompt().isShowing());
        assertNull("one order still waits", shadowOf(act).getNextStartedActivity());

        // Picking up the last order, order 1, sends the screen back to the scanner.
        tapAndConfirm(act, "取餐无误");
        await(() -> order(1).get("status").getAsInt() == 8);
        Intent next = awaitStarted(act);
        assertEquals(CaptureActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cancelAtTheCounterCancelsTheOrder() {
        SearchMealDetailAct act = scanned("13700000001");
        tapAndConfirm(act, "取消订单");
        awaitToast("取消订单成功");
        assertEquals(7, order(5).get("status").getAsInt());
        assertEquals(1, pages(act));
        tapAndConfirm(act, "取消订单");
        await(() -> order(1).get("status").getAsInt() == 7);
        assertEquals(CaptureActivity.class.getName(), awaitStarted(act).getComponent().getClassName());
    }

    @Test
    public void pickUpTheServerRefusesKeepsThePage() {
        SearchMealDetailAct act = scanned("13700000001");
        // Marking order 5 as picked up on the server before confirming makes the server refuse, so
        // both pages stay and no activity starts.
        order(5).addProperty("status", 8);
        tapAndConfirm(act, "取餐无误");
        awaitToast("请勿重复取餐");
        assertEquals(2, pages(act));
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void wrongPickUpSkipsTheOrderWithoutARequest() {
        SearchMealDetailAct act = scanned("13700000001");
        // "取餐有误" drops the current page without a request, leaving the lunch order; dropping that
        // last page returns to the scanner.
        tap(act, "取餐有误");
        assertEquals(1, pages(act));
        assertTrue(text(act, R.id.tv_supplyCategoryName).endsWith("午餐"));
        tap(act, "取餐有误");
        assertEquals(CaptureActivity.class.getName(), awaitStarted(act).getComponent().getClassName());
        assertEquals(9, order(1).get("status").getAsInt());
        assertEquals(9, order(5).get("status").getAsInt());
    }
}
