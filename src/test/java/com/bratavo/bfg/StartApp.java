/*
 * Walks the app's screens the way a user would from a cold launch, run twice in one test: each run
 * resolves the launcher activity from the manifest, then follows whatever activity each screen
 * starts, for at most five screens. Each screen's visible text is printed after the main looper
 * has run three seconds of queued work. Every controller built in a run is kept in one list, and
 * the run tears all of them down before it returns, so the second run starts with none of the
 * first run's screens alive.
 */
package com.bratavo.bfg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: starts the app from the manifest's launcher under Robolectric,
 * against the stand-in server, twice (a first start and a later one), and prints what each
 * screen it passes shows. Not part of the test suite (its name does not end in Test).
 */
@RunWith(AppTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("== first start");
        run();
        System.out.println("== later start");
        run();
    }

    private void run() throws Exception {
        // Limiting the launcher intent to the app's own package means queryIntentActivities
        // returns only the app's entry points; get(0) takes the first and throws if there is none.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        List<ActivityController<? extends Activity>> started = new ArrayList<>();
        Activity activity = start(started, info.activityInfo.name, launcher);
        // The walk stops when a screen starts nothing or after five screens, so a chain of screens
        // that keeps starting others cannot loop forever.
        for (int screens = 0; activity != null && screens < 5; screens++) {
            // Advancing the clock by 3000 ms runs messages posted up to three seconds ahead before
            // the screen is read or checked for a started activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            show(activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The iv_now_use click is the only user action the walk takes, and only when the
            // screen started nothing by itself; the intent is then read again.
            if (next == null && activity.findViewById(R.id.iv_now_use) != null) {
                System.out.println("  click 立即使用");
                activity.findViewById(R.id.iv_now_use).performClick();
                next = shadowOf(activity).getNextStartedActivity();
            }
            // Passing the started intent to start carries its extras into the next screen.
            activity = next == null ? null : start(started, next.getComponent().getClassName(), next);
        }
        // The process ends: every screen goes.
        for (ActivityController<? extends Activity> controller : started) {
            // Pause, stop and destroy in that order takes each screen back down from the resumed
            // state setup left it in, including screens the walk already moved past.
            controller.pause().stop().destroy();
        }
    }

    private static Activity start(List<ActivityController<? extends Activity>> started, String name, Intent intent)
            throws ClassNotFoundException {
        // setup() takes the activity through create, start and resume; asSubclass throws if the
        // manifest name is not an Activity.
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
        // The controller is recorded before returning so run can destroy it later.
        started.add(controller);
        return controller.get();
    }

    private static void show(Activity activity) {
        StringBuilder text = new StringBuilder();
        // Starting from the decor view includes everything in the window, not only the content
        // layout.
        collect(activity.getWindow().getDecorView(), text);
        System.out.println(activity.getClass().getSimpleName() + ":" + text);
    }

    private static void collect(View view, StringBuilder text) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews, including empty buttons and edit fields, add nothing; a view showing
        // abc adds " [abc]".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(" [").append(((TextView) view).getText()).append(']');
        }
        // Children are visited depth-first in order, so texts print in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
