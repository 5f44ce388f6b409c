/*
 * Shows a picker list of MelodiesBean items and returns the chosen item's title to the caller.
 * onCreate reads the MINE_TYPE and ID extras, sets up the list with pull-to-refresh and load-more
 * both turned off, and asks the presenter for either the difficulty list or the tag list of
 * subject ID. The presenter answers through onRuleListData, which replaces the adapter's data. A
 * tap puts the item's title under COMMON_BEAN, sets RESULT_OK and finishes.
 */
package com.brarobex.banma.rule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.mine.bean.MelodiesBean;
import com.brarobex.banma.rule.adapter.RuleCommentChoiceAdapter;
import com.brarobex.banma.rule.presenter.impl.RuleListPresenterImpl;
import com.brarobex.banma.rule.view.RuleListView;
import com.jalsarex.rootlibs.widget.RecycleViewDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 规则评价选择页面
 */
public class RuleCommentChoiceActivity extends DoreActivity<RuleListView, RuleListPresenterImpl> implements RuleListView {
    @BindView(R.id.rv_common)
    RecyclerView rvCommon;
    @BindView(R.id.sm_common_refresh)
    SmartRefreshLayout smCommonRefresh;
    /**
     * Chooses which list is loaded, either "difficulty" or "sign"; any other value loads nothing
     * and sets no title.
     */
    private String type;
    private int id;
    private RuleCommentChoiceAdapter ruleCommentChoiceAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        smCommonRefresh.setEnableRefresh(false);
        smCommonRefresh.setEnableLoadMore(false);
        initGoBack();
        type = getIntent().getStringExtra("MINE_TYPE");
        // Defaults to 0 when the extra is absent; RuleSettingActivity sends it only when opening
        // the tag list.
        id = getIntent().getIntExtra("ID", 0);
        rvCommon.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL));
        rvCommon.setLayoutManager(new LinearLayoutManager(activity));
        // Starts with no data; onRuleListData fills it once the presenter answers.
        ruleCommentChoiceAdapter = new RuleCommentChoiceAdapter(R.layout.item_feed_back, null);
        rvCommon.setAdapter(ruleCommentChoiceAdapter);
        if(type.equals("difficulty")){
            setTitle("选择难度");
            presenter.difficultyList(true);
        } else if(type.equals("sign")){
            setTitle("选择标签");
            presenter.signList(String.valueOf(id),true);
        }
        // Only the title string goes back, not the bean, so the caller reads COMMON_BEAN with
        // getStringExtra.
        ruleCommentChoiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MelodiesBean bean = (MelodiesBean) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("COMMON_BEAN", bean.getTitle());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_rv_commend;
    }

    @Override
    protected void createPresenter() {
        presenter = new RuleListPresenterImpl();
    }

    /**
     * The paging callbacks do nothing here because refresh and load-more are switched off in
     * onCreate.
     */
    @Override
    public void onLoadAll() {
    }

    @Override
    public void onReload() {
    }

    @Override
    public void onLoadFinished() {
    }

    @Override
    public void onRuleListData(List<MelodiesBean> ruleInfoBeans) {
        ruleCommentChoiceAdapter.setNewData(ruleInfoBeans);
    }
}
