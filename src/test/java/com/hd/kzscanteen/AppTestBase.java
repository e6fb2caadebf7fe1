package com.hd.kzscanteen;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collection;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in once on a free port of 127.0.0.1, points the app at it, and resets its data per test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final String PHONE = "13800138000", PASSWORD = "123456";
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("kzs.server", server.getUrl());
        }
    }

    @Before
    public void resetBackend() {
        server.reset();
    }

    /** Each test starts as the app does: no screens on ActivityUtils' stack, and FileProvider forgets the last test's folders. */
    @Before
    public void freshApp() {
        ((Collection<?>) ReflectionHelpers.getStaticField(ActivityUtils.class, "activityStack")).clear();
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** Lets the calls a test left running end within it, so that no answer (say a 712 after the reset) reaches the next test. */
    @After
    public void settle() {
        await(() -> server.quietFor(300));
    }

    /** The seed account's session, kept in SharedInfo as LoginVM keeps it. */
    protected UserInfoMo login() {
        UserInfoMo user = new Gson().fromJson(server.loginAs(PHONE), UserInfoMo.class);
        SharedInfo.getInstance().setValue(UserInfoMo.class, user);
        return user;
    }

    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Taps the shown view whose text is this (or the clickable view holding it), on the screen or else in the dialog on top, as a user does. */
    protected static void tap(Activity activity, String text) {
        await(() -> server.quietFor(300));
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        }
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent(); // the touch falls through to the first clickable view around the text
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Idles the main Looper until the condition holds: the stand-in answers on OkHttp's threads. */
    protected static void await(BooleanSupplier condition) {
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    protected static void awaitToast(String text) {
        await(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    protected static Intent awaitStarted(Activity activity) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Drags a finger down (dy > 0, pull to refresh) or up (dy < 0, load more) across a pull-to-refresh frame. */
    protected static void pull(View frame, float dy) {
        long t = SystemClock.uptimeMillis();
        float y = dy > 0 ? 10 : 10 - dy;
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int k = 1; k <= 4; k++) {
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10, MotionEvent.ACTION_MOVE, 10, y + dy * k / 4, 0));
        }
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
