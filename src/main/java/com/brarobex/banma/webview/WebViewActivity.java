/*
 * Shows a web page or an inline HTML string inside an AgentWeb browser placed in ll_container. It
 * reads the "url" extra, and the optional "html" extra, from the launching Intent. It then tunes
 * the underlying WebSettings, exposes a JavaScript bridge named "bm" and tags the user agent with
 * the app version. The activity's onPause, onResume and onDestroy are passed on to AgentWeb's
 * WebLifeCycle so the WebView pauses, resumes and is torn down with the screen.
 */
package com.brarobex.banma.webview;

import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.home.presenter.impl.HomeRecommendDetailPresenterImpl;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.jalsarex.rootlibs.utils.GlobalUtils;

public class WebViewActivity extends DoreActivity {

    private AgentWeb _agentWeb;

    String htmlString;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData runs after super.onCreate because it looks up ll_container and uses activity,
        // both of which must already be in place.
        super.onCreate(savedInstanceState);
        initData();
    }


    private void initData() {

        // Both -1 values are MATCH_PARENT, so the browser fills the container; go() starts loading
        // the "url" extra right away.
        _agentWeb = AgentWeb.with(activity)
                .setAgentWebParent(findViewById(R.id.ll_container), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(_webChromeClient)
                .setWebViewClient(_webViewClient)
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));
        getIntent().getBooleanExtra("canRefresh", true);

        // The HTML load is issued after go(), so when both extras are given the inline HTML is the
        // later request.
        htmlString = getIntent().getStringExtra("html");
        if (htmlString != null){
            _agentWeb.getUrlLoader().loadData(htmlString, "text/html;charset=UTF-8", null);
        }

        // Plain file access stays on, but pages loaded from file URLs may read neither other files
        // nor other origins.
        _agentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccess(true);
        _agentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccessFromFileURLs(false);
        _agentWeb.getAgentWebSettings().getWebSettings().setAllowUniversalAccessFromFileURLs(false);
        _agentWeb.getAgentWebSettings().getWebSettings().setBlockNetworkImage(false);
        _agentWeb.getAgentWebSettings().getWebSettings().setBlockNetworkLoads(false);

        _agentWeb.getAgentWebSettings().getWebSettings().setGeolocationEnabled(true);
        _agentWeb.getAgentWebSettings().getWebSettings().setDatabaseEnabled(true);

        _agentWeb.getAgentWebSettings().getWebSettings().setLoadsImagesAutomatically(true);
        _agentWeb.getAgentWebSettings().getWebSettings().setAppCacheEnabled(true);
        // Mode 0 is MODE_PRIVATE; getDir creates the "appcache" directory under app storage when
        // it does not exist yet.
        _agentWeb.getAgentWebSettings().getWebSettings().setAppCachePath(getDir("appcache", 0).getPath());
        // Long.MAX_VALUE places no size limit of its own on the cache.
        _agentWeb.getAgentWebSettings().getWebSettings().setAppCacheMaxSize(Long.MAX_VALUE);

        _agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(false);
        _agentWeb.getAgentWebSettings().getWebSettings().setSupportZoom(false);
        _agentWeb.getAgentWebSettings().getWebSettings().setDisplayZoomControls(false);

        // Wide viewport together with overview mode scales a page down to fit the screen width at
        // first load.
        _agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        _agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);


        _agentWeb.getAgentWebSettings().getWebSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        // HTTP subresources are loaded even inside HTTPS pages.
        _agentWeb.getAgentWebSettings().getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // Appends " BanMaApp/" followed by the version name, an underscore and the version code to
        // the existing agent, so server pages can recognise the app and its build.
        _agentWeb.getAgentWebSettings().getWebSettings().setUserAgentString(_agentWeb.getAgentWebSettings().getWebSettings().getUserAgentString() + " BanMaApp/" + GlobalUtils.getVersionName(activity) + "_" + GlobalUtils.getVersionCode(activity));

        // Page scripts reach the JsInterface instance as window.bm.
        _agentWeb.getJsInterfaceHolder().addJavaObject("bm",new JsInterface(activity));

        _agentWeb.getWebCreator().getWebView().requestFocusFromTouch();
        _agentWeb.getWebCreator().getWebView().setVerticalScrollBarEnabled(false);
        _agentWeb.getWebCreator().getWebView().setHorizontalScrollBarEnabled(false);

        // 允许通过 chrome://inspect 调试 WebView 页面
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }



    @Override
    protected void createPresenter() {
        presenter = new HomeRecommendDetailPresenterImpl();
    }



    /**
     * Both clients only call super, leaving AgentWeb's default handling unchanged; they serve as
     * hooks for page-start and alert handling.
     */
    private WebViewClient _webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

    };
    private WebChromeClient _webChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        _agentWeb.getWebLifeCycle().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        _agentWeb.getWebLifeCycle().onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // AgentWeb is destroyed after the activity's own teardown, which frees the WebView.
        _agentWeb.getWebLifeCycle().onDestroy();
    }
}
