/*
 * Shows a class preview screen with a fixed title, a back control and a list inside a refreshable
 * container. onCreate sets the title, enables going back and then builds the list in initData.
 * Both views come from the shared layout.
 */
package com.brarobex.banma.my_student.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.my_student.adapter.PreViewClassNameAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 我的学生-预览-班级
 */
public class PreViewClassNameActivity extends DoreActivity {

    @BindView(R.id.rv_common)
    RecyclerView rvCommon;
    @BindView(R.id.sm_common_refresh)
    SmartRefreshLayout smCommonRefresh;

    /**
     * Created in initData, so it is null until onCreate has run.
     */
    private PreViewClassNameAdapter preViewClassNameAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title is fixed text and is not read from the intent.
        setTitle("飞博尔第一册");
        initGoBack();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Null is passed as the starting data, so the list opens with no rows.
        preViewClassNameAdapter = new PreViewClassNameAdapter(R.layout.item_feed_back, null);
        rvCommon.setAdapter(preViewClassNameAdapter);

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
        // This layout must contain rv_common and sm_common_refresh, because the binding looks both
        // up as required views and throws if either is missing.
        return R.layout.activity_rv_commend;
    }
}
