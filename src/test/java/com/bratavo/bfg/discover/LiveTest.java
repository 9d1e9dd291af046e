/*
 * Covers the live channels reached from the home tab: a visitor's trial playback, comments and pay
 * prompt, a teacher pushing and watching a room, and a teacher with nothing live. The channel
 * helper opens a searched channel and waits until its course list holds the expected number of
 * courses. The other helpers read labels and wait for the online counter, which is also checked
 * against the stub server's liveOnline rows. Launches that follow a server reply are first waited
 * for with peekNextStartedActivity and only then taken with started.
 */
package com.bratavo.bfg.discover;

import static com.bratavo.bfg.discover.DiscoverTest.row;
import static com.bratavo.bfg.discover.DiscoverTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.pusher.LivePushActivity;
import com.bratavo.bfg.pusher.UiPlayerActivity;
import com.bratavo.bfg.ui.AnchorDetailActivity;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.LiveVideoListActivity;
import com.bratavo.bfg.ui.TradeCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class LiveTest {

    /** From the home tab's "更多直播": the live channels, searched by name, the first one opened. */
    static AnchorDetailActivity channel(HomeActivity home, String name, int courses) {
        Ui.click(home, R.id.tv_more_live);
        LiveVideoListActivity channels = Ui.next(home, LiveVideoListActivity.class);
        RecyclerView list = (RecyclerView) channels.findViewById(R.id.anchorListView).findViewById(R.id.recyclerview);
        // Four items in the full list and three after searching, with the first match at row 1
        // after the refresh header at 0.
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 4);
        ((SearchView) channels.findViewById(R.id.searchView)).setQuery(name, true);
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 3);
        row(list, 1).performClick();
        AnchorDetailActivity channel = Ui.next(channels, AnchorDetailActivity.class);
        // The course list holds two items beyond the courses, so three courses means five items
        // and none means two.
        Ui.waitFor(() -> courses(channel).getAdapter().getItemCount() == courses + 2);
        return channel;
    }

    static RecyclerView courses(Activity channel) {
        // The course list is found through the parent of linear_live rather than from the
        // activity's root.
        return (RecyclerView) ((View) channel.findViewById(R.id.linear_live).getParent()).findViewById(R.id.recyclerview);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void waitForOnline(Activity room, String count) {
        // Matches the whole label, trailing space included: a count of 1 is 在线人数:1 followed by a
        // space.
        Ui.waitFor(() -> ("在线人数:" + count + " ").equals(text(room, R.id.tv_onlinecount)));
    }

    @Test
    public void aVisitorPlaysTheTrialCourseCommentsAndIsSentToPayForTheRest() throws Exception {
        HomeActivity home = Ui.register("disc_live", "secret1", "听直播");
        AnchorDetailActivity channel = channel(home, "三味", 3);
        // The visitor is not a member, so the main button offers membership for 30 coins and the
        // owner's button is gone.
        Ui.waitFor(() -> text(channel, R.id.live_button).equals("去支付30个书币成为会员"));
        assertEquals(View.GONE, channel.findViewById(R.id.live_my_button).getVisibility());
        RecyclerView courses = courses(channel);
        assertEquals("试听：绘本怎么读", ((TextView) row(courses, 1).findViewById(R.id.tv_title)).getText().toString());

        // Row 3 is a members-only course and is refused with a toast. Row 1 is the trial and opens
        // the player.
        row(courses, 3).performClick();
        Ui.waitForToast("只有会员才可以播放！");
        row(courses, 1).performClick();
        Intent replay = org.robolectric.Shadows.shadowOf(channel).peekNextStartedActivity();
        assertEquals("course-trial", replay.getStringExtra("objectId"));
        // The default passed is true, so this holds only if the intent sets isLivePush to false.
        assertFalse(replay.getBooleanExtra("isLivePush", true));
        UiPlayerActivity room = Ui.next(channel, UiPlayerActivity.class);
        // The visitor is the only one watching, so the room reports one online.
        waitForOnline(room, "1");
        Ui.type(room, R.id.et_comment, "老师讲得真好");
        Ui.click(room, R.id.tv_submit);
        Ui.waitForToast("提交成功");
        assertEquals("course-trial", StubServer.get().store.find("comments", "content", "老师讲得真好").get("objectId"));
        // opened again while the server answers at once: the count still shows
        ActivityController<UiPlayerActivity> again = Robolectric.buildActivity(UiPlayerActivity.class, room.getIntent()).create();
        Thread.sleep(2000);
        waitForOnline(again.start().resume().visible().get(), "1");

        // The pay launch carries the channel in result and, in payReado, the same 30 coins shown
        // on the button.
        Ui.click(channel, R.id.live_button);
        Intent pay = started(channel, TradeCheckActivity.class);
        assertEquals("@tradebook@live-1", pay.getStringExtra("result"));
        assertEquals("30", pay.getStringExtra("payReado"));
    }

    @Test
    public void theTeacherPushesAndWatchesTheLiveRoomWithItsOnlineCount() {
        HomeActivity home = com.bratavo.bfg.Ui.login("live_teacher", "teacher1");
        AnchorDetailActivity channel = channel(home, "三味", 3);
        // For the teacher, the main button enters the room and the push button is shown.
        Ui.waitFor(() -> text(channel, R.id.live_button).equals("进入直播间"));
        assertEquals(View.VISIBLE, channel.findViewById(R.id.live_my_button).getVisibility());

        Ui.click(channel, R.id.live_my_button);
        // The push launch comes after a server reply, so it is waited for by peeking before
        // started takes it.
        Ui.waitFor(() -> org.robolectric.Shadows.shadowOf(channel).peekNextStartedActivity() != null);
        Intent push = started(channel, LivePushActivity.class);
        assertEquals("course-live", push.getStringExtra("objectId"));
        assertEquals("live/live-1/stream", push.getStringExtra("pushUrl"));
        // The push screen shows 0 online, so the pushing teacher is not counted as a viewer.
        waitForOnline(Robolectric.buildActivity(LivePushActivity.class, push).setup().get(), "0");

        Ui.click(channel, R.id.live_button);
        Ui.waitFor(() -> org.robolectric.Shadows.shadowOf(channel).peekNextStartedActivity() != null);
        ActivityController<UiPlayerActivity> room = Robolectric.buildActivity(UiPlayerActivity.class,
                started(channel, UiPlayerActivity.class)).setup();
        assertEquals("直播室", text(room.get(), R.id.layout_head_title));
        waitForOnline(room.get(), "1");
        // Destroying the watching room must remove every liveOnline row for course-live from the
        // store.
        room.destroy();
        Ui.waitFor(() -> StubServer.get().store.rows("liveOnline", o -> "course-live".equals(o.get("objectId"))).isEmpty());
    }

    @Test
    public void aTeacherWithoutALiveRoomIsToldSo() {
        // This teacher's channel has no courses, so the helper waits only for the two extra items.
        AnchorDetailActivity channel = channel(com.bratavo.bfg.Ui.login("live_teacher_en", "teacher1"), "英语", 0);
        Ui.waitFor(() -> channel.findViewById(R.id.live_my_button).getVisibility() == View.VISIBLE);
        Ui.click(channel, R.id.live_my_button);
        Ui.waitForToast("当前没有直播");
        // After the toast, no activity was started.
        assertEquals(null, org.robolectric.Shadows.shadowOf(channel).getNextStartedActivity());
    }
}
