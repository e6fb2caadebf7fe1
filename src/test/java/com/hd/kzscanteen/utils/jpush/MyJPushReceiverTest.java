/*
 * Sends custom push messages into the app as broadcasts and checks two reactions. An order push
 * prints a receipt through MyApplication.ZQ_prn once a printer is paired; before pairing, it opens
 * Bluetooth settings instead. A paid push is spoken only while logged in and only for supplyType
 * 2.
 */
package com.hd.kzscanteen.utils.jpush;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.MyApplication;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.utils.sputils.SharedInfo;
import com.iflytek.cloud.SpeechSynthesizer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyJPushReceiverTest extends AppTestBase {

    /** A custom JPush message with these extras, as the JPush client broadcasts it. */
    private static void push(String extras) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
        // Idling the main looper delivers the broadcast to the registered receivers before push
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void receivedOrderPushPrintsItsTicketOnceAPrinterIsPaired() {
        login();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        push("{\"type\":\"RECEIVE_ORDER\",\"id\":\"21\",\"orderNo\":\"KZ200001\"}");
        // The one-element array lets the lambda store the started intent for the checks that
        // follow await.
        Intent[] settings = new Intent[1];
        await(() -> (settings[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, settings[0].getAction());
        assertEquals("", MyApplication.ZQ_prn.getReceipt());

        MyApplication.ZQ_prn.pair("00:11:22:33:44:55");
        push("{\"type\":\"RECEIVE_ORDER\",\"id\":\"21\",\"orderNo\":\"KZ200001\"}");
        await(() -> MyApplication.ZQ_prn.getReceipt().contains("示范食堂"));
        String receipt = MyApplication.ZQ_prn.getReceipt();
        // The receipt must carry the order's details from the server, such as the orderer line,
        // the spice level and a dish.
        assertTrue(receipt, receipt.contains("下单人      周杰") && receipt.contains("微辣") && receipt.contains("干锅花菜"));
    }

    @Test
    public void paidPushSpeaksOnlyForStirFryWhileLoggedIn() {
        // Comparing against the text spoken before this test keeps earlier speech from affecting
        // the checks. The first push comes before login and must not speak.
        String before = SpeechSynthesizer.getLastSpokenText();
        push("{\"type\":\"ALREADY_PAY\",\"supplyType\":\"2\"}");
        assertEquals(before, SpeechSynthesizer.getLastSpokenText());
        UserInfoMo user = login();
        push("{\"type\":\"ALREADY_PAY\",\"supplyType\":\"1\"}");
        assertEquals(before, SpeechSynthesizer.getLastSpokenText());
        push("{\"type\":\"ALREADY_PAY\",\"supplyType\":\"2\"}");
        assertEquals("您有新的小炒订单", SpeechSynthesizer.getLastSpokenText());
        assertTrue(user.getUserToken().length() > 0);
    }
}
