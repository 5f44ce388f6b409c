/*
 * Covers each way into the app from LoginActivity: an SMS code for a new number, a password,
 * WeChat for a known and an unknown account, and a reset of a forgotten password. It also covers
 * the error toasts and a server that is not listening. Every test starts from a fresh install with
 * the login screen in register mode. The helpers type into fields, click and then drain the main
 * looper, and read SMS codes from the test server's store once it has recorded them. They also
 * follow the started screen to Home and check that the user's name shows there.
 */
package com.brarobex.banma.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brarobex.banma.AppTest;
import com.brarobex.banma.R;
import com.brarobex.banma.crypto.Env;
import com.brarobex.banma.forget_password.SettingNewPwdActivity;
import com.brarobex.banma.home.activity.HomeActivity;
import com.brarobex.banma.mine.activity.PhoneVerifyActivity;
import com.brarobex.banma.mine.activity.VerificationActivity;
import com.brarobex.banma.server.AccountApi;
import com.brarobex.banma.server.BackendServer;
import com.brarobex.banma.splash.SplashTest;
import com.brarobex.mengxiaoban.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Logging in from LoginActivity (SMS code, password, WeChat, a forgotten password) against the backend replacement. */
public class LoginTest extends AppTest {
    private LoginActivity login;

    @Before
    public void openLogin() throws Exception {
        SplashTest.freshInstall();
        // Each test gets its own login screen; tests that need password mode first tap
        // tv_login_register.
        login = start(LoginActivity.class, null);   // opens in register mode
    }

    private void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** A tap; the looper runs after it, as ButterKnife ignores a second tap until then. */
    private void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the screen to open Home and shows it; Home greets the user by name. */
    private HomeActivity home(Activity from, String name) throws Exception {
        // The test waits until some screen has been started before taking it as HomeActivity. The
        // name check then waits for the user's data to arrive.
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        HomeActivity home = next(from);
        idleUntil(() -> shows(home.getWindow().getDecorView(), name));
        return home;
    }

    private String sms(String tel, String type) {
        // The code is read from the server's store once the send request has reached it. The type
        // argument separates login, WeChat-bind and forgotten-password codes for the same number.
        idleUntil(() -> server.store.smsCode(tel, type) != null);
        return server.store.smsCode(tel, type);
    }

    @Test
    public void smsCodeRegistersAndReachesHome() throws Exception {
        type(login, R.id.ed_username, "13700000009");
        click(login, R.id.btn_verification_code);
        String code = sms("13700000009", AccountApi.LOGIN);
        TextView button = login.findViewById(R.id.btn_verification_code);
        idleUntil(() -> {   // the answer lands and the countdown shows at once
            // Each round advances the main looper's clock by 100 ms, so the countdown's delayed
            // updates get a chance to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return button.getText().toString().contains("秒");
        });
        // Right after the code is sent, the countdown shows its full 60 seconds.
        assertEquals("60秒后重新获取", button.getText().toString());
        type(login, R.id.ed_verify_code, code);
        click(login, R.id.tv_login);
        home(login, "用户0009");
        assertNotNull(server.store.userByTel("13700000009"));
        // The login screen finishes after Home has opened.
        idleUntil(login::isFinishing);
    }

    @Test
    public void passwordLoginReachesHome() throws Exception {
        click(login, R.id.tv_login_register);   // 去登录
        type(login, R.id.ed_username, TEACHER);
        type(login, R.id.ed_pwd, PASSWORD);
        click(login, R.id.tv_login);
        home(login, "王老师");
    }

    @Test
    public void loginErrorsShowTheirMessages() {
        click(login, R.id.tv_login_register);
        // An empty phone number is refused locally with a toast before any request is made.
        click(login, R.id.tv_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.ed_username, TEACHER);
        type(login, R.id.ed_pwd, "wrong-password");
        click(login, R.id.tv_login);
        // A wrong password goes to the server and comes back as the error toast, and no screen is
        // started.
        idleUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        click(login, R.id.cv_box);   // the agreement box, ticked at the start, is unticked
        type(login, R.id.ed_pwd, PASSWORD);
        click(login, R.id.tv_login);
        // With the agreement unticked the login is blocked locally, and a further second of idling
        // still starts nothing.
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        idleFor(1000);
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    /** BeanNetUnit, as LoginPresenterImpl runs the login call, reports a server that does not answer as onNetErr. */
    @Test
    public void nothingListeningGivesNetErr() throws Exception {
        server.close();
        try {
            AssertionError error = assertThrows(AssertionError.class, () -> call(UserCallManager.getLoginCall(TEACHER, "x")));
            assertEquals("netErr", error.getMessage());
        } finally {
            // The finally block always starts a new server and copies its public key into
            // Env.rsaPubKey, so later tests encrypt with a key that server accepts.
            server = BackendServer.start();
            Env.rsaPubKey = server.store.publicKeyBase64();
        }
    }

    /** What WeChat hands to the app's WXEntryActivity after the user allowed the login (built by the WeChat SDK's own classes). */
    private WXEntryActivity wechatAllows(String code) {
        // Builds a successful SendAuth response carrying the given code and packs it into a
        // bundle. That bundle goes through the SDK's MMessageActV2.send, and the intent send
        // produces is used to start WXEntryActivity.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = login.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        args.launchMode = 0;
        Application app = RuntimeEnvironment.getApplication();
        // send must report success, otherwise the application has no started intent to take.
        assertTrue(MMessageActV2.send(app, args));
        return start(WXEntryActivity.class, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void wechatLoginOfRegisteredUserReachesHome() throws Exception {
        JSONObject wechat = new JSONObject();
        // The union id the store derives from the code wx-teacher is attached to the teacher, so
        // this WeChat login matches an existing account.
        wechat.put("unionid", AccountApi.unionidOf("wx-teacher"));
        server.store.userByTel(TEACHER).put("wechat", wechat);
        click(login, R.id.iv_wx_login);
        // The entry activity is already finishing once it has handed the code on.
        assertTrue(wechatAllows("wx-teacher").isFinishing());
        home(login, "王老师");
    }

    @Test
    public void wechatLoginOfNewUserBindsPhoneThenReachesHome() throws Exception {
        click(login, R.id.iv_wx_login);
        // An unknown union id leads to phone binding. The bind screen comes first, then a WX_LOGIN
        // SMS code, and afterwards the new account must carry that union id.
        wechatAllows("wx-new");
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        PhoneVerifyActivity bind = next(login);
        assertTrue(shows(bind.getWindow().getDecorView(), bind.getString(R.string.bind_phone)));
        type(bind, R.id.ed_new_phone, "13700000010");
        click(bind, R.id.tv_next);
        VerificationActivity verify = next(bind);
        type(verify, R.id.ce_input, sms("13700000010", AccountApi.WX_LOGIN));
        home(verify, "用户0010");
        assertEquals(AccountApi.unionidOf("wx-new"), server.store.userByTel("13700000010").getJSONObject("wechat").getString("unionid"));
    }

    @Test
    public void forgotPasswordSetsPasswordThatLogsIn() throws Exception {
        // This number's account is reset through three screens: phone, SMS code, new password.
        // After saving, those three screens finish while the login screen stays open, and a login
        // with the new password proves the store was updated.
        String tel = "13900000004";
        click(login, R.id.tv_login_register);
        click(login, R.id.forget_pwd);
        PhoneVerifyActivity phone = next(login);
        type(phone, R.id.ed_new_phone, tel);
        click(phone, R.id.tv_next);
        VerificationActivity verify = next(phone);
        type(verify, R.id.ce_input, sms(tel, AccountApi.FORGETPW));
        idleUntil(() -> shadowOf(verify).peekNextStartedActivity() != null);
        SettingNewPwdActivity newPwd = next(verify);
        type(newPwd, R.id.ed_new_phone, "newpass1");
        click(newPwd, R.id.tv_next);
        idleUntil(newPwd::isFinishing);
        assertTrue(verify.isFinishing() && phone.isFinishing() && !login.isFinishing());

        type(login, R.id.ed_username, tel);
        type(login, R.id.ed_pwd, "newpass1");
        click(login, R.id.tv_login);
        home(login, "陈乐乐");
    }
}
