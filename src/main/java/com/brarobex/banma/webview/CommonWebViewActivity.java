/*
 * Shows a recommended item's detail page. onCreate sends the ID extra to the presenter, and the
 * presenter's homeRecommendDetailData callback builds an AgentWeb view inside the container, sets
 * the title and loads the item's HTML. Until that callback the AgentWeb field is null, which is
 * why the lifecycle overrides check it before forwarding pause, resume and destroy.
 */
package com.brarobex.banma.webview;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.home.bean.HomeReadBean;
import com.brarobex.banma.home.presenter.impl.HomeRecommendDetailPresenterImpl;
import com.brarobex.banma.home.view.HomeRecommendDetailView;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

public class CommonWebViewActivity extends DoreActivity<HomeRecommendDetailView, HomeRecommendDetailPresenterImpl> implements HomeRecommendDetailView {

    @BindView(R.id.ll_container)
    LinearLayout mLinearLayout;
    AgentWeb mAgentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        // A missing extra yields 0, so the request is then sent with the ID "0".
        int id = getIntent().getIntExtra("ID", 0);
        presenter.homeRecommendDetailData(String.valueOf(id));

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_comment_web;
    }

    @Override
    protected void createPresenter() {
        presenter = new HomeRecommendDetailPresenterImpl();

    }

    @Override
    public void homeRecommendDetailData(HomeReadBean bean) {
        // The view is first pointed at the item's src URL and then, below, given the item's HTML
        // content, so the content load is the last request issued; the -1 by -1 layout params make
        // it fill the container.
        mAgentWeb = AgentWeb.with(activity)
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(-1, -1)) // 传入AgentWeb的父控件
                .useDefaultIndicator() // 使用默认进度条
                .setWebChromeClient(new WebChromeClient())
                .setWebViewClient(new WebViewClient())
                .createAgentWeb()
                .ready()
                .go(bean.getSrc());
        setTitle(bean.getTitle());
        // Appending an empty string turns a null content into the text "null" instead of passing
        // null on.
        mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, bean.getContent() + "", "text/html", "utf-8", null);
    }

    @Override
    public void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    //在页面销毁的时候调用
    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

}
