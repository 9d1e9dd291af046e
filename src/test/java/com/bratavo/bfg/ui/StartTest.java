/*
 * Checks the start path: on a first start WelcomeActivity opens the guide, whose button opens
 * HomeActivity, where the tab views switch fragments; once the "firststart" preference is false,
 * WelcomeActivity opens HomeActivity after a three-second delay instead.
 */
package com.bratavo.bfg.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(AppTestRunner.class)
public class StartTest {

    @Test
    public void firstStartShowsTheGuideWhoseButtonOpensHomeWithItsTabs() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        LeadPageActivity lead = Ui.next(welcome, LeadPageActivity.class);

        Ui.click(lead, R.id.iv_now_use);
        HomeActivity home = Ui.next(lead, HomeActivity.class);

        // The stats fragment shows by default; rl_task swaps it for the task fragment, and rl_my
        // shows the my fragment.
        assertTrue(home.readStatFragment.isVisible());
        Ui.click(home, R.id.rl_task);
        assertTrue(home.taskFragment.isVisible());
        assertFalse(home.readStatFragment.isVisible());
        Ui.click(home, R.id.rl_my);
        assertTrue(home.myFragment.isVisible());
    }

    @Test
    public void laterStartOpensHomeAfterThreeSeconds() {
        // commit writes the flag synchronously, so WelcomeActivity already reads false when it is
        // set up next.
        RuntimeEnvironment.getApplication().getSharedPreferences("phone", Context.MODE_PRIVATE)
                .edit().putBoolean("firststart", false).commit();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(shadowOf(welcome).getNextStartedActivity());

        // Advancing the main looper's clock by 3000 ms runs the delayed start; before this nothing
        // had started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

        Ui.next(welcome, HomeActivity.class);
        // WelcomeActivity finishes itself once it has started HomeActivity.
        assertTrue(welcome.isFinishing());
    }
}
