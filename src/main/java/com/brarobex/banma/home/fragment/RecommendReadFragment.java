/*
 * Shows one paged list of reading items, with the kind of list chosen by the COMMENT_TYPE
 * argument. init builds an empty adapter, sends a tapped item's id to a web view screen, and loads
 * the first page. Refresh and load-more call the same presenter method and differ only in the
 * isRefresh flag. Each result replaces the adapter's data through homeReadingData, and the load
 * callbacks close the refresh layout's spinners.
 */
package com.brarobex.banma.home.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreFragment;
import com.brarobex.banma.home.adapter.RecommendReadAdapter;
import com.brarobex.banma.home.bean.HomeReadBean;
import com.brarobex.banma.home.presenter.impl.HomeReadingPresenterImpl;
import com.brarobex.banma.home.view.HomeReadingView;
import com.brarobex.banma.webview.CommonWebViewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class RecommendReadFragment extends DoreFragment<HomeReadingView, HomeReadingPresenterImpl> implements HomeReadingView {

    @BindView(R.id.rv_study_common)
    RecyclerView rvStudyCommon;
    @BindView(R.id.sl_study)
    SmartRefreshLayout slStudy;

    private RecommendReadAdapter adapter = null;
    /**
     * Stays -1 until init reads the argument; a missing key gives 0.
     */
    private int mType = -1;
    private boolean isRefresh = false;

    @Override
    protected void init() {
        super.init();

        // The first load counts as a refresh.
        isRefresh = true;
        // getArguments must be non-null here, so the fragment needs arguments before init runs.
        mType = getArguments().getInt("COMMENT_TYPE", 0);

        // Starts with no data until homeReadingData fills it.
        adapter = new RecommendReadAdapter(R.layout.item_recommend, null);

        rvStudyCommon.setLayoutManager(new LinearLayoutManager(activity));
        rvStudyCommon.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<HomeReadBean> data = adapter.getData();
            HomeReadBean homeReadBean = data.get(position);

            startActivity(new Intent(activity, CommonWebViewActivity.class)
                    .putExtra("ID", homeReadBean.getId()));
        });

        slStudy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                initData(mType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                initData(mType);
            }
        });

        initData(mType);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fm_recommend_common;
    }

    private void initData(int mType) {
        presenter.homeRecommendListData(isRefresh, mType);
    }

    @Override
    protected void createPresenter() {
        this.presenter = new HomeReadingPresenterImpl();
    }

    @Override
    public void homeReadingData(List<HomeReadBean> homeReadBeans) {
        // Replaces the shown list with the one given, for refresh and load-more alike.
        adapter.setNewData(homeReadBeans);
    }

    @Override
    public void onReload() {
        slStudy.finishRefresh();
    }

    @Override
    public void onLoadFinished() {
        slStudy.finishLoadMore();
    }

    @Override
    public void onLoadAll() {
        // Marks that there is no more data, which stops further load-more, while leaving the
        // refresh state untouched.
        slStudy.finishLoadMoreWithNoMoreData();
    }
}
