/*
 * Lists rules as MelodiesBean items page by page and opens OperationMyStudentActivity for the
 * tapped item, passing its id, its title, the STUDENT_ID extra and the COMMENT_TYPE extra.
 * Pull-to-refresh and load-more set isRefresh and call onLoadData, which asks the presenter for
 * the first or the next page. The presenter answers through onRuleListData and ends the gesture
 * through onReload, onLoadFinished or onLoadAll. A pick coming back under
 * CHOICE_MUSIC_SIGN_RESULT_CODE, from the search screen or from a music-score item, is passed on
 * to this activity's own caller.
 */
package com.brarobex.banma.rule.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.mine.bean.MelodiesBean;
import com.brarobex.banma.my_student.activity.OperationMyStudentActivity;
import com.brarobex.banma.rule.adapter.RuleAdapter;
import com.brarobex.banma.rule.presenter.impl.RuleListPresenterImpl;
import com.brarobex.banma.rule.view.RuleListView;
import com.brarobex.banma.search.activity.SearchActivity;
import com.brarobex.banma.work_content.bean.MelodyBean;
import com.jalsarex.rootlibs.widget.RecycleViewDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 评价界面
 */
public class RuleListActivity extends DoreActivity<RuleListView, RuleListPresenterImpl> implements RuleListView {

    @BindView(R.id.rv_common)
    RecyclerView rvCommon;
    @BindView(R.id.sm_common_refresh)
    SmartRefreshLayout smCommonRefresh;

    private RuleAdapter ruleAdapter = null;
    private String type;
    private String studentId = null;
    /**
     * True reloads from the first page, false loads the next one.
     */
    private boolean isRefresh;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.all_book));
        initGoBack();
        // initData runs before type is read, so the first load and the listeners are set up while
        // type is still null; the item click listener reads the field only when tapped, by which
        // time it is set.
        initData();
        type = getIntent().getStringExtra("COMMENT_TYPE");
        // The search screen gets the same student and comment type and reports back under
        // CHOICE_MUSIC_SIGN_RESULT_CODE, which onActivityResult forwards.
        enableRightImage(
                R.drawable.ic_search,
                view -> startActivityForResult(
                        new Intent(activity, SearchActivity.class)
                                .putExtra("MINE_TYPE", ConstantValue.ALL_BOOK)
                                .putExtra("STUDENT_ID", studentId)
                                .putExtra("COMMENT_TYPE", type),
                        ConstantValue.CHOICE_MUSIC_SIGN_RESULT_CODE
                )
        );
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_rv_commend;
    }

    private void initData() {
        // The first load started at the end of initData asks for the first page.
        isRefresh = true;
        studentId = getIntent().getStringExtra("STUDENT_ID");
        rvCommon.setLayoutManager(new LinearLayoutManager(activity));
        rvCommon.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL));
        ruleAdapter = new RuleAdapter(R.layout.item_feed_back, null);
        rvCommon.setAdapter(ruleAdapter);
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
        ruleAdapter.setOnItemClickListener((adapter, view, position) -> {
            MelodiesBean bean = (MelodiesBean) adapter.getData().get(position);
            Intent intent = new Intent(activity, OperationMyStudentActivity.class)
                    .putExtra("ID", String.valueOf(bean.getId()))
                    .putExtra("STUDENT_ID", studentId)
                    .putExtra("TITLE", bean.getTitle())
                    .putExtra("COMMENT_TYPE", type);
            // Only the music-score type waits for a result from this list, so only then can a pick
            // flow back through onActivityResult; other types just open the screen.
            if (ConstantValue.MUSIC_SCORE_TYPE.equals(type)) {
                startActivityForResult(
                        intent,
                        ConstantValue.CHOICE_MUSIC_SIGN_RESULT_CODE);
            } else {
                startActivity(intent);
            }
        });
        onLoadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data under CHOICE_MUSIC_SIGN_RESULT_CODE is forwarded whatever
        // its resultCode. The COMMON_BEAN extra is read as a MelodyBean and handed to baseFinish
        // with the same code.
        if (data != null) {
            if (requestCode == ConstantValue.CHOICE_MUSIC_SIGN_RESULT_CODE) {
                MelodyBean musicScoreBean = (MelodyBean) data.getSerializableExtra("COMMON_BEAN");
                Intent intent = new Intent();
                intent.putExtra("COMMON_BEAN", musicScoreBean);
                baseFinish(ConstantValue.CHOICE_MUSIC_SIGN_RESULT_CODE, intent);
            }
        }
    }

    private void onLoadData() {
        // The second argument is always null here; isRefresh tells the presenter whether to start
        // again from the first page.
        presenter.onRuleListData(isRefresh, null);
    }

    @Override
    protected void createPresenter() {
        presenter = new RuleListPresenterImpl();
    }

    /**
     * The presenter ends each gesture with one of three calls: finishRefresh after a reload,
     * finishLoadMore after a further page, and finishLoadMoreWithNoMoreData when no pages remain,
     * which stops further load-more.
     */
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
        // The presenter hands over every page loaded so far.
        ruleAdapter.setNewData(ruleInfoBeans);

    }
}
