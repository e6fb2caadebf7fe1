/*
 * Keeps a stack of live activities and starts new screens from them. Activities register with add
 * and leave with remove. peek gives the newest one, which push(cls, intent, requestCode) and
 * callers such as ApiException use as the launching context. finishAll closes everything on the
 * stack.
 */
package com.hd.kzscanteen.utils;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 应用的界面栈：BaseActivity创建时加入、销毁时移出；push打开新界面，peek取栈顶界面
 */
public class ActivityUtils {
    /**
     * Guarded by the class lock, either through the synchronized methods or the synchronized block
     * in finishAll.
     */
    private static final Stack<Activity> activityStack = new Stack<>();

    public static synchronized void add(Activity activity) {
        activityStack.push(activity);
    }

    public static synchronized void remove(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 栈顶（最后打开且未销毁）的界面，栈为空时为null
     */
    public static synchronized Activity peek() {
        return activityStack.isEmpty() ? null : activityStack.peek();
    }

    public static void push(Activity activity, Class<?> cls) {
        push(activity, cls, new Intent());
    }

    public static void push(Activity activity, Class<?> cls, Intent intent) {
        intent.setClass(activity, cls);
        activity.startActivity(intent);
    }

    public static void push(Activity activity, Class<?> cls, Intent intent, int requestCode) {
        intent.setClass(activity, cls);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 从栈顶界面打开新界面，结果返回给栈顶界面
     */
    public static void push(Class<?> cls, Intent intent, int requestCode) {
        push(peek(), cls, intent, requestCode);
    }

    /**
     * 关闭栈中所有界面
     */
    public static void finishAll() {
        List<Activity> activities;
        synchronized (ActivityUtils.class) {
            // Loops over a copy so that removals made as activities are destroyed cannot change
            // the list mid-loop, and the lock is not held while finishing.
            activities = new ArrayList<>(activityStack);
        }
        for (Activity activity : activities) {
            // Activities already closing are skipped.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 退出应用
     */
    public static void onExit() {
        finishAll();
    }
}
