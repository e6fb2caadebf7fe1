/*
 * Shows one short toast at a time and can be called from any thread. Calls made off the main
 * thread are posted to a Handler on the main looper. Each new message cancels the previous toast,
 * which is held in a static field, before the next one is shown. Null or empty messages are
 * dropped.
 */
package com.hd.kzscanteen.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hd.kzscanteen.MyApplication;

/**
 * 封装toast
 */
public class Toast {

    private static android.widget.Toast mToast;
    public static Handler mHandler = new Handler(Looper.getMainLooper());

    public static void showToast(int resId) {
        // Resolves the string through the object ActivityUtils.peek() returns, then takes the
        // String path with LENGTH_SHORT.
        showToast(ActivityUtils.peek().getString(resId),
                android.widget.Toast.LENGTH_SHORT);
    }

    public static void showToast(String msg) {
        showToast(msg, android.widget.Toast.LENGTH_SHORT);
    }

    /**
     * toast大方法，调用下面的show，
     *  判断当前线程是否在主线程，如果在主线程，则show，否则封装一个runable丢进主线程去
     * @param msg
     * @param duration
     */
    public static void showToast(final String msg, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(msg, duration);
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    show(msg, duration);
                }
            });
        }
    }


    private static void show(String msg, int duration) {
        if (!TextUtils.isEmpty(msg)) {
            if (mToast != null) {
                mToast.cancel();
            }
            // Built with the application context rather than a screen's context.
            mToast = android.widget.Toast.makeText(MyApplication.getInstance(), msg, duration);
            mToast.show();
        }
    }




}
