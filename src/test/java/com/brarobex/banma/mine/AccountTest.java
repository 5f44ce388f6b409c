/*
 * Drives a logged-in user from the mine tab through logout, WeChat binding, phone replacement and
 * password reset, then checks each result against the backend test server as well as the screen.
 * Each test logs in first and steps screen by screen, taking every newly started activity with
 * next before tapping on it, so the taps must follow the order in which the screens open. SMS
 * codes are read from the server's store through MineScreens.sms. The final assertions either log
 * in again or query the store, which shows that the change persisted and was not only displayed.
 */
package com.brarobex.banma.mine;

import static com.brarobex.banma.mine.MineScreens.mineTab;
import static com.brarobex.banma.mine.MineScreens.sms;
import static com.brarobex.banma.mine.MineScreens.tap;
import static com.brarobex.banma.mine.MineScreens.top;
import static com.brarobex.banma.mine.MineScreens.type;
import static com.brarobex.banma.mine.MineScreens.wechatReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.brarobex.banma.AppTest;
import com.brarobex.banma.R;
import com.brarobex.banma.forget_password.SettingNewPwdActivity;
import com.brarobex.banma.home.activity.HomeActivity;
import com.brarobex.banma.login.LoginActivity;
import com.brarobex.banma.login.UserCallManager;
import com.brarobex.banma.login.manager.UserManager;
import com.brarobex.banma.mine.activity.AccountBindActivity;
import com.brarobex.banma.mine.activity.BindingInputVerifyActivity;
import com.brarobex.banma.mine.activity.ModifyBindActivity;
import com.brarobex.banma.mine.activity.PersonEditActivity;
import com.brarobex.banma.mine.activity.PhoneVerifyActivity;
import com.brarobex.banma.mine.activity.ReplaceBindActivity;
import com.brarobex.banma.mine.activity.VerificationActivity;
import com.brarobex.banma.server.AccountApi;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Logging out and the account and binding screens, each from the mine tab. */
@Config(qualifiers = "w400dp-h2400dp")
public class AccountTest extends AppTest {

    /** The account and binding screen of the user, reached from the mine tab. */
    private static AccountBindActivity accountScreen(String tel) throws Exception {
        // Login must come before mineTab, which builds HomeActivity for whoever is logged in;
        // every seeded number shares PASSWORD.
        login(tel, PASSWORD);
        HomeActivity home = mineTab();
        tap(home, R.id.ll_account_bind);
        // The account row's tap starts AccountBindActivity, and next takes that started screen
        // from home.
        return next(home);
    }

    @Test
    public void logoutReturnsToLoginAndClearsTheSavedLogin() throws Exception {
        loginTeacher();
        // The token is captured before logging out because the end of the test replays it against
        // the server, to show it was invalidated there and not only forgotten locally.
        String token = UserManager.sharedInstance().getCurrentLoginUser(RuntimeEnvironment.getApplication()).getToken();
        HomeActivity home = mineTab();
        tap(home, R.id.tv_mine_edit);
        PersonEditActivity edit = next(home);
        tap(edit, R.id.tv_zx_login);
        // Logging out asks for confirmation in a layer over the edit screen; top finds that layer
        // so its confirm button can be tapped.
        tap(top(edit).findViewById(R.id.btn_go_set_pwd));
        // The return to login starts asynchronously, so peek, which leaves the intent queued, is
        // polled before getNextStartedActivity consumes it below.
        idleUntil(() -> shadowOf(edit).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserManager.sharedInstance().isUserLogin(RuntimeEnvironment.getApplication()));
        // A plain OkHttp call made with the old token, outside the app's own client, shows that
        // the server now rejects it with its expired-login message.
        String reply = new OkHttpClient().newCall(new Request.Builder().url("https://api.app.example/user/profile")
                .header("Authorization", token).build()).execute().body().string();
        assertTrue(reply, reply.contains("登录已失效"));
    }

    @Test
    public void boundWechatLogsInNextTime() throws Exception {
        AccountBindActivity account = accountScreen("13900000003");
        // This account starts unbound, so the WeChat row shows the unbound label; the switch to
        // the bound label is checked below.
        assertTrue(shows(account.getWindow().getDecorView(), "未绑定"));
        tap(account, R.id.rl_wx);
        // The SendAuth reply carries ERR_OK and an authorization code; the final check expects the
        // server to map this same code to uid s2002.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-s2002";
        // wechatReplies delivers the reply through WXEntryActivity, which must finish itself once
        // it has handed the reply on.
        assertTrue(wechatReplies(resp).isFinishing());
        // Binding completes asynchronously, and the success toast marks the point at which the
        // label should have been refreshed.
        idleUntil(() -> "微信绑定成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shows(account.getWindow().getDecorView(), "已绑定"));

        // A WeChat login with the same code must now return this user's uid and a token, which
        // proves the binding was stored on the server.
        String info = call(UserCallManager.getWeChartLoginCall(Collections.singletonMap("code", "wx-s2002")));
        assertTrue(info, info.contains("\"uid\":\"s2002\"") && info.contains("token"));
    }

    @Test
    public void changedPhoneLogsInNextTime() throws Exception {
        // Replacing a phone number needs two SMS codes: one sent to the old number with type
        // UNBIND, then one sent to the new number with type REBIND.
        String old = "13900000004", tel = "13700000044";
        AccountBindActivity account = accountScreen(old);
        tap(account, R.id.rl_phone);
        ModifyBindActivity modify = next(account);
        tap(modify, R.id.tv_rp_btn);
        ReplaceBindActivity replace = next(modify);
        tap(replace, R.id.tv_rp_bind_verify);
        VerificationActivity verify = next(replace);
        // Typing the full code into ce_input is what advances to the next screen; no separate
        // submit tap is made.
        type(verify, R.id.ce_input, sms(server, old, AccountApi.UNBIND));
        PhoneVerifyActivity phone = next(verify);
        type(phone, R.id.ed_new_phone, tel);
        tap(phone, R.id.tv_next);
        BindingInputVerifyActivity verifyNew = next(phone);
        type(verifyNew, R.id.ce_input, sms(server, tel, AccountApi.REBIND));
        // The store is polled until the new number owns a user; the old number must then find
        // none, so the number was moved and not duplicated.
        idleUntil(() -> server.store.userByTel(tel) != null);
        assertNull(server.store.userByTel(old));
        // The same uid under the new number with the unchanged password shows that it is the same
        // account.
        assertEquals("s2003", login(tel, PASSWORD).getUid());
    }

    @Test
    public void changedPasswordLogsInNextTime() throws Exception {
        String tel = "13900000002";
        AccountBindActivity account = accountScreen(tel);
        tap(account, R.id.rl_phone);
        ModifyBindActivity modify = next(account);
        // Resetting the password uses tv_rs_btn, where replacing the number uses tv_rp_btn; both
        // go through the same ReplaceBindActivity and VerificationActivity screens.
        tap(modify, R.id.tv_rs_btn);
        ReplaceBindActivity replace = next(modify);
        tap(replace, R.id.tv_rp_bind_verify);
        VerificationActivity verify = next(replace);
        // The code requested with type SETPW leads to SettingNewPwdActivity instead of the
        // new-phone screen.
        type(verify, R.id.ce_input, sms(server, tel, AccountApi.SETPW));
        SettingNewPwdActivity setting = next(verify);
        // The new-password field reuses the ed_new_phone id.
        type(setting, R.id.ed_new_phone, "newpass456");
        tap(setting, R.id.tv_next);
        // The store keeps the password as plain text, so it is compared directly; the login below
        // with it must then yield the same uid.
        idleUntil(() -> "newpass456".equals(server.store.userByTel(tel).getString("password")));
        assertEquals("s2001", login(tel, "newpass456").getUid());
    }
}
