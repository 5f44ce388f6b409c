/*
 * Shows one help article. The ID extra is sent to MinePresenterImpl.feedBackDetail. When the
 * article arrives, its title becomes the screen title and its content is loaded into an AgentWeb
 * view placed in ll_container. mAgentWeb stays null until that callback, so the lifecycle
 * overrides forward resume, pause and destroy to it only once it exists.
 */
package com.brarobex.banma.mine.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.home.bean.HomeReadBean;
import com.brarobex.banma.login.bean.UserInfoBean;
import com.brarobex.banma.mine.presenter.impl.MinePresenterImpl;
import com.brarobex.banma.mine.view.MineView;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

/**
 * 帮助与反馈 详情页面
 */
public class FeedBackDetailActivity extends DoreActivity<MineView, MinePresenterImpl> implements MineView {

    @BindView(R.id.ll_container)
    LinearLayout mLinearLayout;

    /**
     * Null until feedBackDetail runs, which is why every lifecycle override checks it first.
     */
    AgentWeb mAgentWeb;
    private int id;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing ID extra gives 0, which is still sent to the presenter as the string "0".
        id = getIntent().getIntExtra("ID",0);
        initGoBack();
        presenter.feedBackDetail(String.valueOf(id));
    }

    @Override
    protected void createPresenter() {
        presenter = new MinePresenterImpl();
    }

    @Override
    public void feedBackDetail(HomeReadBean homeReadBean) {
        setTitle(homeReadBean.getTitle());
        // The -1 for both dimensions is MATCH_PARENT, so the web view fills the container.
        mAgentWeb = AgentWeb.with(activity)//传入Activity
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                .useDefaultIndicator()// 使用默认进度条
                .setWebChromeClient(new WebChromeClient())
                .setWebViewClient(new WebViewClient())
                .createAgentWeb()
                .ready()
                .go(homeReadBean.getContent());
        //html 源码
        mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, ""+homeReadBean.getContent(), "text/html", "utf-8", null);
    }

    @Override
    public void speedTest(String time) {

    }

    @Override
    public void httpSpeedTest(String time) {

    }

    @Override
    public void getPersonInfoSuf(UserInfoBean userInfo) {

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
        if (mAgentWeb != null) {
            // The web view is paused before the activity's own onPause runs.
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            // The web view is torn down before the activity's own onDestroy runs.
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
