/*
 * Drives the account screens through Robolectric: registering, logging in, resetting a forgotten
 * password with an SMS code, and the refusals each form shows. Each test types into views by id
 * with Ui, clicks, then checks the next started activity, a toast text, the user MyApplication
 * holds, or rows in StubServer's store. Tests that need an existing account register it first and
 * call Steps.guest before using the login screen. bindMobile and smsCode work behind the forms:
 * one saves a mobile through the user info screen, the other reads the code the server stored for
 * a username so a test can type it.
 */
package com.bratavo.bfg.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.account.Steps;
import com.bratavo.bfg.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class AccountTest {

    @Test
    public void registerStoresTheUserAndOpensHome() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Steps.open yields the RegisterActivity reached from the login screen's tv_register view.
        RegisterActivity register = Steps.open(login, R.id.tv_register, RegisterActivity.class);
        Ui.type(register, R.id.et_username, "reader1");
        Ui.type(register, R.id.et_password, "secret1");
        Ui.type(register, R.id.et_nickname, "小读者");
        Ui.click(register, R.id.btn_register);
        // Ui.next checks that registering started HomeActivity; the user assertions below rely on
        // that having happened.
        Ui.next(register, HomeActivity.class);
        assertEquals("reader1", MyApplication.getInstance().getUser_2().getUsername());
        assertEquals("小读者", MyApplication.getInstance().getUser_2().getRealName());

        // After a restart the stored user opens the same Realm, which holds the user.
        String id = MyApplication.getInstance().getUser_2().getId();
        Steps.restart();
        assertEquals(id, MyApplication.getInstance().getUser_2().getId());
        assertNotNull(MyApplication.getInstance().getRealm().where(UserModel.class).equalTo("id", id).findFirst());
    }

    @Test
    public void registerFormRefusesAShortPassword() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Ui.type(register, R.id.et_username, "acc_short");
        // "abc" is three characters, one short of the four the expected toast names, so the form
        // refuses it.
        Ui.type(register, R.id.et_password, "abc");
        Ui.type(register, R.id.et_nickname, "短");
        Ui.click(register, R.id.btn_register);
        Ui.waitForToast("密码必须大于等于4位");
        assertNull(shadowOf(register).getNextStartedActivity());
        // Checking the store as well shows no acc_short user row was created.
        assertNull(StubServer.get().store.find("users", "username", "acc_short"));
    }

    @Test
    public void aGuestIsSentToLoginWhereTheRightPasswordOpensHome() throws Exception {
        Ui.register("acc_login", "pass1", "登录者");
        Steps.guest();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Ui.click(home, R.id.rl_my);
        // As a guest, tapping layout_my_setting on the my tab opens LoginActivity.
        LoginActivity login = Steps.open(home, R.id.layout_my_setting, LoginActivity.class);

        Ui.type(login, R.id.et_username, "acc_login");
        Ui.type(login, R.id.et_password, "pass1");
        Ui.click(login, R.id.btn_login);
        Ui.next(login, HomeActivity.class);
        assertEquals("登录者", MyApplication.getInstance().getUser_2().getRealName());
        assertNotNull(MyApplication.getInstance().getUser_2().getId());
    }

    @Test
    public void loginShowsTheServersRefusalAndRefusesAnEmptyField() throws Exception {
        Ui.register("acc_wrong", "pass1", "输错者");
        Steps.guest();
        // Steps.login leaves this login screen open with the wrong password typed, so it is reused
        // below for the empty-field check.
        LoginActivity login = Steps.login("acc_wrong", "pass2");
        Ui.waitForToast("用户名或密码错误");

        Ui.type(login, R.id.et_password, "");
        Ui.click(login, R.id.btn_login);
        Ui.waitForToast("请输入密码");
        assertNull(shadowOf(login).getNextStartedActivity());
        // A null user id shows that neither the refused nor the empty attempt signed anyone in.
        assertNull(MyApplication.getInstance().getUser_2().getId());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        Ui.register("acc_forgot", "oldpw1", "健忘者");
        bindMobile("13800000001");
        Steps.guest();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Ui.type(login, R.id.et_username, "acc_forgot");
        Ui.click(login, R.id.tv_forgot_password);
        ResetPasswordActivity reset = Ui.next(login, ResetPasswordActivity.class);
        // The reset screen fills et_phone with the mobile bound above, 13800000001.
        assertEquals("13800000001", Steps.text(reset, R.id.et_phone));

        Ui.click(reset, R.id.btn_check_code);
        Ui.waitForToast("验证码已发送");
        // smsCode reads the code the server stored for acc_forgot after btn_check_code, so the
        // exact value is entered.
        Ui.type(reset, R.id.et_check_code, smsCode("acc_forgot"));
        Ui.type(reset, R.id.et_password, "newpw1");
        Ui.click(reset, R.id.btn_reset);
        Ui.next(reset, LoginActivity.class);

        // The old password must now be refused and the new one accepted.
        Steps.login("acc_forgot", "oldpw1");
        Ui.waitForToast("用户名或密码错误");
        Steps.loginOk("acc_forgot", "newpw1");
        assertEquals("健忘者", MyApplication.getInstance().getUser_2().getRealName());
    }

    @Test
    public void forgottenPasswordRefusals() throws Exception {
        Ui.register("acc_nomobile", "pass1", "无手机");
        Ui.register("acc_refused", "pass1", "输错码");
        // bindMobile binds to the current user, acc_refused, the last one registered, so
        // acc_nomobile stays without a mobile.
        bindMobile("13800000002");
        Steps.guest();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty, an unknown, then an unbound username are each refused with their own toast
        // before a reset screen can open.
        Ui.type(login, R.id.et_username, "");
        Ui.click(login, R.id.tv_forgot_password);
        Ui.waitForToast("请输入登录账号");
        Ui.type(login, R.id.et_username, "acc_nobody");
        Ui.click(login, R.id.tv_forgot_password);
        Ui.waitForToast("该账号不存在");
        Ui.type(login, R.id.et_username, "acc_nomobile");
        Ui.click(login, R.id.tv_forgot_password);
        Ui.waitForToast("该账号未绑定手机号");

        // A wrong code is refused by the server, and the password stays.
        Ui.type(login, R.id.et_username, "acc_refused");
        Ui.click(login, R.id.tv_forgot_password);
        ResetPasswordActivity reset = Ui.next(login, ResetPasswordActivity.class);
        Ui.click(reset, R.id.btn_check_code);
        Ui.waitForToast("验证码已发送");
        // The "x" prefix makes the entered code differ from the stored one, whatever that code is.
        Ui.type(reset, R.id.et_check_code, "x" + smsCode("acc_refused"));
        Ui.type(reset, R.id.et_password, "newpw1");
        Ui.click(reset, R.id.btn_reset);
        Ui.waitForToast("验证码错误");
        // Reading the password column straight from the store shows it still holds pass1.
        assertEquals("pass1", StubServer.get().store.find("users", "username", "acc_refused").get("password"));
    }

    /** Binds a mobile to the current user, as AccountSafeActivity's mobile entry does. */
    private static void bindMobile(String mobile) {
        // dataType "mobile" selects the field UserInfoModifyActivity edits.
        android.content.Intent intent = new android.content.Intent().putExtra("dataType", "mobile");
        UserInfoModifyActivity modify = Robolectric.buildActivity(UserInfoModifyActivity.class,
                intent.setClass(MyApplication.getInstance(), UserInfoModifyActivity.class)).setup().get();
        Ui.type(modify, R.id.info_content, mobile);
        Ui.click(modify, R.id.btn_save);
        // Waits until the screen finishes after saving, so the next step sees the mobile already
        // bound.
        Ui.waitFor(modify::isFinishing);
    }

    private static String smsCode(String username) {
        try {
            // Wrapping the IOException lets smsCode be used inline as an argument to Ui.type.
            return (String) StubServer.get().store.row("smsCodes", username).get("code");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
