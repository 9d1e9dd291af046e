package com.bratavo.bfg.account;

import static com.bratavo.bfg.Ui.find;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.LoginActivity;
import com.bratavo.bfg.utils.SharePreferensHelper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** What a user of the account screens does, for the account tests. */
public final class Steps {
    private Steps() {
    }

    /** A fresh start where nobody is logged in on this device (the app then holds its guest user). */
    public static void guest() throws Exception {
        SharePreferensHelper.cancelUser(MyApplication.getInstance());
        restart();
    }

    /** The app's process restarts: what it held in memory is gone, the stored user and Realm files stay. */
    public static void restart() throws Exception {
        Field realm = MyApplication.class.getDeclaredField("realm");
        realm.setAccessible(true);
        realm.set(MyApplication.getInstance(), null);
        MyApplication.getInstance().setUser(null);
        MyApplication.getInstance().getRealm();
    }

    /** Logs in on LoginActivity; returns the LoginActivity, whose toast or next screen shows the answer. */
    public static LoginActivity login(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Ui.type(login, R.id.et_username, username);
        Ui.type(login, R.id.et_password, password);
        Ui.click(login, R.id.btn_login);
        return login;
    }

    public static HomeActivity loginOk(String username, String password) {
        LoginActivity login = login(username, password);
        return Ui.next(login, HomeActivity.class);
    }

    /** Clicks the view and opens the screen it starts. */
    public static <T extends Activity> T open(Activity from, int id, Class<T> expected) {
        Ui.click(from, id);
        return Ui.next(from, expected);
    }

    /** The child screen finished: its result goes back to the screen that started it. */
    public static void back(Activity parent, Activity child) {
        assertTrue("not finished", child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the item or button with this text in the dialog showing last. */
    public static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = find(dialog.getWindow().getDecorView(), text);
        assertTrue("no " + text, view != null);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
