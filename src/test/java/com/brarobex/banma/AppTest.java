/*
 * Base for Robolectric tests that talk to a local BackendServer started once per test class.
 * Before each test it sets the server's public key as the client's RSA key and resets image
 * decoding and click debouncing; after each it cancels OkHttp calls still in flight. The static
 * helpers log in through the app's own call managers, run a Retrofit call to completion by idling
 * the main looper until its listener finishes, and search view trees for text or pictures.
 */
package com.brarobex.banma;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarobex.banma.common.net.manager.HttpManager;
import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.crypto.Env;
import com.brarobex.banma.crypto.MD5;
import com.brarobex.banma.crypto.RSA;
import com.brarobex.banma.login.UserCallManager;
import com.brarobex.banma.login.bean.LoginBean;
import com.brarobex.banma.login.bean.UserInfoBean;
import com.brarobex.banma.login.manager.UserInfoManager;
import com.brarobex.banma.login.manager.UserManager;
import com.brarobex.banma.mine.MineCallManager;
import com.brarobex.banma.server.BackendServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;

/** Base of the app's tests: the backend replacement runs for each test class; helpers to log in and wait. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Credentials of the teacher account the backend store knows; loginTeacher and the launch test
     * use them.
     */
    public static final String TEACHER = "13800000001";
    public static final String PASSWORD = "banma123";
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Once per class, so each test class gets a fresh server and store.
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.close();
    }

    /**
     * Also allows taps: ButterKnife takes one click per main-looper turn, and a turn left unrun by an earlier test would block every later click.
     * And data that is no image decodes to nothing, as on a device (Robolectric makes up a bitmap for it by default).
     */
    @Before
    public void useServerKey() throws Exception {
        // The client encrypts passwords with Env.rsaPubKey, so pointing it at the server's key
        // lets the server decrypt what encrypt produces.
        Env.rsaPubKey = server.store.publicKeyBase64();
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // Sets ButterKnife's private static flag by reflection; null is the receiver because the
        // field is static.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Cancels the app's calls still running when a test ends (e.g. a Home left loading), so their answers don't land in the next test. */
    @After
    public void cancelCalls() throws Exception {
        // Reads HttpManager's private Retrofit to reach its OkHttpClient; cancelAll on that
        // client's dispatcher stops both queued and running calls.
        java.lang.reflect.Field retrofit = HttpManager.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        ((OkHttpClient) ((Retrofit) retrofit.get(HttpManager.getInstance())).callFactory()).dispatcher().cancelAll();
    }

    /** The login password as LoginActivity sends it. */
    public static String encrypt(String password) throws Exception {
        // Four nested MD5 passes over the password, then RSA encryption of the final digest.
        return RSA.encryptByPublicKey(MD5.getStringMD5(MD5.getStringMD5(MD5.getStringMD5(MD5.getStringMD5(password)))));
    }

    /** Logs the teacher in as LoginPresenterImpl does (login, then user/profile) and keeps the login, as a user who logged in before. */
    protected static UserInfoBean loginTeacher() throws Exception {
        return login(TEACHER, PASSWORD);
    }

    protected static UserInfoBean login(String tel, String password) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LoginBean login = call(UserCallManager.getLoginCall(tel, encrypt(password)));
        UserManager.sharedInstance().updateLoginUser(context, login);
        UserManager.sharedInstance().setAutoLogin(context, true);
        UserInfoBean info = call(MineCallManager.getUserInfoCall());
        // Written both to the static field and to UserInfoManager, so the two places the app keeps
        // user info agree.
        BrarobexUtils.USER_INFO_BEAN = info;
        UserInfoManager.sharedInstance().updateLoginUserInfo(context, info);
        return info;
    }

    /** Runs a call of the app's CallManagers with BeanNetUnit and returns its data; fails on any other answer. */
    @SuppressWarnings("unchecked")
    protected static <T> T call(Call call) {
        // Slot 0 holds the data or an AssertionError and slot 1 turns non-null once loading has
        // finished; an array lets the anonymous listener write both.
        Object[] result = new Object[2];
        new BeanNetUnit<T>().setCall(call).request(new NetBeanListener<T>() {
            @Override public void onSuc(T t) { result[0] = t; }
            // Failures are stored rather than thrown here, then thrown on the test thread after
            // the wait.
            @Override public void onFail(String code, String msg) { result[0] = new AssertionError("fail " + msg); }
            @Override public void onLoadStart() { }
            @Override public void onLoadFinished() { result[1] = true; }
            @Override public void onNetErr() { result[0] = new AssertionError("netErr"); }
            @Override public void onSysErr(int code, String msg) { result[0] = new AssertionError("sysErr " + code + " " + msg); }
        });
        // Waits for onLoadFinished, and only then reads the outcome.
        idleUntil(() -> result[1] != null);
        if (result[0] instanceof AssertionError) throw (AssertionError) result[0];
        // A call that ends with neither a success nor an error callback returns null.
        return (T) result[0];
    }

    /** Idles the main looper (where Retrofit answers land) until the condition holds; 15 s at most. */
    public static void idleUntil(BooleanSupplier condition) {
        // A wall-clock deadline, because answers come from OkHttp threads in real time rather than
        // on the looper's clock.
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // idle runs what is already posted, and the sleep gives the network threads time to
            // post more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Checked once more after the loop, so a condition that turns true right at the deadline
        // still passes; otherwise the test fails with this message.
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    /** Idles the main looper for a while, for answers that change nothing a test can wait on. */
    public static void idleFor(long millis) {
        // Keeps idling for the whole span even when nothing is pending; idleFor(500) makes at most
        // about 50 passes.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** True when the image view shows a decoded picture, not nothing or a placeholder colour. */
    public static boolean showsPicture(ImageView v) {
        // Depends on a failed decode leaving no BitmapDrawable, which the
        // setAllowInvalidImageData(false) call in useServerKey sets up.
        return v.getDrawable() instanceof BitmapDrawable;
    }

    protected static <A extends Activity> A start(Class<A> cls, Intent intent) {
        // setup drives the activity through create, start, resume and visible, so it is on screen
        // when returned.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The activity a screen started last, created and shown as the system would. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A next(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so a second call yields the
        // following one or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        // The class is loaded from the intent's component name, so the intent must name its target
        // explicitly.
        return (A) Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** True when a shown TextView below root has this text. */
    public static boolean shows(View root, String text) {
        // isShown needs this view and every ancestor to be visible and attached; contentEquals
        // accepts any CharSequence, styled text included.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return true;
        // Depth-first, stopping at the first match.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
