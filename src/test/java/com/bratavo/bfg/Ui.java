package com.bratavo.bfg;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** What a user does on the screens, and waiting for the stand-in server's answers. */
public final class Ui {
    private Ui() {
    }

    /** Destroys every screen the app still tracks (AppTestRunner calls it after each test). */
    public static void destroyAll() {
        java.util.List<Activity> open = org.robolectric.util.ReflectionHelpers.getField(MyApplication.getInstance(), "activityList");
        for (Activity activity : new java.util.ArrayList<>(open)) {
            if (!activity.isDestroyed()) {
                try {
                    org.robolectric.util.ReflectionHelpers.callInstanceMethod(activity, "performDestroy");
                    // Its window goes too: an answer arriving late then lays out nothing in the next test.
                    activity.getWindowManager().removeViewImmediate(activity.getWindow().getDecorView());
                } catch (RuntimeException e) {
                    // A screen that fails to close is left as it is.
                }
            }
        }
    }

    /** Runs the main looper until the condition holds (answers arrive from RxJava's io threads). */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            while (!condition.call()) {
                assertTrue("timed out", System.currentTimeMillis() < end);
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } catch (RuntimeException | AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the activity that the last one started, as the system would, once it has started it. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        Intent intent = started[0];
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(expected.getName()));
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view " + id, view != null);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Registers a new user through RegisterActivity, as a user does; HomeActivity then opens with
     * that user. Returns the HomeActivity.
     */
    public static com.bratavo.bfg.ui.HomeActivity register(String username, String password, String name) {
        com.bratavo.bfg.ui.RegisterActivity register =
                Robolectric.buildActivity(com.bratavo.bfg.ui.RegisterActivity.class).setup().get();
        type(register, R.id.et_username, username);
        type(register, R.id.et_password, password);
        type(register, R.id.et_nickname, name);
        click(register, R.id.btn_register);
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        return next(register, com.bratavo.bfg.ui.HomeActivity.class);
    }

    /** Logs in through LoginActivity, as a user does; returns the HomeActivity it opens. */
    public static com.bratavo.bfg.ui.HomeActivity login(String username, String password) {
        com.bratavo.bfg.ui.LoginActivity login = Robolectric.buildActivity(com.bratavo.bfg.ui.LoginActivity.class).setup().get();
        type(login, R.id.et_username, username);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, com.bratavo.bfg.ui.HomeActivity.class);
    }

    /** The first TextView under view that shows exactly text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void waitForToast(final String text) {
        try {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("no toast \"" + text + "\", the last: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
