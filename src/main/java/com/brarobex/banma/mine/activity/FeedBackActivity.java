/*
 * Help and feedback screen, showing a RecyclerView of help entries loaded through
 * MineStudentPresenterImpl with pull-to-refresh and load-more. It also has a search icon and two
 * buttons that lead to ProductRecommendActivity. The isRefresh flag records which gesture started
 * a load and is passed to getHelpFeedBackList. The presenter delivers rows through feedbackList,
 * and onReload, onLoadFinished and onLoadAll close the matching header or footer state.
 */
package com.brarobex.banma.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.mine.adapter.FeedBackAdapter;
import com.brarobex.banma.mine.bean.MelodiesBean;
import com.brarobex.banma.mine.bean.TeacherBean;
import com.brarobex.banma.my_student.presenter.impl.MineStudentPresenterImpl;
import com.brarobex.banma.my_student.view.MineStudentView;
import com.brarobex.banma.search.activity.SearchActivity;
import com.brarobex.banma.work_content.bean.MelodyBean;
import com.jalsarex.rootlibs.widget.RecycleViewDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 帮助与反馈
 */
public class FeedBackActivity extends DoreActivity<MineStudentView, MineStudentPresenterImpl> implements MineStudentView {

    @BindView(R.id.rv_common)
    RecyclerView rvCommon;
    @BindView(R.id.btv_product_recommend)
    TextView btvProductRecommend;
    @BindView(R.id.btv_feed_back_recommend)
    TextView btvFeedBackRecommend;
    @BindView(R.id.sm_common_refresh)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * True when the next load is a refresh and false for load-more; set before every onLoadData
     * call.
     */
    private boolean isRefresh;
    private FeedBackAdapter feedBackAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.help_feed_back));
        initGoBack();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        isRefresh = true;
        rvCommon.setLayoutManager(new LinearLayoutManager(activity));
        rvCommon.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL));
        // Starts with no data; rows appear only when feedbackList delivers them.
        feedBackAdapter = new FeedBackAdapter(R.layout.item_feed_back, null);
        rvCommon.setAdapter(feedBackAdapter);
        // A help row opens its article.
        feedBackAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(activity, FeedBackDetailActivity.class)
                .putExtra("ID", feedBackAdapter.getData().get(position).getId())));
        // Both gestures share onLoadData and differ only in the isRefresh value set first.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                onLoadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                onLoadData();
            }
        });
        // The toolbar search icon opens SearchActivity with MINE_TYPE set to FEED_BACK_SEARCH.
        enableRightImage(R.drawable.ic_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, SearchActivity.class).putExtra("MINE_TYPE", ConstantValue.FEED_BACK_SEARCH));
            }
        });
        // The first load runs as a refresh because isRefresh was set to true at the start of this
        // method.
        onLoadData();
    }

    /**
     * 加载数据
     */
    private void onLoadData() {
        // The screen keeps no page index of its own; only the refresh flag is handed to the
        // presenter.
        presenter.getHelpFeedBackList(isRefresh, "");
    }

    @Override
    protected void createPresenter() {
        presenter = new MineStudentPresenterImpl();
    }

    @OnClick({R.id.btv_product_recommend, R.id.btv_feed_back_recommend})
    public void onClick(View view) {
        // Both buttons open ProductRecommendActivity, and only the TITLE extra differs between
        // them.
        switch (view.getId()) {
            case R.id.btv_product_recommend: //产品推荐
                startActivity(new Intent(activity, ProductRecommendActivity.class).putExtra("TITLE",getString(R.string.product_recommend)));
                break;
            case R.id.btv_feed_back_recommend: //意见建议
                startActivity(new Intent(activity, ProductRecommendActivity.class).putExtra("TITLE",getString(R.string.suggest_feed_back)));
                break;
        }
    }

    @Override
    public void myStudentSuf(List<TeacherBean> data) {

    }

    @Override
    public void previewList(List<MelodyBean> melodyBeans) {

    }

    @Override
    public void feedbackList(List<MelodiesBean> melodiesBeanList) {
        // Replaces the whole adapter list with the delivered one on every call, for refresh and
        // load-more alike.
        feedBackAdapter.setNewData(melodiesBeanList);
    }

    @Override
    public void onReload() {
        // Ends the pull-to-refresh header animation.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onLoadFinished() {
        // Closes the load-more footer so a later pull-up can start another load.
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadAll() {
        // Closes load-more and marks the footer as having no more data, so further pull-ups do not
        // start a load.
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }
}
