/*
 * Static helpers that act like a user on the mine area's screens under Robolectric: opening the
 * mine tab, tapping, typing, finding the top layer, driving wheel pickers, supplying picked images
 * and delivering a WeChat reply. Each action idles the main looper afterwards, so its effects are
 * visible before the next step; waits that depend on the server go through AppTest.idleUntil. sms
 * reads codes from the test BackendServer's store.
 */
package com.brarobex.banma.mine;

import static com.brarobex.banma.AppTest.idleUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarobex.banma.R;
import com.brarobex.banma.home.activity.HomeActivity;
import com.brarobex.banma.server.BackendServer;
import com.brarobex.mengxiaoban.wxapi.WXEntryActivity;
import com.contrarywind.view.WheelView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** What a user does on the mine area's screens, for its tests. */
public final class MineScreens {
    private MineScreens() {
    }

    /** Opens the home screen's mine tab for the logged-in user; returns it once the whole tab is shown. */
    static HomeActivity mineTab() {
        // setup runs create, start and resume, so the home screen is live before the tab is
        // tapped.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        tap(home, R.id.ll_home_tab_mine);
        // Both the nickname at the top and the about row near the bottom must exist, which means
        // the whole mine tab has been inflated.
        idleUntil(() -> home.findViewById(R.id.tv_mine_nick_name) != null && home.findViewById(R.id.ll_about) != null);
        return home;
    }

    /** A tap, then the main looper idles (ButterKnife takes one tap a frame). */
    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void tap(View v) {
        v.performClick();
        // Idling after each click runs the work it posted, so the next tap is not swallowed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        // setText fires any text watchers, for example a code field that submits once it is full;
        // idling runs whatever they post.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The layer shown last over the activity (a popup, a picker). */
    static View top(Activity a) {
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        ViewGroup content = a.findViewById(android.R.id.content);
        View last = decor.getChildAt(decor.getChildCount() - 1);
        // If the last decor child contains the activity's own content view, no separate layer was
        // added to the decor, so the newest child of content is taken as the overlay; otherwise
        // the last decor child itself is the overlay.
        return last.findViewById(android.R.id.content) == content ? content.getChildAt(content.getChildCount() - 1) : last;
    }

    /** The SMS code the replacement sent to the phone for the type. */
    static String sms(BackendServer server, String tel, String type) {
        // Codes are written when the server handles the send request, which happens off the test
        // thread, so the store is polled before the code is read.
        idleUntil(() -> server.store.smsCode(tel, type) != null);
        return server.store.smsCode(tel, type);
    }

    /** Drags the wheels of the picker shown last (rows of 20sp text, 2 text heights apart) to these rows and confirms it. */
    static void pick(Activity a, int... rows) {
        View picker = top(a);
        List<WheelView> wheels = new ArrayList<>();
        collect(picker, wheels);
        // One row is two 20sp text heights; at a scaled density of 2, 20sp is 40px, so a row is
        // 80px.
        float row = 2 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, a.getResources().getDisplayMetrics());
        for (int i = 0; i < rows.length; i++) {
            WheelView w = wheels.get(i);
            if (w.getCurrentItem() == rows[i]) continue;
            w.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            // The drag goes from y 0 on DOWN to y (current - target) * row on UP; moving from row
            // 5 to row 2 drags 3 rows downward, 240px at the example size, and the wheel's own
            // touch handling turns that distance into rows.
            w.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, (w.getCurrentItem() - rows[i]) * row, 0));
        }
        // Confirming applies the chosen rows and closes the picker.
        tap(picker.findViewById(R.id.tv_finish));
    }

    private static void collect(View v, List<WheelView> out) {
        // Only visible wheels are collected, in depth-first layout order, so hidden columns do not
        // shift which row value goes to which wheel.
        if (v instanceof WheelView && v.getVisibility() == View.VISIBLE) out.add((WheelView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Taps what opens PictureSelector, which takes no second call within 800 ms of its last (a time kept across tests). */
    public static void openPicker(View v) {
        // Zeroing the static last-click time lets this tap through even if another test opened the
        // picker less than 800 ms earlier.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        tap(v);
    }

    /** A picked image as PictureSelector returns it: a compressed JPEG file. */
    public static LocalMedia picked(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8x8 bitmap compressed as JPEG at quality 90 gives a small but valid image file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // The path and the compressed path are the same file, marked as compressed, so code that
        // reads either one finds it.
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        return media;
    }

    /** What WeChat hands to the app's WXEntryActivity with its reply (built by the WeChat SDK's own classes). */
    static WXEntryActivity wechatReplies(BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        // send must report success, meaning it started an intent toward WXEntryActivity; that
        // intent is then taken from the application's queue and used to build and resume the
        // activity.
        assertTrue(MMessageActV2.send(app, args));
        return Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }
}
