/*
 * Drives the now-cook order list, a ViewPager of two NowCookFrg tabs, against the server's
 * "orders" array. Before each test, openOrders logs in, opens the screen and waits for 3 rows in
 * tab 0 and 4 in tab 1. row finds a row by customer name among a tab's attached children, text
 * reads a text view in it, and order(id) reads the server record. Tests cover the rows' fields and
 * buttons, the day chooser, accepting, cancelling, deleting, printing, opening a detail, and
 * calling a customer once permission is granted.
 */
package com.hd.kzscanteen.module.order.view;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.MyApplication;
import com.hd.kzscanteen.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen, so that every row of a tab is laid out. */
@Config(qualifiers = "h3000dp")
public class NowCookOrderActTest extends AppTestBase {
    private NowCookOrderAct act;

    @Before
    public void openOrders() {
        login();
        act = open(NowCookOrderAct.class);
        await(() -> rows(0).getAdapter().getItemCount() == 3 && rows(1).getAdapter().getItemCount() == 4);
    }

    /** Tab 0 "未接单", tab 1 "已接单". */
    private RecyclerView rows(int tab) {
        ViewPager pager = act.findViewById(R.id.viewpager);
        // The tab's fragment is taken from the pager's FragmentStatePagerAdapter and its binding
        // gives the list.
        return ((NowCookFrg) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab)).binding.recycleRviews;
    }

    private View row(int tab, String user) {
        // A one-element array lets the lambda hand the found row out, since a lambda cannot assign
        // a local variable.
        View[] found = new View[1];
        // The search runs inside await so it is retried while the list loads; if several children
        // match, the last one wins.
        await(() -> {
            RecyclerView rv = rows(tab);
            for (int k = 0; k < rv.getChildCount(); k++) {
                // Only attached children are searched, so a row that is not laid out is never
                // found.
                if (user.equals(text(rv.getChildAt(k), R.id.tv_name))) found[0] = rv.getChildAt(k);
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private JsonObject order(long id) {
        for (com.google.gson.JsonElement e : server.data().getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void listsTheDaysOrdersInTwoTabs() {
        View paid = row(0, "周杰");
        assertEquals("已支付", text(paid, R.id.tv_state));
        // Only the " 12:30" ending is compared; the date before it is not checked.
        assertTrue(text(paid, R.id.tv_eattime).endsWith(" 12:30"));
        assertEquals("3人用餐", text(paid, R.id.tv_eatnums));
        assertEquals("菜品 (2)", text(paid, R.id.tv_foodnums));
        assertEquals(View.VISIBLE, paid.findViewById(R.id.tv_state_orders).getVisibility());
        assertEquals("已下单", text(row(0, "郑伟"), R.id.tv_state));
        View complained = row(1, "邓超");
        assertEquals("投诉中", text(complained, R.id.tv_dropped));
        assertEquals("已完成", text(complained, R.id.tv_state));
        // A complained order offers delete but not cancel.
        assertEquals(View.VISIBLE, complained.findViewById(R.id.tv_state_delete).getVisibility());
        assertEquals(View.GONE, complained.findViewById(R.id.tv_state_cancal).getVisibility());
        assertEquals("已取消", text(row(1, "许晴"), R.id.tv_state));
        View tips = act.findViewById(R.id.tv_tips);
        // The tip line fills in asynchronously, so it is awaited; only the presence of "3" is
        // checked.
        await(() -> ((TextView) tips).getText().toString().contains("3"));

        // the day chooser: tomorrow holds one paid stir-fry order
        tap(act, "选择日期");
        RecyclerView days = shadowOf(act.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler);
        // Idling the main looper lays out the popup's list so its children have positions to
        // touch.
        shadowOf(Looper.getMainLooper()).idle();
        View tomorrow = days.getChildAt(1);
        // A down and up pair at the child's centre goes through the list's touch handling as a
        // finger tap would.
        long t = SystemClock.uptimeMillis();
        float x = tomorrow.getLeft() + tomorrow.getWidth() / 2f, y = tomorrow.getTop() + tomorrow.getHeight() / 2f;
        days.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        days.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        // The chosen day must show one unaccepted order and no accepted ones.
        await(() -> rows(0).getAdapter().getItemCount() == 1 && rows(1).getAdapter().getItemCount() == 0);
        // Characters 5 to 9 of a yyyy-MM-dd timestamp are its MM-dd part, which the right tab must
        // show for order 28's eat time.
        assertEquals(order(28).get("eatTime").getAsString().substring(5, 10), ((TextView) act.findViewById(R.id.text_tab_right)).getText().toString());
    }

    @Test
    public void acceptingAPaidOrderMovesItToAccepted() {
        row(0, "周杰").findViewById(R.id.tv_state_orders).performClick();
        awaitToast("接取订单成功");
        // Accepting moves one row across: tab 0 goes from 3 to 2 and tab 1 from 4 to 5.
        await(() -> rows(0).getAdapter().getItemCount() == 2 && rows(1).getAdapter().getItemCount() == 5);
        assertEquals(3, order(21).get("status").getAsInt());
        assertEquals("已接单", text(row(1, "周杰"), R.id.tv_state));
    }

    @Test
    public void cancellingAnAcceptedOrderAsksFirst() {
        // The cancel button tapped here is expected to belong to order 24, as the assertions below
        // check.
        tap(act, "取消订单");
        tap(act, "是");
        awaitToast("取消订单成功");
        assertEquals(7, order(24).get("status").getAsInt());
        await(() -> "已取消".equals(text(row(1, "冯丽"), R.id.tv_state)));
        assertEquals(View.VISIBLE, row(1, "冯丽").findViewById(R.id.tv_state_delete).getVisibility());
    }

    @Test
    public void deletingAFinishedOrderDropsItFromTheList() {
        row(1, "何军").findViewById(R.id.tv_state_delete).performClick();
        awaitToast("删除订单成功");
        // Deleting drops tab 1 from 4 rows to 3, while the server record only gets delFlag 1.
        await(() -> rows(1).getAdapter().getItemCount() == 3);
        assertEquals(1, order(25).get("delFlag").getAsInt());
    }

    @Test
    public void printingAnAcceptedOrderPrintsItsTicket() {
        // Bluetooth on and a paired printer, so printing goes straight through.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        MyApplication.ZQ_prn.pair("00:11:22:33:44:55");
        tap(act, "打印小票");
        await(() -> MyApplication.ZQ_prn.getReceipt().contains("示范食堂"));
        String receipt = MyApplication.ZQ_prn.getReceipt();
        for (String s : new String[]{"X004", "订单号后四位     0004", "下单人      冯丽", "13700000009", "华信科技", "不要葱", "小炒黄牛肉", "干锅花菜", "用餐人数    2"}) {
            assertTrue(s + " in " + receipt, receipt.contains(s));
        }
    }

    @Test
    public void rowOpensTheOrdersDetail() {
        row(0, "周杰").performClick();
        Intent intent = awaitStarted(act);
        assertEquals(NowCookMessageAct.class.getName(), intent.getComponent().getClassName());
        NowCookMessageAct detail = open(NowCookMessageAct.class, intent);
        View shown = detail.getWindow().getDecorView();
        await(() -> "已支付".equals(text(shown, R.id.tv_state)));
        assertEquals("微辣", text(shown, R.id.tv_remarks));
        assertEquals("3人就餐", text(shown, R.id.tv_eatnums));
        assertEquals("订单号：KZ200001", text(shown, R.id.tv_orderno));
        assertEquals(2, ((android.view.ViewGroup) shown.findViewById(R.id.ll_goods)).getChildCount());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.tv_state_orders).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.tv_state_cancal).getVisibility());
    }

    @Test
    public void tappingThePhoneCallsTheCustomerOnceAllowed() {
        tap(act, "13700000006");
        // Without the permission, tapping the number starts the permission request instead of a
        // call.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(act).getNextStartedActivity().getAction());
        shadowOf(act.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The permission result is delivered by hand with the permission granted, after which the
        // screen must start the call.
        act.onRequestPermissionsResult(43690, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = awaitStarted(act);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700000006", call.getDataString());
    }
}
