/*
 * Reads the app's version name and version code from the package manager for its own package.
 * Falls back to an empty string or 0 when the lookup fails.
 */
package com.hd.kzscanteen.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.hd.kzscanteen.MyApplication;

/**
 * 应用版本信息
 */
public class TelephoneUtil {

    /**
     * 版本名，如 1.2.0；读取失败时为空字符串
     */
    public static String getVersionName() {
        // Uses the application instance rather than a caller's context.
        PackageInfo info = getPackageInfo(MyApplication.getInstance());
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 版本号，读取失败时为0
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags of 0 ask only for basic package info, which includes both version fields.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
