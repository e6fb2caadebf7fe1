/*
 * Reports whether the device has an active network that is currently connected, using the system
 * connectivity service.
 */
package com.hd.kzscanteen.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hd.kzscanteen.MyApplication;

/**
 * 网络状态
 */
public class NetUtil {

    public static boolean isConnected(Context context) {
        if (context == null) {
            // A null context falls back to the application instance, so callers without an
            // activity can still check.
            context = MyApplication.getInstance();
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // When there is no active network this is null, which counts as not connected.
        return info != null && info.isConnected();
    }
}
