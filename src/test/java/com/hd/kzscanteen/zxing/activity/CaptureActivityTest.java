/*
 * Tests the scanner screen by handing preview frames straight to its camera through Robolectric's
 * camera shadow. A blank frame starts nothing, while a QR code of a phone number opens the meal
 * details. The search box opens the pick-up list with a trimmed keyword, and flag 888 routes a
 * scan to web login approval. frame builds the NV21 images; scanner logs in and opens get-meal
 * mode.
 */
package com.hd.kzscanteen.zxing.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.login.view.WebLoginAct;
import com.hd.kzscanteen.module.getmeal.view.SearchMealDetailAct;
import com.hd.kzscanteen.module.getmeal.view.SearchMealListAct;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CaptureActivityTest extends AppTestBase {
    /** A camera preview frame (NV21) showing the QR code of this text; blank for null. */
    static byte[] frame(String text, Camera.Size size) throws Exception {
        // NV21 holds a full-size luminance plane followed by interleaved chroma at a quarter size
        // per channel. That makes width*height*3/2 bytes: for 640x480, 307200 + 153600 = 460800.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        // A value of 128 is neutral chroma, so the image has no color; the next fill makes the
        // luminance plane white.
        Arrays.fill(nv21, (byte) 128);
        Arrays.fill(nv21, 0, size.width * size.height, (byte) 255);
        if (text != null) {
            // The code is square, sized to the shorter side, and drawn in the top-left corner.
            // Each set module has its luminance set to 0 (black), and only the Y plane changes.
            int side = Math.min(size.width, size.height);
            BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    if (qr.get(x, y)) nv21[y * size.width + x] = 0;
                }
            }
        }
        return nv21;
    }

    private CaptureActivity scanner() {
        login();
        return open(CaptureActivity.class, new Intent().putExtra("flag", CaptureActivity.FLAG_GET_MEAL));
    }

    @Test
    public void scannedMealCodeOpensTheDinersOrders() throws Exception {
        CaptureActivity act = scanner();
        // The activity's own camera is used, so invokePreviewCallback delivers frames to the
        // callback the activity registered on it.
        Camera camera = act.camera;
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(frame(null, size));
        assertNull(shadowOf(act).getNextStartedActivity());
        shadowOf(camera).invokePreviewCallback(frame("13700000001", size));
        Intent next = awaitStarted(act);
        assertEquals(SearchMealDetailAct.class.getName(), next.getComponent().getClassName());
        assertEquals(777, next.getIntExtra("type", 0));
        assertEquals("13700000001", next.getStringExtra("result"));
        assertTrue(act.isFinishing());
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void searchBoxOpensThePickUpList() {
        CaptureActivity act = scanner();
        // A blank query must start nothing, and the trailing space of the second query must be
        // gone from the keyword extra.
        act.mBinding.edtSearch.setText("  ");
        act.mBinding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(act).getNextStartedActivity());
        act.mBinding.edtSearch.setText("刘洋 ");
        act.mBinding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = awaitStarted(act);
        assertEquals(SearchMealListAct.class.getName(), next.getComponent().getClassName());
        assertEquals("刘洋", next.getStringExtra("keyword"));
    }

    @Test
    public void webLoginCodeIsApprovedForTheScannedPhone() throws Exception {
        login();
        CaptureActivity act = open(CaptureActivity.class, new Intent().putExtra("flag", 888));
        shadowOf(act.camera).invokePreviewCallback(frame("13900139000", act.camera.getParameters().getPreviewSize()));
        Intent next = awaitStarted(act);
        assertEquals(WebLoginAct.class.getName(), next.getComponent().getClassName());
        WebLoginAct approve = open(WebLoginAct.class, next);
        tap(approve, "取消");
        assertTrue(approve.isFinishing());
        // A new approval screen is opened because cancel finished the first one.
        approve = open(WebLoginAct.class, next);
        View computer = approve.findViewById(R.id.computer);
        // The confirm button is looked up inside the parent of R.id.computer rather than across
        // the whole window.
        find((View) computer.getParent(), "确认登录").performClick();
        awaitToast("登录成功");
        assertTrue(approve.isFinishing());
        // The server must record an approval whose codeMobilephone is the scanned number.
        assertEquals("13900139000", server.data().getAsJsonArray("webLogins").get(0).getAsJsonObject()
                .get("codeMobilephone").getAsString());
    }
}
