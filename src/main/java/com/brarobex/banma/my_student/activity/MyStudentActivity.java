/*
 * Shows the current user's students in a two-column grid with pull-to-refresh and load-more,
 * backed by MineStudentPresenterImpl. Every fetch goes through onNetData, which reads the
 * isRefresh flag; each gesture and the first load set that flag before calling it. The presenter
 * answers through myStudentSuf with the list, and through onReload, onLoadFinished or onLoadAll to
 * stop the matching refresh-layout animation. A search icon in the title bar opens SearchActivity
 * in student-search mode.
 */
package com.brarobex.banma.my_student.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.mine.bean.MelodiesBean;
import com.brarobex.banma.mine.bean.TeacherBean;
import com.brarobex.banma.my_student.adapter.MyStudentAdapter;
import com.brarobex.banma.my_student.presenter.impl.MineStudentPresenterImpl;
import com.brarobex.banma.my_student.view.MineStudentView;
import com.brarobex.banma.search.activity.SearchActivity;
import com.brarobex.banma.work_content.bean.MelodyBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MyStudentActivity extends DoreActivity<MineStudentView, MineStudentPresenterImpl> implements MineStudentView {

    @BindView(R.id.rv_common)
    RecyclerView rvCommon;
    @BindView(R.id.sm_common_refresh)
    SmartRefreshLayout smCommonRefresh;
    /**
     * Created with a null list in initData; contents arrive only through myStudentSuf.
     */
    private MyStudentAdapter myStudentAdapter = null;
    /**
     * True to reload from the first page, false to load the next one. It is set before every
     * request.
     */
    private boolean isRefresh;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_rv_commend;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.my_student));
        initGoBack();
        initData();
    }


    private void initData() {
        // The search screen receives ConstantValue.STUDENT_SEARCH under the "MINE_TYPE" extra.
        enableRightImage(R.drawable.ic_search, v -> startActivity(new Intent(activity, SearchActivity.class)
                .putExtra("MINE_TYPE", ConstantValue.STUDENT_SEARCH)));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvCommon.setLayoutManager(gridLayoutManager);
        // A null initial list means the grid starts empty until the first response.
        myStudentAdapter = new MyStudentAdapter(R.layout.item_my_student, null);
        rvCommon.setAdapter(myStudentAdapter);
        smCommonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The flag must be written before onNetData, which reads it to choose between next
                // page and first page.
                isRefresh = false;
                onNetData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefresh = true;
                onNetData();
            }
        });
        // The opening load counts as a refresh, so the first page is requested without any user
        // gesture.
        isRefresh = true;
        onNetData();
    }

    private void onNetData() {
        // The second argument is passed as null here.
        presenter.getMyStudentList(isRefresh, null);
    }

    @Override
    protected void createPresenter() {
        presenter = new MineStudentPresenterImpl();
    }

    @Override
    public void myStudentSuf(List<TeacherBean> resultBean) {
        // The presenter hands over every page loaded so far.
        myStudentAdapter.setNewData(resultBean);
    }


    @Override
    public void onReload() {
        // Ends the pull-down spinner after a refresh request completes.
        smCommonRefresh.finishRefresh();
    }

    @Override
    public void onLoadFinished() {
        smCommonRefresh.finishLoadMore();
    }

    @Override
    public void onLoadAll() {
        // Puts the footer into its no-more-data state, so further load-more gestures stop
        // fetching.
        smCommonRefresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void feedbackList(List<MelodiesBean> resultBean) {
    }

    @Override
    public void previewList(List<MelodyBean> resultBean) {
    }
}
