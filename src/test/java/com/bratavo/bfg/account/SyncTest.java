/*
 * Robolectric tests of realtime sync and forced sign-out. The first test registers two users in
 * turn, signing out in between. After each registration it waits for that user's login payload to
 * appear in StubServer.realtime().logins. It then feeds a pushed insert message through EMClient's
 * chat manager, restarts, and reads the second user's record back from the application's Realm.
 * The second test reports disconnect code 206 and expects the user cleared and LoginActivity
 * started with account_removed. It also expects a fresh WelcomeActivity to lead to a HomeActivity
 * whose settings entry opens LoginActivity.
 */
package com.bratavo.bfg.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.model.ReadRecordModel;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.LoginActivity;
import com.bratavo.bfg.ui.SettingActivity;
import com.bratavo.bfg.ui.WelcomeActivity;
import com.bratavo.bfg.utils.SharePreferensHelper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class SyncTest {

    @Test
    public void eachUserWhoLogsInLogsInOnTheRealtimeSocketAndHisPushesStayInHisRealm() throws Exception {
        HomeActivity home = Ui.register("acc_socket", "pass1", "实时者");
        Ui.waitFor(() -> loggedIn("acc_socket"));
        push("acc-socket-1");
        Ui.click(home, R.id.rl_my);
        // Signing out through the settings screen's exit button makes acc_sync's push arrive while
        // a different user is logged in from the one who received acc-socket-1.
        Ui.click(Steps.open(home, R.id.layout_my_setting, SettingActivity.class), R.id.btn_exit_login);

        Ui.register("acc_sync", "pass1", "同步者");
        Ui.waitFor(() -> loggedIn("acc_sync"));
        push("acc-sync-1");

        // The record is looked up by id only after Steps.restart, so the title check reads what
        // survived the restart.
        Steps.restart();
        ReadRecordModel record = MyApplication.getInstance().getRealm().where(ReadRecordModel.class)
                .equalTo("id", "acc-sync-1").findFirst();
        assertEquals("推送的笔记", record.getTitle());
    }

    /**
     * push wraps one ReadRecordModel under msg in the data attribute. For example, "acc-sync-1"
     * gives {"msg":{"ReadRecordModel":{"id":"acc-sync-1","title":"推送的笔记"}}} with method "insert",
     * handed to receive as a one-element list.
     */
    private static void push(String recordId) {
        EMMessage message = new EMMessage();
        message.setAttribute("method", "insert");
        message.setAttribute("data", "{\"msg\":{\"ReadRecordModel\":{\"id\":\"" + recordId + "\",\"title\":\"推送的笔记\"}}}");
        EMClient.getInstance().chatManager().receive(Collections.singletonList(message));
    }

    @Test
    public void a206DisconnectSignsOutAndTheAppReopensAsForAGuest() throws Exception {
        HomeActivity kicked = Ui.register("acc_kicked", "pass1", "被踢者");
        // No wait follows the disconnect, so the checks below expect the user and the stored
        // current user to be null by the time disconnected returns.
        EMClient.getInstance().disconnected(206);
        assertNull(MyApplication.getInstance().getUser_2());
        assertNull(SharePreferensHelper.getCurrUser(MyApplication.getInstance()));
        Intent login = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("account_removed", false));

        // The system destroys the finished screens; the user backs out of login and starts the app again.
        ReflectionHelpers.callInstanceMethod(kicked, "performDestroy");
        // Sets firststart to false in the phone preferences before WelcomeActivity is built; from
        // it the test expects HomeActivity after the wait below.
        MyApplication.getInstance().getSharedPreferences("phone", Context.MODE_PRIVATE).edit().putBoolean("firststart", false).commit();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Advances the main looper's clock by 3000 ms so that delayed work posted by
        // WelcomeActivity runs before HomeActivity is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        HomeActivity home = Ui.next(welcome, HomeActivity.class);
        Ui.click(home, R.id.rl_my);
        // With no user, the settings entry is expected to open LoginActivity instead of
        // SettingActivity.
        Steps.open(home, R.id.layout_my_setting, LoginActivity.class);
    }

    /**
     * The match includes both quotes around the name, so "acc_sync" matches only a payload whose
     * username is exactly acc_sync, not acc_sync2.
     */
    private static boolean loggedIn(String username) {
        return StubServer.realtime().logins.stream().anyMatch(u -> u.contains("\"username\":\"" + username + "\""));
    }
}
