/*
 * Exercises the settings, about and My-tab screens end to end, each test registering its own user.
 * Tests check effects where they land: files in the image loader's disk cache, values in Realm
 * through RealmUtil, rows in StubServer's store, and intents each screen starts. One test changes
 * the shared versions table and puts the old value back in a finally block, because the store
 * lives for the whole JVM and later tests expect the published version.
 */
package com.bratavo.bfg.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Switch;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.ui.AboutActivity;
import com.bratavo.bfg.ui.BookGroupListActivity;
import com.bratavo.bfg.ui.FailRecordActivity;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.LoginActivity;
import com.bratavo.bfg.ui.MoreFuncActivity;
import com.bratavo.bfg.ui.PayRecordActivity;
import com.bratavo.bfg.ui.ReadAudioListActivity;
import com.bratavo.bfg.ui.ReadBookListActivity;
import com.bratavo.bfg.ui.SettingActivity;
import com.bratavo.bfg.ui.TradeCheckActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.RealmUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsClearTheCacheShareSwitchMusicAndSignOut() throws Exception {
        HomeActivity home = Ui.register("acc_setting", "pass1", "设置者");
        // A 2048-byte file in the disk cache makes the cache size non-zero before settings opens.
        File cache = ImageLoader.getInstance().getDiskCache().getDirectory();
        Files.write(new File(cache, "cached-image").toPath(), new byte[2048]);
        Ui.click(home, R.id.rl_my);
        SettingActivity setting = Steps.open(home, R.id.layout_my_setting, SettingActivity.class);
        // The text that a size of 0 formats to is the baseline: the label must differ from it
        // before clearing and equal it after.
        String empty = Formatter.formatFileSize(setting, 0);
        assertNotEquals(empty, Steps.text(setting, R.id.tv_cache_size));
        Ui.click(setting, R.id.setting_clear_the_cache);
        // The cache is cleared only after the dialog is confirmed.
        Steps.clickInDialog("确定");
        assertEquals(empty, Steps.text(setting, R.id.tv_cache_size));
        assertFalse(new File(cache, "cached-image").exists());

        // The share stand-in shares nothing, so the app reports no share.
        Ui.click(setting, R.id.setting_share);
        Steps.clickInDialog("分享到微信好友");
        // getNextStartedActivity returns null when the share choice started no activity.
        assertNull(shadowOf(setting).getNextStartedActivity());

        // Toggling the switch stores TYPE_ONE under the music key; a new SettingActivity reading
        // that value shows the switch on.
        Ui.click(setting, R.id.switchId);
        assertEquals(Constant.TYPE_ONE, RealmUtil.getCacheData(Constant.ReadMusicOpenKey));
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((Switch) again.findViewById(R.id.switchId)).isChecked());

        Ui.click(setting, R.id.btn_exit_login);
        Ui.waitForToast("成功退出！");
        // After signing out the held user has no id, and both setting and home are finishing.
        assertNull(MyApplication.getInstance().getUser_2().getId());
        assertTrue(setting.isFinishing() && home.isFinishing());
        // With nobody logged in, a fresh home's settings entry leads to LoginActivity instead of
        // SettingActivity.
        HomeActivity next = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Ui.click(next, R.id.rl_my);
        Steps.open(next, R.id.layout_my_setting, LoginActivity.class);
    }

    @Test
    public void aNewerVersionShowsItsMarksAndAboutDownloadsIt() throws Exception {
        HomeActivity home = Ui.register("acc_version", "pass1", "更新者");
        // The version check answers asynchronously, so the test waits for the home badge before
        // checking the others.
        Ui.waitFor(() -> home.findViewById(R.id.home_ll_version_new).getVisibility() == View.VISIBLE);
        Ui.click(home, R.id.rl_my);
        assertEquals(View.VISIBLE, home.findViewById(R.id.version_new).getVisibility());
        SettingActivity setting = Steps.open(home, R.id.layout_my_setting, SettingActivity.class);
        assertEquals(View.VISIBLE, setting.findViewById(R.id.version_new).getVisibility());
        AboutActivity about = Steps.open(setting, R.id.setting_about, AboutActivity.class);
        assertEquals(View.VISIBLE, about.findViewById(R.id.version_new).getVisibility());

        // The positive button of the version dialog starts the download.
        Ui.click(about, R.id.setting_version);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The install intent only appears once the download has finished, so the test waits for
        // it.
        Ui.waitFor(() -> shadowOf(about).peekNextStartedActivity() != null);
        Intent install = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // the package stays in the app's own folder; the installer only gets leave to read it
        assertEquals("content", install.getData().getScheme());
        // The read grant is checked as a bit, since other flags may be set too.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File apk = new File(about.getCacheDir(), "reado.apk");
        // The downloaded bytes are saved as reado.apk in the cache folder and must equal what the
        // server serves.
        assertEquals("reado 1.1\n", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void withNoNewerVersionAboutSaysSo() throws Exception {
        // The test changes the first versions row in place, so it must put the old code back.
        Map<String, Object> version = StubServer.get().store.table("versions").values().iterator().next();
        Object published = version.get("code");
        version.put("code", "1"); // the operator's newest version is the installed one
        try {
            HomeActivity home = Ui.register("acc_noversion", "pass1", "最新者");
            // A badge that stays GONE cannot be waited for, so the test waits for the version
            // answer itself and then checks the badge.
            Ui.waitFor(() -> versionAnswered(home));
            assertEquals(View.GONE, home.findViewById(R.id.home_ll_version_new).getVisibility());
            Ui.click(home, R.id.rl_my);
            SettingActivity setting = Steps.open(home, R.id.layout_my_setting, SettingActivity.class);
            assertEquals(View.GONE, setting.findViewById(R.id.version_new).getVisibility());
            AboutActivity about = Steps.open(setting, R.id.setting_about, AboutActivity.class);
            Ui.click(about, R.id.setting_version);
            // The message names the installed version 1.0.
            assertEquals("当前版本:1.0已是最新版,无需更新!",
                    shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());
        } finally {
            // Restored even when an assertion fails, since later tests in the same JVM read this
            // row.
            version.put("code", published);
        }
    }

    @Test
    public void myTabShowsTheUserAndScoreAndMoreFunctionsOpenTheirScreens() {
        HomeActivity home = Ui.register("acc_mytab", "pass1", "我的名字");
        Ui.click(home, R.id.rl_my);
        assertEquals("我的名字", Steps.text(home, R.id.tv_name));
        assertEquals("acc_mytab", Steps.text(home, R.id.tv_account));
        // The read score arrives later; a new user is expected to have 0.
        Ui.waitFor(() -> "0".equals(Steps.text(home, R.id.tv_readscore)));

        MoreFuncActivity more = Steps.open(home, R.id.layout_my_morefunc, MoreFuncActivity.class);
        assertOpens(more, R.id.tv_my_book_circle, BookGroupListActivity.class);
        assertOpens(more, R.id.tv_my_book, ReadBookListActivity.class);
        assertOpens(more, R.id.layout_find_audio, ReadAudioListActivity.class);
        assertOpens(more, R.id.tv_my_fail_record, FailRecordActivity.class);
        assertOpens(more, R.id.tv_third_reado, TradeCheckActivity.class);
        assertOpens(more, R.id.tv_recharge_record, PayRecordActivity.class);
    }

    /**
     * Only the started intent's class is checked; no activity is built, and getNextStartedActivity
     * consumes the intent, so each call reads only the latest click.
     */
    private static void assertOpens(Activity from, int id, Class<?> expected) {
        Ui.click(from, id);
        assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /** MyFragment has the server's version answer. */
    private static boolean versionAnswered(HomeActivity home) throws Exception {
        // Reads MyFragment's private m_newVerName by reflection; any non-null value means the
        // version answer has arrived, whichever version it names.
        Field name = home.myFragment.getClass().getDeclaredField("m_newVerName");
        name.setAccessible(true);
        return name.get(home.myFragment) != null;
    }
}
