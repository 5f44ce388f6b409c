/*
 * Asks the presenter for content keyed by the "ID" extra, then builds an AgentWeb view inside the
 * container once aiClassData receives the result. It forwards the activity's resume, pause and
 * destroy to that view. The web view exists only after aiClassData has run, so each lifecycle
 * method checks it for null first.
 */
package com.brarobex.banma.ai;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.ai.presenter.impl.AiClassPresenterImpl;
import com.brarobex.banma.ai.view.AiClassView;
import com.brarobex.banma.common.DoreActivity;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

/**
 * AI practice class: the gateway component of the given id ("00001"/"00002") shown in a web view.
 * The component is an HTML page, or the URL of one.
 */
public class AIClassActivity extends DoreActivity<AiClassView, AiClassPresenterImpl> implements AiClassView {

    @BindView(R.id.ll_container)
    LinearLayout mLinearLayout;

    AgentWeb mAgentWeb;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void createPresenter() {
        presenter = new AiClassPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        // The result comes back through aiClassData, which is where the web view is created.
        presenter.aiClassData(getIntent().getStringExtra("ID"));
    }

    @Override
    public void aiClassData(String result) {
        boolean isUrl = result != null && result.trim().matches("(?i)https?://\\S+");
        mAgentWeb = AgentWeb.with(activity)
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(new WebChromeClient())
                .setWebViewClient(new WebViewClient())
                .createAgentWeb()
                .ready()
                .go(isUrl ? result.trim() : "about:blank");
        // For HTML the view first opens about:blank and the markup is then loaded with a null base
        // URL; string concatenation renders a null result as the text "null".
        if (!isUrl) {
            mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, "" + result, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    public void onPause() {
        // The web view is paused before the activity's own onPause and destroyed before
        // super.onDestroy, the reverse of the order used in onResume.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
