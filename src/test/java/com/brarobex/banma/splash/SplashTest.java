/*
 * Robolectric tests of the app's start: on first run SplashActivity asks for privacy consent, and
 * about 2 s later it opens the guide, the login screen or home. Each test starts from
 * freshInstall, which @Before runs: it wipes the preferences and the login that SPUtils and
 * UserManager keep across tests and grants the runtime permissions. Tests that skip the dialog set
 * the "agre_privacy" flag directly. afterSplash advances the main looper past the delay, checks
 * that the splash has finished and pops the activity it started, so each test reads the screen the
 * splash chose.
 */
package com.brarobex.banma.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.brarobex.banma.AppTest;
import com.brarobex.banma.R;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.home.activity.HomeActivity;
import com.brarobex.banma.login.LoginActivity;
import com.brarobex.banma.login.manager.UserManager;
import com.brarobex.banma.splash.activity.BootPageActivity;
import com.brarobex.banma.splash.activity.SplashActivity;
import com.luck.picture.lib.tools.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;


/** The start: privacy dialog, guide once per version, saved login. */
public class SplashTest extends AppTest {

    /**
     * A newly installed app: no consent, no login kept by an earlier test (SPUtils and UserManager hold them
     * statically).
     */
    public static void freshInstall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The preferences file named after SplashActivity holds the "agre_privacy" consent flag;
        // clearing it brings the consent dialog back.
        SPUtils.getInstance(SplashActivity.class.getName()).clear();
        SPUtils.getInstance().clear();
        // The login is cleared through UserManager, so a login kept by an earlier test cannot send
        // the splash straight to home.
        UserManager.sharedInstance().logout(app);
        // Granted up front, so the app's checks for these permissions succeed and no permission
        // request interrupts the flow.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** Lets the splash's 2 s wait pass and returns the screen it opened. */
    public static Intent afterSplash(Activity splash) {
        // 2100 ms is 100 ms past the 2 s wait, so the runnable posted with that delay has already
        // run when the next lines look.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(splash.isFinishing());
        // getNextStartedActivity removes the intent it returns, so a second call sees only
        // activities started later, or null.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Before
    public void install() throws Exception {
        freshInstall();
    }

    @Test
    public void firstStartAsksConsentAndAgreeingLeadsToGuide() {
        SplashActivity splash = start(SplashActivity.class, null);
        // The dialog's agree label, "同意", is on screen only while consent is missing.
        assertTrue(shows(splash.getWindow().getDecorView(), "同意"));
        splash.getWindow().getDecorView().findViewById(R.id.btn_ok).performClick();
        assertEquals(BootPageActivity.class.getName(), afterSplash(splash).getComponent().getClassName());
    }

    @Test
    public void refusingConsentClosesApp() {
        SplashActivity splash = start(SplashActivity.class, null);
        splash.getWindow().getDecorView().findViewById(R.id.btn_cancel).performClick();
        // Refusing finishes the splash at once, before any delay passes.
        assertTrue(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // Even after the 2 s wait nothing was started, so refusing ends the app rather than moving
        // on.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        // The flag defaults to false here, so the assertion fails only if refusing stored true.
        assertFalse(SPUtils.getInstance(SplashActivity.class.getName()).getBoolean("agre_privacy", false));
    }

    @Test
    public void guideShowsOncePerVersion() throws Exception {
        SPUtils.getInstance(SplashActivity.class.getName()).put("agre_privacy", true);
        SplashActivity splash = start(SplashActivity.class, null);
        assertFalse(shows(splash.getWindow().getDecorView(), "同意"));
        // The guide is started with the very intent the splash sent.
        BootPageActivity guide = (BootPageActivity) start(BootPageActivity.class, afterSplash(splash));
        guide.findViewById(R.id.tv_skip).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // A second start after the guide was skipped goes to login instead, so the guide is not
        // shown again.
        assertEquals(LoginActivity.class.getName(), afterSplash(start(SplashActivity.class, null)).getComponent().getClassName());
    }

    @Test
    public void savedLoginGoesStraightToHome() throws Exception {
        SPUtils.getInstance(SplashActivity.class.getName()).put("agre_privacy", true);
        // Puts a value under "version_cache" in ACache before the splash starts; together with
        // preset consent and a saved login, the splash is expected to choose home.
        com.jalsarex.rootlibs.utils.ACache.get(RuntimeEnvironment.getApplication()).put("version_cache", "1.1.1");
        loginTeacher();
        BrarobexUtils.CURR_USER = null;   // a new process: only the saved login is left
        BrarobexUtils.USER_INFO_BEAN = null;
        Intent next = afterSplash(start(SplashActivity.class, null));
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Home fetches the profile again from the saved login: the teacher's name showing up, and
        // USER_INFO_BEAN being filled, prove it.
        HomeActivity home = start(HomeActivity.class, next);
        idleUntil(() -> shows(home.getWindow().getDecorView(), "王老师"));
        assertEquals(TEACHER, BrarobexUtils.USER_INFO_BEAN.getTelephone());
    }
}
