/*
 * Asks for runtime permissions and runs a callback once they are all granted. askForPermissions
 * calls back at once when nothing is missing. Otherwise it stores the listener and requests only
 * the missing permissions. needAskAgainForPermissions, called from the screen's result handler,
 * re-checks and then either runs that listener or shows a toast. One shared instance holds one
 * pending request.
 */
package com.hd.kzscanteen.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：已全部授予时直接回调，否则向系统申请，
 * 结果由界面的onRequestPermissionsResult交给needAskAgainForPermissions
 */
public class PermissionCheck {
    private static PermissionCheck instance;
    /**
     * There is only one pending listener, so a second request made before the first result arrives
     * replaces it.
     */
    private OnPermissionCheckListener mListener;

    public static synchronized PermissionCheck getInstance() {
        if (instance == null) {
            instance = new PermissionCheck();
        }
        return instance;
    }

    public void askForPermissions(Activity activity, String[] permissions, int requestCode, OnPermissionCheckListener listener) {
        List<String> denied = getDenied(activity, permissions);
        if (denied.isEmpty()) {
            mListener = null;
            listener.onPermissionGranted();
        } else {
            mListener = listener;
            // Only the permissions still missing are requested.
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[denied.size()]), requestCode);
        }
    }

    /**
     * 申请结果返回后调用：权限都已授予时执行等待中的操作，否则提示用户到设置中开启
     */
    public void needAskAgainForPermissions(Activity activity, String[] permissions) {
        OnPermissionCheckListener listener = mListener;
        // The listener is taken and cleared first, so it runs at most once per request.
        mListener = null;
        if (listener == null || permissions == null || permissions.length == 0) {
            return;
        }
        // Re-checks the current grant state instead of reading the dialog's result array.
        if (getDenied(activity, permissions).isEmpty()) {
            listener.onPermissionGranted();
        } else {
            Toast.showToast("权限被拒绝，请在系统设置中开启");
        }
    }

    private List<String> getDenied(Activity activity, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public interface OnPermissionCheckListener {
        void onPermissionGranted();
    }
}
