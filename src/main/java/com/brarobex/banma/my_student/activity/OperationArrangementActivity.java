/*
 * Lists the homework arranged for one student, whose TeacherBean arrives in the intent extra
 * COMMON_BEAN, and pages it through OperationMyStudentPresenterImpl. Every load goes through
 * onLoadData, which passes the isRefresh flag and the student's uid to the presenter.
 * Pull-to-refresh, load-more and an EventBus notice each set that flag before calling it. The
 * presenter answers through the view callbacks: operationListData fills the adapter, and onReload,
 * onLoadFinished or onLoadAll close the matching refresh-layout state. Tapping a row opens the
 * detail screen for that homework, and the right button opens RuleListActivity for the same
 * student.
 */
package com.brarobex.banma.my_student.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.common.bean.EventNoticeBean;
import com.brarobex.banma.common.utils.EventBusUtil;
import com.brarobex.banma.mine.bean.TeacherBean;
import com.brarobex.banma.my_student.adapter.OperationArrangementAdapter;
import com.brarobex.banma.my_student.bean.WorkArrangementBean;
import com.brarobex.banma.my_student.presenter.impl.OperationMyStudentPresenterImpl;
import com.brarobex.banma.my_student.view.OperationMyStudentView;
import com.brarobex.banma.rule.activity.RuleListActivity;
import com.brarobex.banma.work_content.bean.MelodyBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 简介：运营布置作业
 */

public class OperationArrangementActivity extends DoreActivity<OperationMyStudentView, OperationMyStudentPresenterImpl> implements OperationMyStudentView {


    @BindView(R.id.rv_common)
    RecyclerView rvCommon;
    @BindView(R.id.sm_common_refresh)
    SmartRefreshLayout smCommonRefresh;
    /**
     * Student passed in by the caller: its uid keys every list request and the arrange button, and
     * its real name is forwarded to the detail screen.
     */
    private TeacherBean bean;
    /**
     * Set before onLoadData: true reloads from the first page, false loads the next one.
     */
    private boolean isRefresh = false;
    private OperationArrangementAdapter operationArrangementAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.work_bu_zhi));
        // Registered here and unregistered in onDestroy, so onEventBean only receives notices
        // while this screen exists.
        EventBusUtil.register(activity);
        initData();
        initGoBack();
    }

    @Override
    protected void createPresenter() {
        presenter = new OperationMyStudentPresenterImpl();
    }

    private void initData() {
        // The first load must start from page one.
        isRefresh = true;
        // The caller must supply COMMON_BEAN, because the first onLoadData below already reads its
        // uid.
        bean = (TeacherBean) getIntent().getSerializableExtra("COMMON_BEAN");
        rvCommon.setLayoutManager(new LinearLayoutManager(activity));
        // Starts with no rows; each presenter result replaces the data through setNewData.
        operationArrangementAdapter = new OperationArrangementAdapter(R.layout.item_study, null);
        rvCommon.setAdapter(operationArrangementAdapter);
        operationArrangementAdapter.setOnItemClickListener((adapter, view, position) -> {
            // This local bean shadows the field, so this.bean is used below to reach the student.
            WorkArrangementBean bean = (WorkArrangementBean) adapter.getData().get(position);
            startActivity(new Intent(activity, OperationArrangementDetailActivity.class)
                    .putExtra("ID", bean.getHw_id())
                    .putExtra("STUDENT_NAME", this.bean.getRealname()));
        });
        // Both gestures share onLoadData and differ only in the flag, so load-more asks for the
        // next page and refresh starts again from the first.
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
        // Opens the rule list with this student's uid, to arrange new homework.
        enableRightButton(getString(R.string.buzhi_work), view -> {
            startActivity(new Intent(activity, RuleListActivity.class)
                    .putExtra("STUDENT_ID", bean.getUid())
            );

        }, true, 1);
        // The initial load is issued only after the adapter and listeners are in place, so the
        // result has somewhere to land.
        onLoadData();
    }

    /**
     * isRefresh is read at call time, so whichever caller set it last decides which page is
     * requested.
     */
    private void onLoadData() {
        presenter.getWorkArrangementList(isRefresh, bean.getUid());
    }

    /**
     * Delivered on the main thread. Only type 131073 reloads, and it reloads from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBean(EventNoticeBean bean) {
        switch (bean.getTypeId()) {
            case 131073:
                isRefresh = true;
                onLoadData();
                break;
            default:
                break;

        }
    }

    @Override
    public void onReload() {
        // Stops the pull-to-refresh animation started by onRefresh.
        smCommonRefresh.finishRefresh();
    }

    @Override
    public void onLoadFinished() {
        smCommonRefresh.finishLoadMore();
    }

    @Override
    public void onLoadAll() {
        // Ends the load-more animation and puts the footer into its no-more-data state.
        smCommonRefresh.finishLoadMoreWithNoMoreData();
    }

    /**
     * This screen only lists arrangements, so child melody lists are not used here.
     */
    @Override
    public void operationChildList(List<MelodyBean> list) {

    }

    @Override
    public void operationListData(List<WorkArrangementBean> list) {
        // The presenter hands over every page loaded so far.
        operationArrangementAdapter.setNewData(list);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_rv_commend;
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no notice reaches the screen while it is being
        // torn down.
        EventBusUtil.unregister(activity);
        super.onDestroy();
    }
}
