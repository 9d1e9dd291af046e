/*
 * Drives the account screens through Ui and Steps as a user would, and checks each change on the
 * screen, in the users row of StubServer's store, and after the held user is dropped and the same
 * user logs in again. Each test registers its own username, since the server and its store live
 * for the whole JVM and other tests add rows too. Child screens are opened with Steps.open, and
 * when one finishes Steps.back hands its result to the screen that opened it, which is how labels
 * on the parent update.
 */
package com.bratavo.bfg.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.model.UserModel;
import com.bratavo.bfg.ui.AccountSafeActivity;
import com.bratavo.bfg.ui.BaseInfoActivity;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.QrMakeActivity;
import com.bratavo.bfg.ui.SettingActivity;
import com.bratavo.bfg.ui.UserInfoModifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class ProfileTest {

    @Test
    public void profileChangesAreStoredOnTheServerAndShowAfterLoggingInAgain() throws Exception {
        // register returns the HomeActivity already logged in as this new user.
        HomeActivity home = Ui.register("acc_profile", "pass1", "旧名字");
        Ui.click(home, R.id.rl_my);
        BaseInfoActivity info = Steps.open(home, R.id.layout_mybaseinfo, BaseInfoActivity.class);
        // Each edit returns its result to info, so the labels read by the two asserts below show
        // the saved values.
        edit(info, R.id.setting_baseinfo_name, "新名字");
        edit(info, R.id.setting_baseinfo_birthday, "2015-06-01");
        edit(info, R.id.setting_baseinfo_sign, "爱读书");
        assertEquals("新名字", Steps.text(info, R.id.tv_setting_baseinfo_name));
        assertEquals("2015-06-01", Steps.text(info, R.id.tv_setting_baseinfo_birthday));

        // Picking the picture in the image picker is what leads to the upload that the toast then
        // reports.
        pickIcon(info);
        Ui.waitForToast("上传成功");
        // The row is read from the server's store directly, so these asserts check what the app
        // sent rather than what it shows.
        Map<String, Object> row = StubServer.get().store.find("users", "username", "acc_profile");
        assertEquals("新名字", row.get("realName"));
        assertEquals("爱读书", row.get("signName"));
        // A stored icon starting with upload/ shows the picture went through the server's upload
        // path.
        assertTrue(String.valueOf(row.get("icon")).startsWith("upload/"));

        // guest clears the stored user and the user and Realm the app held, so what the next
        // screens show comes back through the new login.
        Steps.guest();
        HomeActivity next = Steps.loginOk("acc_profile", "pass1");
        Ui.click(next, R.id.rl_my);
        ImageView icon = next.findViewById(R.id.my_icon); // the My tab shows the 40x40 picture picked
        // The picture loads asynchronously, so the test waits for it; a width of 40 matches the
        // 40x40 PNG pickIcon wrote.
        Ui.waitFor(() -> icon.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth() == 40);
        // getUser_2 is the user the app holds after this login; birthday and icon must match what
        // was saved before.
        UserModel user = MyApplication.getInstance().getUser_2();
        assertEquals("2015-06-01", user.getBirthday());
        assertEquals(row.get("icon"), user.getIcon());
        // A fresh BaseInfoActivity can only take its labels from the app's state after the new
        // login.
        BaseInfoActivity again = Robolectric.buildActivity(BaseInfoActivity.class).setup().get();
        assertEquals("新名字", Steps.text(again, R.id.tv_setting_baseinfo_name));
        // The sign label is expected to read 已签名 rather than the signature text that was saved.
        assertEquals("已签名", Steps.text(again, R.id.tv_setting_baseinfo_sign));
    }

    @Test
    public void accountSafeChangesMobileAndPasswordAndRefusesAnInvalidMobile() throws Exception {
        HomeActivity home = Ui.register("acc_safe", "pass1", "安全者");
        Ui.click(home, R.id.rl_my);
        SettingActivity setting = Steps.open(home, R.id.layout_my_setting, SettingActivity.class);
        AccountSafeActivity safe = Steps.open(setting, R.id.setting_account_safe, AccountSafeActivity.class);
        UserInfoModifyActivity mobile = Steps.open(safe, R.id.setting_binding_mobile, UserInfoModifyActivity.class);
        // A seven-digit number is expected to be refused with a toast while the editor stays open.
        Ui.type(mobile, R.id.info_content, "1380000");
        Ui.click(mobile, R.id.btn_save);
        Ui.waitForToast("手机号码无效");
        assertFalse(mobile.isFinishing());
        // An eleven-digit number is accepted and the editor finishes itself.
        Ui.type(mobile, R.id.info_content, "13900000003");
        Ui.click(mobile, R.id.btn_save);
        Ui.waitFor(mobile::isFinishing);
        // Handing the result to safe makes its mobile label update.
        Steps.back(safe, mobile);
        assertEquals("13900000003", Steps.text(safe, R.id.tv_setting_binding_mobile));

        UserInfoModifyActivity password = Steps.open(safe, R.id.setting_password_change, UserInfoModifyActivity.class);
        // Saving with the password field still empty is refused before a valid password is tried.
        Ui.click(password, R.id.btn_save);
        Ui.waitForToast("密码不能为空");
        Ui.type(password, R.id.info_password, "pass2");
        Ui.click(password, R.id.btn_save);
        Ui.waitFor(password::isFinishing);

        // After the restart the old password must fail and the new one succeed, which proves the
        // change reached the server.
        Steps.guest();
        Steps.login("acc_safe", "pass1");
        Ui.waitForToast("用户名或密码错误");
        Steps.loginOk("acc_safe", "pass2");
        AccountSafeActivity again = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        assertEquals("13900000003", Steps.text(again, R.id.tv_setting_binding_mobile));
    }

    @Test
    public void myQrCodeShowsTheCodeTheServerMade() throws Exception {
        HomeActivity home = Ui.register("acc_qr", "pass1", "二维码");
        Ui.click(home, R.id.rl_my);
        BaseInfoActivity info = Steps.open(home, R.id.layout_mybaseinfo, BaseInfoActivity.class);
        QrMakeActivity qr = Steps.open(info, R.id.setting_my_qrcode, QrMakeActivity.class);
        // bg_name shows the nickname given at registration.
        assertEquals("二维码", Steps.text(qr, R.id.bg_name));
        ImageView code = qr.findViewById(R.id.iv_qr_code);
        Ui.waitFor(() -> code.getDrawable() instanceof BitmapDrawable); // the picture user_makeQC made
    }

    /** Opens the editor of one field from BaseInfoActivity, types the value and saves it. */
    private static void edit(BaseInfoActivity info, int entry, String value) {
        // The same info_content field serves every entry; the editor finishes only once the save
        // is accepted, and back then hands its result to info.
        UserInfoModifyActivity modify = Steps.open(info, entry, UserInfoModifyActivity.class);
        Ui.type(modify, R.id.info_content, value);
        Ui.click(modify, R.id.btn_save);
        Ui.waitFor(modify::isFinishing);
        Steps.back(info, modify);
    }

    /** A picture in the device's media store is picked through the image picker. */
    private static void pickIcon(BaseInfoActivity info) throws Exception {
        // The file needs to exist on disk because the media-store row below points at its path.
        File picture = new File(Environment.getExternalStorageDirectory(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 40x40 ARGB picture saved as PNG at quality 100; its width is what the test
            // checks after logging in again.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registers a provider under the media store authority in Robolectric's resolver, so any
        // query the picker makes returns this one picture; the other operations do nothing.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // Only the DATA column is returned, whatever projection, selection or order is
                // asked for.
                MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
                cursor.addRow(new Object[]{picture.getPath()});
                return cursor;
            }

            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        MultiImageSelectorActivity picker = Steps.open(info, R.id.setting_baseinfo_icon, MultiImageSelectorActivity.class);
        // The picker's views are found by position: the content root's first child, the grid as
        // its last child, and that first child clicked after the choice, so a change in the
        // picker's view order breaks these lookups.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(root.getChildCount() - 1);
        // Clicking position 0 with a null view chooses the only image the cursor holds.
        grid.performItemClick(null, 0, 0);
        root.getChildAt(0).performClick();
        // back hands the picker's result to info, after which the test waits for the upload toast.
        Steps.back(info, picker);
    }
}
