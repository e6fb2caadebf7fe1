/*
 * Scans a QR code from the live camera preview and passes its text to the next screen, with a
 * typed search as an alternative outside login mode. onResume opens the camera and starts a
 * preview, and onPause releases it. The surface callbacks and openCamera share the camera and
 * surfaceHolder fields, so the display is attached by whichever of them runs second. Each preview
 * frame arrives through a one-shot callback. A failed decode re-arms the callback for the next
 * frame, and a successful one closes the camera, starts the target screen and finishes.
 */
package com.hd.kzscanteen.zxing.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.CaptureActBinding;
import com.hd.kzscanteen.module.getmeal.view.SearchMealDetailAct;
import com.hd.kzscanteen.module.getmeal.view.SearchMealListAct;
import com.hd.kzscanteen.module.login.view.WebLoginAct;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.Toast;

import java.io.IOException;

/**
 * 扫一扫：flag 888 扫码登录 → WebLoginAct("codeMobilephone")；
 * 其余（999 或不带 flag）取餐核查 → SearchMealDetailAct(type 777, "result")，
 * 输入框搜索 → SearchMealListAct("keyword")
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * Compared with the "flag" extra in onCreate and handleResult; any value other than this one
     * runs the meal check.
     */
    public static final int FLAG_WEB_LOGIN = 888;
    /**
     * Used as the default when the starting Intent carries no "flag" extra.
     */
    public static final int FLAG_GET_MEAL = 999;
    /**
     * 服务器时间（UserVM 获取）
     */
    public static int qrcodeTime;

    CaptureActBinding mBinding;
    int flag;
    /**
     * Null while no camera is held; closeCamera resets it to null so the next openCamera opens it
     * again.
     */
    Camera camera;
    /**
     * Non-null only between surfaceCreated and surfaceDestroyed, so openCamera never attaches a
     * destroyed surface.
     */
    SurfaceHolder surfaceHolder;
    /**
     * One reader serves every frame; decode resets it after each attempt.
     */
    private final QRCodeReader reader = new QRCodeReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.capture_act);
        flag = getIntent().getIntExtra("flag", FLAG_GET_MEAL);
        mBinding.titleBar.appbar.setBackOption(true);
        if (flag == FLAG_WEB_LOGIN) {
            mBinding.titleBar.appbar.setTitle("扫码登录");
            // Login mode has no keyword search, so the search row is removed from the layout.
            mBinding.rlSearch.setVisibility(View.GONE);
        } else {
            mBinding.titleBar.appbar.setTitle("取餐核查");
            mBinding.edtSearch.setSingleLine(true);
            mBinding.edtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            mBinding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Covers the keyboard's search action and a hardware Enter key press; event is
                    // null when the callback comes from the keyboard's action, hence the null
                    // check.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH
                            || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                        search(v.getText().toString().trim());
                        return true;
                    }
                    return false;
                }
            });
        }
        mBinding.capturePreview.getHolder().addCallback(this);
    }

    /**
     * The caller trims the text, so a blank or whitespace-only entry reaches the empty check and
     * leaves the scanner open.
     */
    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        ActivityUtils.push(this, SearchMealListAct.class, new Intent().putExtra("keyword", keyword));
        // The scanner is finished so that going back from the result list does not return to it.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with closeCamera in onPause, so the camera is held only while the screen is in
        // the foreground.
        openCamera();
    }

    @Override
    protected void onPause() {
        closeCamera();
        super.onPause();
    }

    private void openCamera() {
        // Prevents a second open when onResume runs while a camera is still held.
        if (camera != null) {
            return;
        }
        try {
            // Camera.open() opens the first back-facing camera; it throws when the camera is busy
            // or not permitted and returns null when there is none.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        // A single check covers both the null return and the caught exception.
        if (camera == null) {
            Toast.showToast("相机打开失败");
            return;
        }
        // Rotates only the on-screen preview by 90 degrees; the frame bytes that reach
        // onPreviewFrame keep the sensor orientation.
        camera.setDisplayOrientation(90);
        // If the surface does not exist yet, surfaceCreated attaches it once it appears.
        if (surfaceHolder != null) {
            setPreviewDisplay(surfaceHolder);
        }
        camera.startPreview();
        // A one-shot callback delivers exactly one frame, so no new frame arrives while the
        // previous one is being decoded.
        camera.setOneShotPreviewCallback(this);
    }

    private void closeCamera() {
        if (camera != null) {
            // The callback is cleared before the preview stops so that no frame is delivered for a
            // released camera.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void setPreviewDisplay(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            // On failure the preview still starts, but nothing is shown on screen.
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Kept so that a camera opened later, in openCamera, can attach this surface.
        surfaceHolder = holder;
        if (camera != null) {
            setPreviewDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so that openCamera does not pass a destroyed surface to the camera.
        surfaceHolder = null;
    }

    /**
     * 预览帧（NV21）解码二维码，未识别则等下一帧
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Ignores frames that arrive after handleResult has started finishing the screen.
        if (data == null || camera == null || isFinishing()) {
            return;
        }
        String text = decode(data, camera.getParameters().getPreviewSize());
        if (text != null) {
            handleResult(text);
        } else {
            // No code was found in this frame, so the callback is re-armed for one more frame.
            camera.setOneShotPreviewCallback(this);
        }
    }

    private String decode(byte[] data, Camera.Size size) {
        // Only the luminance plane at the start of the NV21 buffer is read; for example, a
        // 1280x720 preview reads its first 921600 bytes, with the crop covering the whole frame
        // and no mirroring.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            // Runs after success and after failure alike, so no state from one frame carries into
            // the next.
            reader.reset();
        }
    }

    private void handleResult(String text) {
        // Stops frames first, so a later frame cannot start a second screen.
        closeCamera();
        if (flag == FLAG_WEB_LOGIN) {
            ActivityUtils.push(this, WebLoginAct.class, new Intent().putExtra("codeMobilephone", text));
        } else {
            Intent intent = new Intent();
            intent.putExtra("type", 777);
            intent.putExtra("result", text);
            ActivityUtils.push(this, SearchMealDetailAct.class, intent);
        }
        finish();
    }
}
