// Stand-in for the JPush phone client (cn.jpush.android.api.JPushInterface): its broadcast names, and the alias and stopped state it keeps for this device.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    /** A custom message arrived; its JSON extras are under EXTRA_EXTRA. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static boolean pushStopped;
    private static String alias;

    /** Names this device for pushes (null clears the name); there is no push service here to tell. */
    public static synchronized void setAlias(Context context, String alias, TagAliasCallback callback) {
        JPushInterface.alias = alias;
    }

    public static synchronized String getAlias(Context context) {
        return alias;
    }

    public static synchronized void stopPush(Context context) {
        pushStopped = true;
    }

    public static synchronized void resumePush(Context context) {
        pushStopped = false;
    }

    public static synchronized boolean isPushStopped(Context context) {
        return pushStopped;
    }
}
