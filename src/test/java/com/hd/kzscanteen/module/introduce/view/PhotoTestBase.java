/*
 * Test base that plays the system camera, gallery and crop for the photo slots of the registration
 * forms. choose() grants the permissions and selects an option in the photo dialog. pickPhoto()
 * and takePhoto() answer the resulting activity request with a generated PNG, then crop() answers
 * the crop request the app makes next. The order is fixed: each helper takes the app's next
 * started-for-result intent and checks its action before replying.
 */
package com.hd.kzscanteen.module.introduce.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.hd.kzscanteen.AppTestBase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Answers the system camera, gallery and crop as Android would: with a small picture file made here. */
abstract class PhotoTestBase extends AppTestBase {
    /**
     * Counts the pictures made, so each picture differs from the ones before it.
     */
    private static int made;

    static byte[] picture() {
        try {
            BufferedImage image = new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB);
            // One pixel's position and colour depend on the counter, so every call yields
            // different bytes.
            image.setRGB(made % 60, 0, 0xFF8800 + made++);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a photo slot with camera and storage allowed and chooses "拍照" or "从相册选择" in the dialog. */
    static void choose(View slot, String way) {
        // With camera and storage granted and storage mounted, the slot goes straight to its
        // choice dialog instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        slot.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), way).performClick();
        // Idling lets the chosen option start its activity before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a PNG (made in the cache dir) from the gallery for this slot, then crops it. */
    static void pickPhoto(Activity act, View slot) throws IOException {
        choose(slot, "从相册选择");
        ShadowActivity.IntentForResult pick = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The file is named from the counter before picture() increments it, so each pick gets its
        // own file.
        File file = new File(act.getCacheDir(), "gallery" + made + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(picture());
        }
        // The gallery's answer carries the chosen image as a file Uri in the result data.
        shadowOf(act).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        crop(act);
    }

    /** Takes a photo for this slot: the camera writes a PNG where the app asked, then it is cropped. */
    static void takePhoto(Activity act, View slot) throws IOException {
        choose(slot, "拍照");
        ShadowActivity.IntentForResult shot = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // The camera writes to the Uri the app passed in EXTRA_OUTPUT and returns no data, so the
        // app must read that file itself.
        write(act, shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        shadowOf(act).receiveResult(shot.intent, Activity.RESULT_OK, null);
        crop(act);
    }

    private static void crop(Activity act) throws IOException {
        ShadowActivity.IntentForResult crop = shadowOf(act).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // Crop output also goes to the Uri the app supplied, and the result intent carries
        // nothing.
        write(act, crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        shadowOf(act).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void write(Activity act, Uri uri) throws IOException {
        // Writing through the ContentResolver accepts whatever Uri the app gave, whether a file or
        // a content Uri.
        try (OutputStream out = act.getContentResolver().openOutputStream(uri)) {
            out.write(picture());
        }
    }
}
