/*
 * List page of the study screen that loads records through StudyPresenterImpl for the MINE_TYPE
 * and STUDENT_ID in its arguments. It maps the type to a status code and asks the presenter for
 * data on first show, on pull-to-refresh and on load-more. Each myStudySuf result goes into a
 * StudyCommonAdapter, and the presenter's finish callbacks stop the refresh or load-more
 * indicator.
 */
package com.brarobex.banma.my_student_study.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreFragment;
import com.brarobex.banma.study.adapter.StudyCommonAdapter;
import com.brarobex.banma.study.bean.HomeworkStudyBean;
import com.brarobex.banma.study.bean.PracticeStudyBean;
import com.brarobex.banma.study.bean.StudyBean;
import com.brarobex.banma.study.presenter.impl.StudyPresenterImpl;
import com.brarobex.banma.study.view.StudyView;
import com.brarobex.banma.utils.MapDataUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class StayCommentFragment extends DoreFragment<StudyView, StudyPresenterImpl> implements StudyView {
    @BindView(R.id.rv_study_common)
    RecyclerView rvStudyCommon;
    @BindView(R.id.sl_study)
    SmartRefreshLayout slStudy;
    private StudyCommonAdapter myStudentStudyAdapter = null;
    /**
     * True for the first load and for pull-to-refresh, false for load-more. It is passed to the
     * presenter on every load.
     */
    private boolean isRefresh;
    /**
     * The status code sent to the presenter: "1" for the wait-comment type and "2" for the
     * already-comment type.
     */
    private String typeValue;

    @Override
    protected void init() {
        initData();
    }

    private void initData() {
        // The listener below captures type, so every later load reuses this same value.
        String type = getArguments().getString("MINE_TYPE");
        isRefresh = true;
        rvStudyCommon.setLayoutManager(new LinearLayoutManager(activity));
        slStudy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                onLoadData(type);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                onLoadData(type);
            }
        });
        onLoadData(type);
    }

    public void onLoadData(String type) {
        // A type that matches neither constant leaves typeValue unchanged, which is null on the
        // first load. A null type throws here.
        if (type.equals(MapDataUtil.WAIT_COMMENT)) {
            typeValue = "1";
        } else if (type.equals(MapDataUtil.ALREADY_COMMENT)) {
            typeValue = "2";
        }
        presenter.studyWaitCommentLoadData(isRefresh, typeValue, getArguments().getString("STUDENT_ID"));
        // An empty adapter is set on the first load; myStudySuf fills it when the result
        // arrives.
        if (myStudentStudyAdapter == null) {
            myStudentStudyAdapter = new StudyCommonAdapter(R.layout.item_study, null, typeValue);
            rvStudyCommon.setAdapter(myStudentStudyAdapter);
        }
    }

    @Override
    protected void createPresenter() {
        presenter = new StudyPresenterImpl();
    }

    /**
     * Stops the pull-to-refresh indicator.
     */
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
        // Ends load-more and marks that there is no more data, so further load-more is disabled.
        slStudy.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void myStudySuf(List<StudyBean> feedback) {
        // setNewData replaces the shown list with the delivered one on every result, whether it
        // came from refresh or load-more.
        myStudentStudyAdapter.setNewData(feedback);
    }

    @Override
    public void waitHuiKeSuf(List<HomeworkStudyBean> feedback) {

    }

    @Override
    public void waitPracticeSuf(List<PracticeStudyBean> feedback) {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fm_common;
    }

}
