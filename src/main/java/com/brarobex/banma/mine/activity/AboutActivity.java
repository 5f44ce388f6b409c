/*
 * Shows the about screen: it fills in the app version when created, then one handler routes each
 * row click to its action. Clearing the cache empties the app's file cache and Glide's disk cache,
 * then shows a one-button popup. The agreement and privacy rows open the same web view screen with
 * different MINE_TYPE extras, while the version and guide rows only show a toast.
 */
package com.brarobex.banma.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.utils.FileUtils;
import com.brarobex.banma.utils.MarketUtils;
import com.brarobex.banma.webview.PrivacyWebViewActivity;
import com.brarobex.banma.wiget.CenterSingleButtonCustomPop;
import com.lxj.xpopup.XPopup;
import com.jalsarex.rootlibs.utils.GlobalUtils;

/**
 * 关于伴马
 */
public class AboutActivity extends DoreActivity {
    /**
     * These fields are filled by AboutActivity_ViewBinding and set back to null by its unbind, so
     * they must not be used after unbinding.
     */
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    @BindView(R.id.tv_new_update)
    TextView tvNewUpdate;
    @BindView(R.id.ll_version_update)
    LinearLayout llVersionUpdate;
    @BindView(R.id.ll_novice_guid)
    LinearLayout llNoviceGuid;
    @BindView(R.id.ll_feed_back)
    LinearLayout llFeedBack;
    @BindView(R.id.ll_go_mark)
    LinearLayout llGoMark;
    @BindView(R.id.ll_clear_cache)
    LinearLayout ll_clear_cache;

    /**
     * Supplies the layout the base activity inflates. Every id that the binding class requires
     * must exist in activity_about, or binding throws.
     */
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.about_ban_ma));
        initGoBack();
        // Prefixes the version name with v, so a version name of 1.0.3 is shown as v1.0.3.
        tvVersionCode.setText("v" + GlobalUtils.getVersionName(activity));
        // The new-update marker stays hidden, and the version-update row only shows a toast.
        tvNewUpdate.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_clear_cache,R.id.ll_version_update, R.id.ll_novice_guid, R.id.ll_feed_back, R.id.ll_go_mark,R.id.mServiceAgreement,R.id.mPrivacyPolicy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_clear_cache:
                cleanCache();
                new XPopup.Builder(activity)
                        .dismissOnTouchOutside(false)//点击外部不关闭弹窗
                        .asCustom(new CenterSingleButtonCustomPop(activity, "温馨提示", "清除缓存成功", getString(R.string.be_sure)))
                        .show();
                break;
            case R.id.ll_version_update:
                toast("暂未开放");
                break;
            case R.id.ll_novice_guid:
                toast("目前暂未开放");
                break;
            case R.id.ll_feed_back:
                // 问题反馈
                startActivity(new Intent(activity, ProductRecommendActivity.class).putExtra("TITLE", getString(R.string.suggest_feed_back)));
                break;
            case R.id.ll_go_mark:
                // 前往评分
                MarketUtils.goToMarket(activity, "com.brarobex.mengxiaoban");
                break;
            case R.id.mServiceAgreement:
                // Both legal rows open PrivacyWebViewActivity, and the MINE_TYPE extra is the only
                // thing that tells the two requests apart.
                startActivity(new Intent(activity, PrivacyWebViewActivity.class).
                        putExtra("MINE_TYPE", ConstantValue.USER_AREEMENT));
                break;
            case R.id.mPrivacyPolicy:
                startActivity(new Intent(activity, PrivacyWebViewActivity.class).
                        putExtra("MINE_TYPE", ConstantValue.PRIVACY_POLICY));
                break;
        }
    }

    // 清除缓存
    public void cleanCache() {
        // Clears the app's own file cache on the calling thread first, then clears Glide's disk
        // cache separately.
        new FileUtils().cleanCache();

        // Glide's clearDiskCache must not run on the main thread, so it runs on a new thread. The
        // method returns before that work finishes.
        new Thread(() -> Glide.get(this).clearDiskCache()).start();
    }
}
