/*
 * Keeps one process-wide registry that maps a caller-chosen tag to an RxJava Subscription, so
 * requests can be unsubscribed by tag or all at once. Callers add() after subscribing, then
 * cancel() or remove() later; every operation works on the single map of the instance returned by
 * get().
 */
package com.hd.kzscanteen.network;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.util.ArrayMap;

import java.util.HashSet;
import java.util.Set;

import rx.Subscription;

/**
 * 接口取消操作
 */

public class RxApiManager implements RxActionManger<Object> {
    private static RxApiManager sInstance = null;

    /**
     * Tags are matched by equals and hashCode; adding under an existing tag replaces the earlier
     * subscription without unsubscribing it.
     */
    private ArrayMap<Object, Subscription> maps = new ArrayMap<>();

    /**
     * Creates the instance lazily; the lock is only taken while it is still null.
     */
    public static RxApiManager get() {
        if (sInstance == null) {
            synchronized (RxApiManager.class) {
                if (sInstance == null) {
                    sInstance = new RxApiManager();
                }
            }
        }
        return sInstance;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private RxApiManager() {
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void add(Object tag, Subscription subscription) {
        maps.put(tag, subscription);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void remove(Object tag) {
        if (!maps.isEmpty()) {
            maps.remove(tag);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void removeAll() {
        if (!maps.isEmpty()) {
            maps.clear();
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void cancel(Object tag) {
        if (maps.isEmpty()) {
            return;
        }
        if (maps.get(tag) == null) {
            return;
        }

        // An entry whose subscription is already unsubscribed stays in the map; only remove() or
        // removeAll() drop it.
        if (!maps.get(tag).isUnsubscribed()) {
            maps.get(tag).unsubscribe();
            maps.remove(tag);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void cancelAll() {
        if (maps.isEmpty()) {
            return;
        }
        // 复制键集合，cancel 会从 maps 中移除元素
        Set<Object> keys = new HashSet<>(maps.keySet());
        // Looping over maps.keySet() directly would change that set during iteration, since
        // cancel() removes entries.
        for (Object apiKey : keys) {
            cancel(apiKey);
        }
    }
}
