/*
 * Exercises the order detail screen, which opens with the order id and number as extras and loads
 * the order from the server's "orders" array. order(id) finds a server record by id, either to
 * assert on it or to change it behind the screen's back. One test takes an order from accept
 * through cancel to delete. Another walks the print button through Bluetooth off, no paired
 * printer, no paper and a good print read back from the printer object. The last two show a
 * refused accept and a missing order.
 */
package com.hd.kzscanteen.module.order.view;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.MyApplication;
import com.hd.kzscanteen.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stub.device.BluetoothPrinter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NowCookMessageActTest extends AppTestBase {

    private NowCookMessageAct openDetail(long id, String orderNo) {
        login();
        // The id, order number and a supplyCategoryId of 0 are the extras the detail screen is
        // opened with.
        Intent intent = new Intent().putExtra("intentId", id).putExtra("intentOrdNo", orderNo).putExtra("supplyCategoryId", 0);
        return open(NowCookMessageAct.class, intent);
    }

    private static String shown(NowCookMessageAct act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private JsonObject order(long id) {
        for (JsonElement e : server.data().getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        // Returns null when no order has the id.
        return null;
    }

    @Test
    public void detailTakesAnOrderFromAcceptThroughCancelToDelete() {
        NowCookMessageAct act = openDetail(21, "KZ200001");
        await(() -> "已支付".equals(shown(act, R.id.tv_state)));
        tap(act, "抢单");
        awaitToast("接取订单成功");
        await(() -> "已接单".equals(shown(act, R.id.tv_state)));
        // Accepting writes status 3 to the server; cancelling below writes 7, and deleting sets
        // delFlag 1 while the record stays in the array.
        assertEquals(3, order(21).get("status").getAsInt());

        tap(act, "取消");
        // Cancel and delete each ask first; the yes tap confirms.
        tap(act, "是");
        awaitToast("取消订单成功");
        await(() -> "已取消".equals(shown(act, R.id.tv_state)));
        assertEquals(7, order(21).get("status").getAsInt());

        tap(act, "删除");
        tap(act, "是");
        awaitToast("删除订单成功");
        // A deleted order is no longer shown, so the screen finishes.
        assertTrue(act.isFinishing());
        assertEquals(1, order(21).get("delFlag").getAsInt());

        ShadowToast.reset();                                             // the first delete's toast
        NowCookMessageAct complained = openDetail(27, "KZ200007");     // a complaint ends the order
        await(() -> "已完成".equals(shown(complained, R.id.tv_state)));
        tap(complained, "删除");
        tap(complained, "是");
        awaitToast("删除订单成功");
        assertEquals(1, order(27).get("delFlag").getAsInt());
    }

    @Test
    public void printingChecksBluetoothThePairedPrinterAndItsPaper() {
        NowCookMessageAct act = openDetail(24, "KZ200004");
        await(() -> "已接单".equals(shown(act, R.id.tv_state)));
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        // With Bluetooth off, the first print request only turns it on and asks for pairing.
        shadowOf(bluetooth).setEnabled(false);
        tap(act, "打印小票");
        awaitToast("蓝牙开启成功，请配对打印机后再次打单");
        assertTrue(bluetooth.isEnabled());

        tap(act, "打印小票");
        awaitToast("未找到配对打印机，请到蓝牙列表进行配对");
        // With Bluetooth on but no paired printer, the screen opens the system Bluetooth settings.
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, awaitStarted(act).getAction());

        MyApplication.ZQ_prn.pair("00:11:22:33:44:55");
        MyApplication.ZQ_prn.setDeviceStatus(BluetoothPrinter.STATUS_NO_PAPER);
        tap(act, "打印小票");
        awaitToast("缺少纸张");
        // When the printer reports no paper, nothing is printed and no port is left connected.
        assertEquals("", MyApplication.ZQ_prn.getReceipt());
        assertNull(MyApplication.ZQ_prn.getConnectedPort());

        MyApplication.ZQ_prn.setDeviceStatus(BluetoothPrinter.STATUS_READY);
        tap(act, "打印小票");
        // The wait ends once the receipt contains the phone line, after which the whole ticket is
        // checked.
        await(() -> MyApplication.ZQ_prn.getReceipt().contains("0755-86001234"));
        String receipt = MyApplication.ZQ_prn.getReceipt();
        // Each fragment must appear in the ticket, with the spacing exactly as written.
        for (String s : new String[]{"X004", "订单号后四位     0004", "下单人      冯丽", "不要葱", "小炒黄牛肉", "实付:", "科技园南路88号一楼"}) {
            assertTrue(s + " in " + receipt, receipt.contains(s));
        }
        // The printer must be set to gb2312 for the Chinese text.
        assertEquals("gb2312", MyApplication.ZQ_prn.getCharacterSet());
    }

    @Test
    public void anOrderTakenMeanwhileIsNotAccepted() {
        NowCookMessageAct act = openDetail(22, "KZ200002");
        await(() -> "已支付".equals(shown(act, R.id.tv_state)));
        order(22).addProperty("status", 3); // taken meanwhile on another device
        tap(act, "抢单");
        awaitToast("订单状态已变更，无法接单");
        // The shown state must stay unchanged after the refusal.
        assertEquals("已支付", shown(act, R.id.tv_state));
    }

    @Test
    public void aMissingOrderShowsNothingAndPrintsNothing() {
        NowCookMessageAct missing = openDetail(99, "KZ999999");
        awaitToast("订单不存在");
        // With no order loaded, clicking tv_state_intimidate must only show a failure toast, and
        // the state view stays empty.
        missing.findViewById(R.id.tv_state_intimidate).performClick();
        awaitToast("商品信息请求失败");
        assertEquals("", shown(missing, R.id.tv_state));
    }
}
