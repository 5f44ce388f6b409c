/*
 * One tab of the study screen: a pull-to-refresh list whose request and row layout depend on the
 * type key in its arguments. init reads the type, wires the refresh layout and registers for
 * events. It then calls onNetData, which maps the type to a status code and one of three presenter
 * loads. The presenter answers through the StudyView callbacks, which install a fresh adapter for
 * the result or close the refresh and load-more states. isRefresh is set by each trigger just
 * before onNetData runs, telling the presenter whether to reload or fetch the next page.
 */
package com.brarobex.banma.study.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreFragment;
import com.brarobex.banma.study.adapter.StudyCommonAdapter;
import com.brarobex.banma.study.adapter.StudyHuiKeAdapter;
import com.brarobex.banma.study.adapter.StudyPracticeAdapter;
import com.brarobex.banma.study.bean.HomeworkStudyBean;
import com.brarobex.banma.study.bean.PracticeStudyBean;
import com.brarobex.banma.study.bean.StudyBean;
import com.brarobex.banma.study.event.RefreshStudyCommonEvent;
import com.brarobex.banma.study.presenter.impl.StudyPresenterImpl;
import com.brarobex.banma.study.view.StudyView;
import com.brarobex.banma.utils.MapDataUtil;
import com.jalsarex.rootlibs.widget.RecycleViewDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyCommonFragment extends DoreFragment<StudyView, StudyPresenterImpl> implements StudyView {

    @BindView(R.id.rv_study_common)
    RecyclerView rvStudyCommon;
    @BindView(R.id.sl_study)
    SmartRefreshLayout slStudy;//刷新加载控件
    //当前Rv是否为刷新
    private boolean isRefresh;
    /**
     * The key from the arguments, compared against the MapDataUtil constants and against incoming
     * refresh events.
     */
    private String type;
    /**
     * Set on every onNetData call and read by myStudySuf when it builds StudyCommonAdapter, so a
     * request must come before that callback.
     */
    private String typeValue;

    @Override
    protected void init() {

        // Requires arguments holding MINE_TYPE, which StudyTableAdapter.getItem supplies.
        type = getArguments().getString("MINE_TYPE");
        isRefresh = true;
        rvStudyCommon.setLayoutManager(new LinearLayoutManager(activity));
        rvStudyCommon.addItemDecoration(new RecycleViewDivider(activity, OrientationHelper.VERTICAL));

        slStudy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //这处理加载相关操作
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                onNetData(type);
            }

            //这处理刷新相关操作
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                onNetData(type);
            }
        });

        // Registered here and unregistered in onDestroyView, so refresh events only reach a
        // fragment whose view exists.
        EventBus.getDefault().register(this);
        onNetData(type);
    }

    private void onNetData(String type) {
        // Example: WAIT_COMMENT and ALREADY_COMMENT make the same presenter call and differ only
        // in code "1" versus "2". WAIT_PRACTICE also uses "1", but through a different call. A
        // type matching none of the four makes no request.
        if (type.equals(MapDataUtil.WAIT_BACK)) {//待回课
            typeValue = "0";
            presenter.studyHuiKeLoadData(isRefresh, typeValue);
        } else if (type.equals(MapDataUtil.WAIT_PRACTICE)) {//待练习
            typeValue = "1";
            presenter.studyPracticeLoadData(isRefresh, typeValue);
        } else if (type.equals(MapDataUtil.WAIT_COMMENT)) {//待点评
            typeValue = "1";
            presenter.studyWaitCommentLoadData(isRefresh, typeValue, null);
        } else if (type.equals(MapDataUtil.ALREADY_COMMENT)) {//已点评
            typeValue = "2";
            presenter.studyWaitCommentLoadData(isRefresh, typeValue, null);
        }
    }

    /**
     * Delivered on the main thread, because onNetData leads to callbacks that change the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHuiKeEvent(RefreshStudyCommonEvent refreshHuiKeEvent) {
        // Only the page of the selected type reloads.
        if (type.equals(refreshHuiKeEvent.getType())) {
            // Forces a first-page reload even when the last action was a load-more.
            isRefresh = true;
            onNetData(type);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void createPresenter() {
        presenter = new StudyPresenterImpl();
    }

    @Override
    public void myStudySuf(List<StudyBean> studyBeans) {
        // Each result installs a new adapter carrying the current typeValue, and the result list
        // becomes the whole content shown.
        StudyCommonAdapter studyCommonAdapter = new StudyCommonAdapter(R.layout.item_study, null, typeValue);
        rvStudyCommon.setAdapter(studyCommonAdapter);
        studyCommonAdapter.setNewData(studyBeans);
    }

    @Override
    public void waitHuiKeSuf(List<HomeworkStudyBean> homeworkStudyBeans) {
        StudyHuiKeAdapter studyHuiKeAdapter = new StudyHuiKeAdapter(R.layout.item_study, null);
        rvStudyCommon.setAdapter(studyHuiKeAdapter);
        studyHuiKeAdapter.setNewData(homeworkStudyBeans);
    }

    @Override
    public void waitPracticeSuf(List<PracticeStudyBean> waitPracticeBeans) {
        StudyPracticeAdapter studyPracticeAdapter = new StudyPracticeAdapter(R.layout.item_study, null);
        rvStudyCommon.setAdapter(studyPracticeAdapter);
        studyPracticeAdapter.setNewData(waitPracticeBeans);
    }


    @Override
    public void onReload() {
        // Ends the pull-down animation started by onRefresh or by the layout itself.
        slStudy.finishRefresh();
    }

    @Override
    public void onLoadFinished() {
        // Ends the load-more animation once a further page has been handled.
        slStudy.finishLoadMore();
    }

    @Override
    public void onLoadAll() {
        // Ends load-more and marks the list as having no more data, which stops further load-more
        // triggers from the layout.
        slStudy.finishLoadMoreWithNoMoreData();
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.fm_common;
    }
}
