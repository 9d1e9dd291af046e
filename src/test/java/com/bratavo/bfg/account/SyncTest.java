package com.bratavo.bfg.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.model.ReadRecordModel;
import com.bratavo.bfg.ui.LoginActivity;
import com.bratavo.bfg.utils.SharePreferensHelper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Collections;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class SyncTest {

    @Test
    public void aKnownUserLogsInOnTheRealtimeSocket() {
        Ui.register("acc_socket", "pass1", "实时者");
        Ui.waitFor(() -> StubServer.realtime().logins.stream().anyMatch(u -> u.contains("\"username\":\"acc_socket\"")));
    }

    @Test
    public void aPushedRecordIsStoredInTheUsersRealmAndA206DisconnectSignsOut() throws Exception {
        Ui.register("acc_sync", "pass1", "同步者");
        EMMessage message = new EMMessage();
        message.setAttribute("method", "insert");
        message.setAttribute("data", "{\"msg\":{\"ReadRecordModel\":{\"id\":\"acc-sync-1\",\"title\":\"推送的笔记\"}}}");
        EMClient.getInstance().chatManager().receive(Collections.singletonList(message));

        Steps.restart();
        ReadRecordModel record = MyApplication.getInstance().getRealm().where(ReadRecordModel.class)
                .equalTo("id", "acc-sync-1").findFirst();
        assertEquals("推送的笔记", record.getTitle());

        EMClient.getInstance().disconnected(206);
        assertNull(MyApplication.getInstance().getUser_2());
        assertNull(SharePreferensHelper.getCurrUser(MyApplication.getInstance()));
        Intent login = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("account_removed", false));
    }
}
