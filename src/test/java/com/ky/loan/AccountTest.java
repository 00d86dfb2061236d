/*
 * Robolectric tests for the account flows: login, registration, password reset, the
 * invitation-code dialog, and the screens reached from the 我的 tab. They rely on the fake server,
 * helpers and application from ServerSupport. Each test drives real activities by typing and
 * clicking. It then checks toasts, the started intents, the stored SPUtils session keys, and the
 * requests the server recorded. Local validation errors are read straight from the latest toast.
 * Server answers are waited for with awaitToast or await.
 */
package com.ky.loan;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ky.loan.activity.AboutUsActivity;
import com.ky.loan.activity.CounterActivity;
import com.ky.loan.activity.ForgetActivity;
import com.ky.loan.activity.HelpActivity;
import com.ky.loan.activity.LoginActivity;
import com.ky.loan.activity.MainActivity;
import com.ky.loan.activity.MyAccountActivity;
import com.ky.loan.activity.PostQuestionActivity;
import com.ky.loan.activity.RegisterActivity;
import com.ky.loan.activity.RevenueListActivity;
import com.ky.loan.activity.SetActivity;
import com.ky.loan.fragment.bottomFragment.MyDataFragment;
import com.ky.loan.utils.Constants;
import com.ky.loan.utils.SPUtils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login, register, forgot password, the 我的 tab and its screens. */
public class AccountTest extends ServerSupport {

    /**
     * Tab index 2 is the 我的 tab. The controller is unwrapped because these tests only need the
     * activity.
     */
    private MainActivity myTab() {
        return onTab(2).get();
    }

    /**
     * Counts the recorded requests that exactly match the path. This is used to prove that a click
     * during a countdown sends nothing.
     */
    private long sends(String path) {
        return server.requests.stream().filter(path::equals).count();
    }

    /**
     * Compares the component class name, so the intent must name its target explicitly.
     */
    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * Starts a fresh LoginActivity on every call and returns it, so callers can await isFinishing
     * to tell a successful login from a rejected one.
     */
    private LoginActivity login(String phone, String password) {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.id_et_mobile, phone);
        type(login, R.id.id_et_password, password);
        click(login, R.id.id_tv_login);
        return login;
    }

    @Test
    public void loginStoresTheSessionAndTheHeaderShowsIt() throws Exception {
        MainActivity main = myTab();
        assertEquals("立即登录", text(main.getWindow().getDecorView(), R.id.promptly_login_tv));
        click(main, R.id.my_line);
        assertOpens(LoginActivity.class, nextStarted(main));

        // A short phone number and an empty password are rejected before any request is made,
        // which is why the toast can be read without waiting.
        login("1380000", "123456");
        assertEquals("请检查输入正确后提交", ShadowToast.getTextOfLatestToast());
        login("13800000000", "");
        assertEquals("请检查输入正确后提交", ShadowToast.getTextOfLatestToast());
        // A wrong password is rejected by the server and must leave islogin unset.
        login("13800000000", "654321");
        awaitToast("手机号或密码错误");
        assertFalse(SPUtils.getBoolean("islogin", false));

        LoginActivity login = login("13800000000", "123456");
        await(login::isFinishing);
        assertTrue(SPUtils.getBoolean("islogin", false));
        assertEquals("U1", SPUtils.getString(app, "login_userId"));
        assertFalse(SPUtils.getString(app, "login_Token").isEmpty());
        assertEquals("13800000000", SPUtils.getString(app, "login_Phone"));
        assertFalse(SPUtils.getBoolean("login_WriteCode", true));
        // The stored member state of 1 is what makes the header read VIP会员.
        assertEquals(1, SPUtils.getInt(Constants.LOGIN_MenberState));
        assertOpens(MainActivity.class, nextStarted(login));

        MainActivity mine = myTab();
        assertEquals(View.GONE, mine.findViewById(R.id.promptly_login_tv).getVisibility());
        assertEquals("13800000000", text(mine.getWindow().getDecorView(), R.id.my_num_tv));
        assertEquals("VIP会员", text(mine.getWindow().getDecorView(), R.id.member_class_tv));

        // Index 0 is this account. Setting its member state to 0 and logging in again shows that
        // the header follows the latest login answer, not a cached value.
        server.users.get(0).addProperty("menberState", 0);
        await(login("13800000000", "123456")::isFinishing);
        assertEquals("普通会员", text(myTab().getWindow().getDecorView(), R.id.member_class_tv));
    }

    @Test
    public void registerSendsACodeAndReturnsToLogin() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.id_tv_register);
        assertOpens(RegisterActivity.class, nextStarted(login));

        RegisterActivity register = start(RegisterActivity.class, null);
        type(register, R.id.id_et_mobile, "13912340000");
        click(register, R.id.id_tv_send_message);
        awaitToast("短信验证码发送成功");
        // One second into the countdown the button reads "N秒后获取". The second click must not send
        // again, so the request count stays at 1.
        advance(1000);
        assertTrue(text(register.getWindow().getDecorView(), R.id.id_tv_send_message).endsWith("秒后获取"));
        click(register, R.id.id_tv_send_message);
        settle();
        assertEquals("one code a countdown", 1, sends("/sys-loan/api/user/reg_send_code.do"));
        type(register, R.id.id_et_password, "pass1");
        type(register, R.id.id_et_message, wrongCode("13912340000"));
        click(register, R.id.id_tv_register);
        awaitToast("验证码错误");
        // server.smsCodes holds the code the server issued for the number. After registering, the
        // phone is kept in login_Phone and LoginActivity pre-fills it.
        type(register, R.id.id_et_message, server.smsCodes.get("13912340000"));
        click(register, R.id.id_tv_register);
        awaitToast("注册成功");
        assertTrue(register.isFinishing());
        assertEquals("13912340000", SPUtils.getString(app, "login_Phone"));

        LoginActivity back = start(LoginActivity.class, null);
        assertEquals("13912340000", text(back.getWindow().getDecorView(), R.id.id_et_mobile));
    }

    @Test
    public void forgotPasswordResetsIt() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.id_tv_forget_pwd);
        assertOpens(ForgetActivity.class, nextStarted(login));

        ForgetActivity forget = start(ForgetActivity.class, null);
        type(forget, R.id.id_et_mobile, "13700000000");
        click(forget, R.id.id_tv_send_message);
        // The unknown number still reaches the server, so it counts toward the two sends checked
        // below. The countdown-blocked click adds none.
        awaitToast("发送失败");
        type(forget, R.id.id_et_mobile, "13800000000");
        click(forget, R.id.id_tv_send_message);
        awaitToast("短信验证码发送成功");
        click(forget, R.id.id_tv_send_message);
        settle();
        assertEquals("one code a countdown", 2, sends("/sys-loan/api/user/send_code_retrieve_password.do"));
        type(forget, R.id.id_et_code, server.smsCodes.get("13800000000"));
        type(forget, R.id.id_et_password, "newpass");
        click(forget, R.id.id_tv_ret);
        awaitToast("密码重置成功");
        assertTrue(forget.isFinishing());
        assertEquals("13800000000", SPUtils.getString(app, "login_Phone"));

        // After the reset the old password must fail and the new one must log in.
        login("13800000000", "123456");
        awaitToast("手机号或密码错误");
        await(login("13800000000", "newpass")::isFinishing);
        assertTrue(SPUtils.getBoolean("islogin", false));
    }

    @Test
    public void myTabEntriesOpenTheirScreens() {
        MainActivity main = myTab();
        // entries and screens are parallel arrays. Entry i must open screens[i].
        int[] entries = {R.id.account_relative, R.id.matter_relative, R.id.counter_relative, R.id.set_relative};
        Class<?>[] screens = {MyAccountActivity.class, HelpActivity.class, CounterActivity.class, SetActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            assertOpens(screens[i], nextStarted(main));
        }
        // The invitation entry opens a dialog in place rather than starting a screen, so nothing
        // new is started.
        click(main, R.id.set_invitationCode_relative);
        assertTrue(latestDialog().isShowing());
        assertTrue(latestDialog().findViewById(R.id.invitation_code_ed) != null);
    }

    @Test
    public void invitationCodeIsBound() throws Exception {
        // Adds a second user whose own code is KY0002. Writing login_userId directly makes the
        // dialog act for U2 without a login round trip.
        server.users.add(JsonParser.parseString("{\"userId\":\"U2\",\"phone\":\"13900000002\",\"password\":\"x\","
                + "\"recommendedCode\":\"KY0002\",\"isWriteCode\":false,\"menberState\":0}").getAsJsonObject());
        SPUtils.putString("login_userId", "U2");
        MainActivity main = myTab();
        click(main, R.id.set_invitationCode_relative);
        Dialog dialog = latestDialog();
        click(dialog.findViewById(R.id.invitation_ok_tv));
        // An empty code is refused locally.
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        type(dialog, "KY0002");
        click(dialog.findViewById(R.id.invitation_ok_tv));
        // Binding the user's own code is refused, and the dialog stays open for another try.
        awaitToast("邀请码无效");
        assertTrue(dialog.isShowing());
        type(dialog, "KY0001");
        click(dialog.findViewById(R.id.invitation_ok_tv));
        awaitToast("绑定成功");
        assertFalse(dialog.isShowing());
        // Index 1 is the U2 record added above. The server stores the accepted code on it as
        // boundCode.
        JsonObject bound = server.users.get(1);
        assertEquals("KY0001", bound.get("boundCode").getAsString());
    }

    private static void type(Dialog dialog, String code) {
        ((android.widget.EditText) dialog.findViewById(R.id.invitation_code_ed)).setText(code);
    }

    /**
     * MyAccountActivity is opened for a result. Its back button must finish it with code 10001 and
     * index 2, so that comeBack returns MainActivity to the 我的 fragment.
     */
    @Test
    public void myAccountOpensTheRevenueListAndBackShowsMyTab() {
        ActivityController<MainActivity> main = onTab(2);
        click(main.get(), R.id.account_relative);
        MyAccountActivity account = openForResult(main, MyAccountActivity.class);
        assertEquals("我的账户", text(account.getWindow().getDecorView(), R.id.mytitle_name_tv));
        assertNotNull(((ImageView) account.findViewById(R.id.ranking_imag)).getDrawable());
        click(account, R.id.ranking_relative);
        Intent revenue = nextStarted(account);
        assertOpens(RevenueListActivity.class, revenue);
        RevenueListActivity list = start(RevenueListActivity.class, revenue);
        assertEquals("收益排行榜", text(list.getWindow().getDecorView(), R.id.title_name_tv));
        click(list, R.id.id_iv_back);
        assertTrue(list.isFinishing());
        click(account, R.id.id_iv_back);
        assertEquals(10001, shadowOf(account).getResultCode());
        assertEquals(2, shadowOf(account).getResultIntent().getIntExtra("index", -1));
        comeBack(main, account);
        assertEquals(MyDataFragment.class, shownFragment(main.get()));
    }

    @Test
    public void settingsOpenScreensAndLogOut() throws Exception {
        await(login("13800000000", "123456")::isFinishing);
        ActivityController<MainActivity> main = onTab(2);
        click(main.get(), R.id.set_relative);
        SetActivity set = openForResult(main, SetActivity.class);
        assertEquals("1.1.5", text(set.getWindow().getDecorView(), R.id.update_right_tv));
        click(set, R.id.idea_relative);
        assertOpens(PostQuestionActivity.class, nextStarted(set));
        click(set, R.id.aboutus_relative);
        assertOpens(AboutUsActivity.class, nextStarted(set));
        // Quitting clears islogin and login_userId and finishes with index 2. Back on the tab, the
        // login prompt shows again and the logged-in row is hidden.
        click(set, R.id.id_tv_quit);
        assertTrue(set.isFinishing());
        assertFalse(SPUtils.getBoolean("islogin", false));
        assertEquals("", SPUtils.getString(app, "login_userId"));
        assertEquals(2, shadowOf(set).getResultIntent().getIntExtra("index", -1));
        comeBack(main, set);
        assertEquals(MyDataFragment.class, shownFragment(main.get()));
        assertTrue(main.get().findViewById(R.id.promptly_login_tv).isShown());
        assertEquals(View.GONE, main.get().findViewById(R.id.user_login_num_line).getVisibility());
    }
}
