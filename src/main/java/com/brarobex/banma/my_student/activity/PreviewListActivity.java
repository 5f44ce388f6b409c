/*
 * Shows the melody preview list with pull-to-refresh, load-more and a search button. Both gestures
 * set isRefresh and call onLoadData, which passes that flag to the presenter's getPreViewList.
 * Results arrive in previewList, and onReload, onLoadFinished and onLoadAll end the refresh or
 * load-more animation. Tapping a row opens PreviewSecondListActivity with that melody's guides,
 * title and position.
 */
package com.brarobex.banma.my_student.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.mine.bean.MelodiesBean;
import com.brarobex.banma.mine.bean.TeacherBean;
import com.brarobex.banma.my_student.adapter.PreViewAdapter;
import com.brarobex.banma.my_student.presenter.impl.MineStudentPresenterImpl;
import com.brarobex.banma.my_student.view.MineStudentView;
import com.brarobex.banma.search.activity.SearchActivity;
import com.brarobex.banma.work_content.bean.MelodyBean;
import com.jalsarex.rootlibs.widget.RecycleViewDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.List;

/**
 * 预览-列表
 */
public class PreviewListActivity extends DoreActivity<MineStudentView, MineStudentPresenterImpl>
        implements MineStudentView {

    @BindView(R.id.rv_common)
    RecyclerView rvCommon;
    @BindView(R.id.sm_common_refresh)
    SmartRefreshLayout smCommonRefresh;

    private PreViewAdapter preViewAdapter = null;
    /**
     * Tells the presenter whether a load restarts the list (true) or continues it (false); it is
     * set before every call to onLoadData.
     */
    private boolean isRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getString(R.string.preview));
        initGoBack();
        initData();
        // The search screen gets MINE_TYPE set to PREVIEW_SEARCH, which marks the search as a
        // preview search.
        enableRightImage(R.drawable.ic_search, view -> {
            startActivity(new Intent(activity, SearchActivity.class).putExtra("MINE_TYPE", ConstantValue.PREVIEW_SEARCH));
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The first load counts as a refresh.
        isRefresh = true;
        preViewAdapter = new PreViewAdapter(R.layout.item_feed_back, null);
        rvCommon.setLayoutManager(new LinearLayoutManager(activity));
        rvCommon.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL));
        rvCommon.setAdapter(preViewAdapter);

        smCommonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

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

        preViewAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // The cast holds because previewList fills the adapter only with MelodyBean items.
            MelodyBean melodyBean = (MelodyBean) adapter.getData().get(position);
            // The cast to Serializable fails at runtime unless getGuides returns a serializable
            // list; the next screen reads the guides back under COMMON_BEAN and the title under
            // TITLE.
            startActivity(new Intent(activity, PreviewSecondListActivity.class).putExtra("COMMON_BEAN", (Serializable) melodyBean.getGuides())
                    .putExtra("TITLE", melodyBean.getTitle()).putExtra("POSITION", position));
        }));
        // Runs the first load as soon as the listeners are attached, with isRefresh already true.
        onLoadData();
    }

    private void onLoadData() {
        presenter.getPreViewList(isRefresh, "");
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_rv_commend;
    }

    @Override
    protected void createPresenter() {
        presenter = new MineStudentPresenterImpl();
    }

    @Override
    public void feedbackList(List<MelodiesBean> datas) {

    }

    @Override
    public void myStudentSuf(List<TeacherBean> datas) {

    }

    @Override
    public void previewList(List<MelodyBean> melodies) {
        // Replaces the adapter's rows with the list received.
        preViewAdapter.setNewData(melodies);
    }

    @Override
    public void onReload() {
        smCommonRefresh.finishRefresh();
    }

    @Override
    public void onLoadFinished() {
        smCommonRefresh.finishLoadMore();
    }

    @Override
    public void onLoadAll() {
        // Ends load-more and marks that no more data remains, so later load-more gestures are not
        // offered.
        smCommonRefresh.finishLoadMoreWithNoMoreData();
    }
}
