package com.brarobex.banma.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brarobex.banma.AppTest;
import com.brarobex.banma.R;
import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.crypto.Env;
import com.brarobex.banma.login.bean.LoginBean;
import com.brarobex.banma.login.bean.UserInfoBean;
import com.brarobex.banma.mine.MineCallManager;
import com.brarobex.banma.server.BackendServer;
import com.brarobex.banma.webview.PrivacyWebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;


import retrofit2.Call;

/** The account calls of UserCallManager, run by BeanNetUnit as LoginPresenterImpl runs them, against the backend replacement. */
public class AccountServerTest extends AppTest {
    @Test
    public void passwordLoginGivesTokenAndProfileOfTeacher() throws Exception {
        Outcome<LoginBean> login = run(UserCallManager.getLoginCall(TEACHER, encrypt("banma123")));
        assertEquals("suc", login.kind);
        assertNotNull(login.bean.getToken());

        BrarobexUtils.CURR_USER = login.bean;   // as UserManager.updateLoginUser does
        Outcome<UserInfoBean> profile = run(MineCallManager.getUserInfoCall());
        assertEquals("suc", profile.kind);
        assertEquals(1, profile.bean.getRole());
        assertEquals(TEACHER, profile.bean.getTelephone());
        assertEquals("王老师", profile.bean.getRealname());
    }

    @Test
    public void wrongPasswordGivesServerMessage() throws Exception {
        Outcome<LoginBean> login = run(UserCallManager.getLoginCall(TEACHER, encrypt("wrong")));
        assertEquals("fail 手机号或密码错误", login.kind + " " + login.msg);
    }

    @Test
    public void smsCodeLoginRegistersNewPhone() throws Exception {
        String tel = "13700000001";
        Map<String, String> sms = new HashMap<>();
        sms.put("type", ConstantValue.LOGIN);
        sms.put("tel", tel);
        assertEquals("suc", run(UserCallManager.getSendVerifyCode(sms, ConstantValue.LOGIN)).kind);
        String code = server.store.smsCode(tel, ConstantValue.LOGIN);

        assertEquals("suc", run(UserCallManager.getVerifyLoginCall(tel, code)).kind);
        assertEquals(1, server.store.userByTel(tel).getIntValue("role"));
        Outcome<LoginBean> again = run(UserCallManager.getVerifyLoginCall(tel, code));   // the code is used up
        assertEquals("fail 验证码错误", again.kind + " " + again.msg);
    }

    @Test
    public void nothingListeningGivesNetErr() throws Exception {
        server.close();
        try {
            assertEquals("netErr", run(UserCallManager.getLoginCall(TEACHER, "x")).kind);
        } finally {
            server = BackendServer.start();
            Env.rsaPubKey = server.store.publicKeyBase64();
        }
    }

    /** PrivacyWebViewActivity's own Retrofit call to the static host (the page title comes from the server); socket.Socket's wss client is ClassroomConnectionTest's. */
    @Test
    public void staticHostIsReached() throws Exception {
        Activity privacy = Robolectric.buildActivity(PrivacyWebViewActivity.class, new Intent()
                .putExtra("MINE_TYPE", ConstantValue.PRIVACY_POLICY)).setup().get();
        TextView title = privacy.findViewById(R.id.tv_common_title);
        idleUntil(() -> title.length() > 0);
        assertEquals("隐私政策", title.getText().toString());
    }

    /** Runs the call with BeanNetUnit and idles the main looper until the listener has finished. */
    @SuppressWarnings("unchecked")
    private static <T> Outcome<T> run(Call call) throws InterruptedException {
        Outcome<T> outcome = new Outcome<>();
        new BeanNetUnit<T>().setCall(call).request(outcome);
        long deadline = System.currentTimeMillis() + 15000;
        while (!outcome.finished && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer", outcome.finished);
        return outcome;
    }

    private static class Outcome<T> implements NetBeanListener<T> {
        String kind;
        T bean;
        String msg;
        boolean finished;

        @Override public void onSuc(T t) { kind = "suc"; bean = t; }
        @Override public void onFail(String code, String msg) { kind = "fail"; this.msg = msg; }
        @Override public void onLoadStart() { }
        @Override public void onLoadFinished() { finished = true; }
        @Override public void onNetErr() { kind = "netErr"; }
        @Override public void onSysErr(int code, String msg) { kind = "sysErr " + code; this.msg = msg; }
    }
}
