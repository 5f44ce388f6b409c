/*
 * Walks the first-run flow from end to end. open turns each screen's outgoing intent into the next
 * activity, click runs whatever a tap posts, and screenshot records every stop. Network steps wait
 * with idleUntil or idleFor, because the backend server's answers arrive on the main looper. The
 * shot counter numbers the screenshots in the order the test visits the screens.
 */
package com.brarobex.banma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brarobex.banma.home.activity.HomeActivity;
import com.brarobex.banma.login.LoginActivity;
import com.brarobex.banma.splash.SplashTest;
import com.brarobex.banma.splash.activity.BootPageActivity;
import com.brarobex.banma.splash.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.time.Duration;

/**
 * "Runs the app" (README, Start): with the backend replacement running, starts the manifest's launcher as a home
 * screen would on a new install, follows the screens it opens as a user would (agrees to the privacy dialog, goes
 * through the guide, logs in as the seeded teacher with the password, opens the three tabs of Home) and saves a
 * PNG of each under target/screenshots/ (-Dscreenshot.dir).  mvn -q test-compile exec:exec@launch
 * In mvn test it runs in the shared sandbox without drawing (a few seconds) and only follows the screens.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchAppTest extends AppTest {
    /**
     * Counts screenshots within this test instance, giving names launch-1-…, launch-2-… in visit
     * order.
     */
    private int shot;

    /** Saves a PNG when drawing is real (the launch command's -Drobolectric.graphicsMode=NATIVE); in mvn test only names the screen. */
    private void screenshot(Activity activity, String what) throws Exception {
        // Idled first so pending layout and posted work show up in the picture.
        shadowOf(Looper.getMainLooper()).idle();
        // Pre-increment, so the first screen is number 1.
        String name = "launch-" + ++shot + "-" + what;
        // The graphics mode in effect for this test; only NATIVE draws real pixels.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            System.out.println("screen " + name);
            return;
        }
        System.out.println("screen " + activity.getClass().getSimpleName() + " -> " + Screenshots.save(activity, name));
        // More than two colours rules out a blank or nearly blank window.
        assertTrue(what + " drew something", Screenshots.distinctColors(activity) > 2);
    }

    private Activity open(Intent intent) throws Exception {
        // asSubclass throws ClassCastException when the named class is not an Activity.
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    private void click(Activity activity, int id) {
        // Searches the whole decor view for the id; the idle afterwards runs what the click
        // posted, such as the start of the next screen.
        activity.getWindow().getDecorView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchApp() throws Exception {
        SplashTest.freshInstall();   // the runtime permissions are granted, as the user would at the system's prompt
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launcher = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        // Checks that the manifest's launcher is the splash screen, so the flow below starts where
        // a real launch does.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());

        Activity splash = open(launcher);
        screenshot(splash, "splash-privacy");
        click(splash, R.id.btn_ok);
        BootPageActivity guide = (BootPageActivity) open(SplashTest.afterSplash(splash));
        screenshot(guide, "guide");
        ((ViewPager) guide.findViewById(R.id.jvp_boot_page)).setCurrentItem(3, false);
        // Page index 3 was set without smooth scrolling, so the page is in place before this
        // picture and the enter click.
        screenshot(guide, "guide-last");
        click(guide, R.id.v_boot_page_item_enter);

        LoginActivity login = (LoginActivity) open(shadowOf(guide).getNextStartedActivity());
        screenshot(login, "login-register");
        click(login, R.id.tv_login_register);
        ((TextView) login.findViewById(R.id.ed_username)).setText(TEACHER);
        ((TextView) login.findViewById(R.id.ed_pwd)).setText(PASSWORD);
        screenshot(login, "login-password");
        click(login, R.id.tv_login);
        // peek rather than get, so the intent is still there for open on the next line.
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        HomeActivity home = (HomeActivity) open(shadowOf(login).getNextStartedActivity());
        // Waits until the profile answer puts the teacher's name on screen.
        idleUntil(() -> shows(home.getWindow().getDecorView(), "王老师"));
        idleFor(500);   // the tabs' first lists
        screenshot(home, "home");
        click(home, R.id.ll_home_tab_moments);
        // Fixed waits after switching tabs, since their first loads change nothing the test can
        // poll for.
        idleFor(300);
        screenshot(home, "study");
        click(home, R.id.ll_home_tab_mine);
        idleFor(300);
        screenshot(home, "mine");
    }
}
