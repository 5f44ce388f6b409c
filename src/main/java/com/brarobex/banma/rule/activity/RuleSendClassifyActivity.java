/*
 * Shows the list of classifies for sending questions in a single unpaged load and opens
 * RuleSettingActivity for the tapped entry. The MINE_TYPE extra is kept as studentId and passed on
 * under the same key, with the entry's id as a string under ID. onLoadData asks the presenter for
 * the whole list at once, and onRuleListData replaces the adapter's data with it.
 */
package com.brarobex.banma.rule.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.mine.bean.MelodiesBean;
import com.brarobex.banma.rule.adapter.RuleSendClassifyAdapter;
import com.brarobex.banma.rule.presenter.impl.RuleListPresenterImpl;
import com.brarobex.banma.rule.view.RuleListView;
import com.jalsarex.rootlibs.widget.RecycleViewDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 选择发题分类页面
 */
public class RuleSendClassifyActivity extends DoreActivity<RuleListView, RuleListPresenterImpl> implements RuleListView {
    @BindView(R.id.rv_common)
    RecyclerView rvCommon;
    @BindView(R.id.sm_common_refresh)
    SmartRefreshLayout smCommonRefresh;
    private String studentId = null;
    private RuleSendClassifyAdapter ruleSendClassifyAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        setTitle(getString(R.string.choice_send_classify));
        // The student id travels under the MINE_TYPE key, and RuleSettingActivity reads it back
        // from the same key.
        studentId = getIntent().getStringExtra("MINE_TYPE");
        // Both gestures are off, so the list comes only from the single load in onCreate, and the
        // finish callbacks below have no gesture to end.
        smCommonRefresh.setEnableLoadMore(false);
        smCommonRefresh.setEnableRefresh(false);
        rvCommon.setLayoutManager(new LinearLayoutManager(activity));
        rvCommon.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL));
        ruleSendClassifyAdapter = new RuleSendClassifyAdapter(R.layout.item_feed_back, null);
        rvCommon.setAdapter(ruleSendClassifyAdapter);
        ruleSendClassifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The id is sent as a String; RuleSettingActivity parses it back to an int when it
            // opens the tag picker.
            String subjectId = String.valueOf(((MelodiesBean) adapter.getData().get(position)).getId());
            startActivity(new Intent(activity, RuleSettingActivity.class)
                    .putExtra("MINE_TYPE", studentId)
                    .putExtra("ID", subjectId));
        });
        onLoadData();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_rv_commend;
    }

    private void onLoadData() {
        // Passes true, the same flag RuleListActivity uses to load from the first page.
        presenter.onRuleClassifyListData(true);
    }

    @Override
    protected void createPresenter() {
        presenter = new RuleListPresenterImpl();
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
        smCommonRefresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onRuleListData(List<MelodiesBean> ruleInfoBeans) {
        ruleSendClassifyAdapter.setNewData(ruleInfoBeans);
    }
}
