/*
 * Shows a two-column grid of demo course videos with pull-to-refresh and load-more, and returns
 * the chosen item to the caller. initData builds an empty adapter and routes both gestures and the
 * first load through onLoadData, which asks the presenter for a page using isRefresh. The
 * presenter answers through demoVideoData, then through onReload, onLoadFinished or onLoadAll to
 * stop the matching indicator.
 */
package com.brarobex.banma.online_class.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.home.bean.CaseBean;
import com.brarobex.banma.online_class.adapter.DemoVideoAdapter;
import com.brarobex.banma.online_class.presenter.impl.DemoVideoPresenterImpl;
import com.brarobex.banma.online_class.view.DemoVideoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

//示范课程
public class DemoVideoActivity extends DoreActivity<DemoVideoView, DemoVideoPresenterImpl> implements DemoVideoView {

    @BindView(R.id.rv_common_book)
    RecyclerView rvCommonBook;//示范视频列表
    @BindView(R.id.srf_comment)
    SmartRefreshLayout srfComment;//刷新布局
    @BindView(R.id.tv_commit)
    TextView tvCommit;//确认提交
    private DemoVideoAdapter videoAdapter = null;
    /**
     * Set before each request and read again when data arrives, so the value at arrival time
     * decides whether the list is replaced or appended.
     */
    private boolean isRefresh;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_rv_no_sm_comment;
    }

    @Override
    protected void createPresenter() {
        presenter = new DemoVideoPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        setTitle(getString(R.string.demo_video));
        initData();
    }

    private void initData() {
        isRefresh = true;
        tvCommit.setVisibility(View.VISIBLE);
        rvCommonBook.setLayoutManager(new GridLayoutManager(activity, 2));
        // Passing null starts the adapter empty; the first page fills it through setNewData.
        videoAdapter = new DemoVideoAdapter(R.layout.item_demo_video_pic, null);
        rvCommonBook.setAdapter(videoAdapter);
        srfComment.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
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
        // The first load runs with isRefresh true, so its page replaces the empty list.
        onLoadData();
    }

    private void onLoadData() {
        presenter.demoVideoData(isRefresh);
    }

    @OnClick(R.id.tv_commit)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_commit) {
            Intent intent=new Intent();
            // The adapter's current selection is returned under COMMON_BEAN together with
            // VIDEO_DEMO_REQUEST_CODE.
            intent.putExtra("COMMON_BEAN", videoAdapter.getSelect());
            baseFinish(ConstantValue.VIDEO_DEMO_REQUEST_CODE, intent);
        }
    }

    //demo课程视频
    @Override
    public void demoVideoData(List<CaseBean> list) {
        // For example, a pull-to-refresh sets true and swaps in the new page, while a load-more
        // sets false and adds the page after the items already shown.
        if (isRefresh) {
            videoAdapter.setNewData(list);
        } else {
            videoAdapter.addData(list);
        }
    }

    @Override
    public void onReload() {
        srfComment.finishRefresh();
    }

    @Override
    public void onLoadFinished() {
        srfComment.finishLoadMore();
    }

    @Override
    public void onLoadAll() {
        srfComment.finishLoadMoreWithNoMoreData();
    }
}
