/*
 * Shows a list of music scores whose items are plain strings and opens AllBookListCommentActivity
 * for the tapped one, passing its text as the "TITLE" extra. The adapter is created with null
 * data, and this class never calls setNewData or addData on it.
 */
package com.brarobex.banma.online_class.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.online_class.adapter.AllMusicScoreAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

@SuppressWarnings("all")
public class AllMusicScoreActivity extends DoreActivity {

    @BindView(R.id.rv_common)
    RecyclerView rvCommon;
    @BindView(R.id.sm_common_refresh)
    SmartRefreshLayout smCommonRefresh;

    private AllMusicScoreAdapter allMusicScoreAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        setTitle(getString(R.string.all_music_score));
        initData();
    }

    private void initData() {
        enableRightImage(R.drawable.ic_search, view -> {

        });
        allMusicScoreAdapter = new AllMusicScoreAdapter(R.layout.item_feed_back, null);
        rvCommon.setAdapter(allMusicScoreAdapter);

        allMusicScoreAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Items are cast to String, so the adapter's data must hold strings.
            String dataBean = (String) adapter.getData().get(position);
            // AllBookListCommentActivity reads MINE_TYPE and COMMON_BEAN rather than TITLE, so it
            // opens with an empty type and no list.
            startActivity(new Intent(activity, AllBookListCommentActivity.class).putExtra("TITLE", dataBean));
        });

        smCommonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_rv_commend;
    }
}
