/*
 * Runs the launch screen: it shows the splash image, checks a stored privacy-consent flag, asks
 * for runtime permissions, and then routes to the guide, home or login. On first launch, a privacy
 * dialog that cannot be dismissed must be accepted, and acceptance is saved so later launches go
 * straight to the permission request. The permission listener either sends the user to the app's
 * settings, which restarts the request on return through onActivityResult, or waits and calls
 * enterHome. enterHome compares the app's version name with one cached in ACache to decide whether
 * the guide is due.
 */
package com.brarobex.banma.splash.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DefaultPresenterImpl;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.common.config.BaseConfig;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.login.LoginActivity;
import com.brarobex.banma.login.manager.UserManager;
import com.brarobex.banma.splash.config.SplashConfig;
import com.brarobex.banma.webview.PrivacyWebViewActivity;
import com.brarobex.banma.wiget.PrivacyPolicyDialog;
import com.luck.picture.lib.tools.SPUtils;
import com.lxj.xpopup.XPopup;
import com.jalsarex.rootlibs.image.GlideApp;
import com.jalsarex.rootlibs.mvp.view.IBaseView;
import com.jalsarex.rootlibs.permission.RequestPermissionListener;
import com.jalsarex.rootlibs.utils.ACache;
import com.jalsarex.rootlibs.utils.GlobalUtils;
import com.jalsarex.rootlibs.utils.StringUtil;

public class SplashActivity extends DoreActivity<IBaseView, DefaultPresenterImpl> implements BaseConfig {
    /**
     * Request code for the settings screen; onActivityResult matches it to request permissions
     * again.
     */
    private final int SETTING_CODE = 0x1211;
    /**
     * When true, enterHome runs after 100 ms instead of 2000 ms; it starts false.
     */
    private boolean isDirectEnter = false;
    private boolean isGuideShow;
    private final static String KEY_AGRE_PRIVACY = "agre_privacy";
    @BindView(R.id.bg_splash)
    ImageView imageView;
    private ACache mACache;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mACache = ACache.get(activity);

        GlideApp.with(activity)
                .load(R.drawable.splash)
                .into(imageView);

        // The flag lives in a store named after this class, and a missing key reads as false, so a
        // first launch shows the dialog.
        if (SPUtils.getInstance(SplashActivity.class.getName()).getBoolean(KEY_AGRE_PRIVACY, false)) initAuthority();
        else showPrivacyDialog();
    }

    private void showPrivacyDialog() {
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(this);
        dialog.setListener(new PrivacyPolicyDialog.PrivacyPolicyDialogListener() {
            @Override
            public void clickCancel() {
                dialog.dismiss();
                finish();
            }

            @Override
            public void clickYes() {
                dialog.dismiss();
                // The flag is saved before permissions are asked, so a later launch skips the
                // dialog even if this one stops partway.
                SPUtils.getInstance(SplashActivity.class.getName()).put(KEY_AGRE_PRIVACY, true);
                initAuthority();
            }

            @Override
            public void startActivity(String mineType) {
                // Opens the privacy web page and passes the dialog's value under the "MINE_TYPE"
                // extra.
                SplashActivity.this.startActivity(new Intent(SplashActivity.this, PrivacyWebViewActivity.class).putExtra("MINE_TYPE", mineType));
            }
        });

        // All three dismiss options are off, so the dialog closes only through its own callbacks,
        // which dismiss it themselves.
        new XPopup.Builder(activity)
                .autoDismiss(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(dialog)
                .show();
    }

    private void initAuthority() {
        requestPermission(4616, new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO}, new RequestPermissionListener() {
            @Override
            public void onPass(String[] grantedPermission) {
                // Only a granted READ_PHONE_STATE leads to BrarobexUtils.init; other grants do
                // nothing here, and onPass itself starts no navigation.
                for (int i = 0; i < grantedPermission.length; i++) {
                    if (grantedPermission[i].equals(Manifest.permission.READ_PHONE_STATE)) {
                        BrarobexUtils.init(activity);
                    }
                }
            }

            @Override
            public void onUnPass(String[] unGrantedPermission) {

                // A non-empty refused list brings up a prompt; a null or empty list counts as
                // nothing refused and takes the else branch toward enterHome.
                if (unGrantedPermission != null && unGrantedPermission.length != 0) {
                    dialogShowRemind(0, getString(R.string.common_prompt),
                            getString(R.string.common_authority_warn),
                            getString(R.string.common_open), getString(R.string.common_cancel),
                            (dialog, which) -> {
                                dialog.dismiss();
                                // The settings screen comes back to onActivityResult with
                                // SETTING_CODE, which asks for permissions again.
                                startActivityForResult(getAppDetailSettingIntent(), SETTING_CODE);
                            }, (dialog, which) -> {
                                dialog.dismiss();
                                finish();
                            });
                } else {
                    int delay = isDirectEnter ? 100 : 2000;
                    // The Handler uses the current thread's looper; its callback runs enterHome
                    // once and returns true to mark message 0 as handled.
                    new android.os.Handler(msg -> {
                        enterHome();
                        return true;
                    }).sendEmptyMessageDelayed(0, delay);
                }
            }
        });
    }


    private void enterHome() {

        String versionName = mACache.get(SplashConfig.VERSION_CACHE);
        // The guide is due when no version is cached or the current name is later than the cached
        // one, compared part by part as numbers, e.g. "1.10" after "1.9". The current name is
        // cached at once so the guide shows once per version.
        isGuideShow = StringUtil.isEmpty(versionName) || compareVersionNames(GlobalUtils.getVersionName(activity), versionName) > 0;
        // The current name is written only when the guide is due, so later launches of the same
        // version skip it.
        if (isGuideShow) mACache.put(SplashConfig.VERSION_CACHE, GlobalUtils.getVersionName(activity));

        boolean login = UserManager.sharedInstance().isUserLogin(activity);

        // With no guide due, login state picks home or login; otherwise BootPageActivity is opened
        // and makes that choice itself.
        if (!isGuideShow) {
            if (login) startActivity(getBackHomeIntent());
            else startActivity(new Intent(activity, LoginActivity.class));
            baseFinish();
        } else {
            startActivity(new Intent(activity, BootPageActivity.class));
            baseFinish();
        }
    }

    /**
     * Splits both names on dots and compares them part by part, treating missing parts as "0".
     * Each pair is compared as long numbers, falling back to string order if either part is not a
     * number. The first difference decides the sign. For example, "2" and "2.0" give 0, while
     * "1.2a" against "1.10" falls back to string order and is positive because '2' comes after
     * '1'.
     */
    private static int compareVersionNames(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i] : "0", q = i < y.length ? y[i] : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(p.trim()), Long.parseLong(q.trim()));
            } catch (NumberFormatException e) {
                c = p.compareTo(q);
            }
            if (c != 0) return c;
        }
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are passed only to super.
        if (requestCode == SETTING_CODE) {
            initAuthority();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void beforeSetContet() {
        // The same fullscreen flag is set again in onCreate.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_splash;
    }

}
