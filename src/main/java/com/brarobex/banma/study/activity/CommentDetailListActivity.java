/*
 * Shows the steps of one study item's comments as a list. onCreate reads the item id, comment type
 * and title from the launching intent, then asks the presenter for the detail by id. When the
 * presenter answers through studyDetail, the steps and user go into a StudyDianPingAdapter.
 * Tapping a video in a row stores that row's position and requests a playable URL; videoUrl hands
 * the URL back to the adapter for that same position. The other view callbacks do nothing here.
 */
package com.brarobex.banma.study.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.online_class.bean.TagBeanRes;
import com.brarobex.banma.study.adapter.StudyDianPingAdapter;
import com.brarobex.banma.study.bean.StudyDetailBean;
import com.brarobex.banma.study.bean.StudySecondDetailBean;
import com.brarobex.banma.study.presenter.impl.StudyDetailPresenterImpl;
import com.brarobex.banma.study.view.StudyDetailView;
import com.brarobex.banma.work_content.bean.StepsBean;

import java.util.List;

public class CommentDetailListActivity extends DoreActivity<StudyDetailView, StudyDetailPresenterImpl> implements StudyDetailView {
    private int id;
    private StudyDianPingAdapter studyCommonAdapter;
    private String _type = null;
    private String title = null;
    @BindView(R.id.rv_content_list)
    RecyclerView mRecyclerView;

    /**
     * Row whose video URL request is in flight. It is set before getVodVideoUrl so that videoUrl
     * plays in the right row; a second tap before the answer arrives overwrites it.
     */
    private int position;
    private List<StepsBean> steps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        // A missing ID extra gives 0, which is still sent to the presenter as "0".
        id = getIntent().getIntExtra("ID",0);
        _type = getIntent().getStringExtra("COMMENT_TYPE");
        title = getIntent().getStringExtra("COMMENT_TITLE");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        setTitle( title == null ? getString(R.string.comment_detail):title);
        presenter.studyDetailLoadData(String.valueOf(id));
    }

    @Override
    protected void createPresenter() {
        presenter = new StudyDetailPresenterImpl();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.layout_recyclerview;
    }

    @Override
    public void scoreData(String data) {
    }

    @Override
    public void commit(String data) {
    }

    @Override
    public void secondDetail(StudySecondDetailBean data) {
    }

    @Override
    public void studyDetail(StudyDetailBean data) {
        steps = data.getSteps();
        studyCommonAdapter = new StudyDianPingAdapter(R.layout.item_dianping_detail,
                steps,data.getUser(),_type,title,id);
        mRecyclerView.setAdapter(studyCommonAdapter);

        // The listener must be attached to each new adapter, because a repeat studyDetail call
        // replaces the adapter.
        studyCommonAdapter.setOnVideoPlayerClickListener((url, position) -> {
            this.position = position;
            presenter.getVodVideoUrl(url);
        });

    }

    @Override
    public void tagListData(List<TagBeanRes> list) {
    }

    @Override
    public void videoUrl(String vodVideoUrl) {
        // studyCommonAdapter is only assigned in studyDetail, so this relies on studyDetail having
        // run before any URL arrives.
        studyCommonAdapter.playVideo(vodVideoUrl,position);
    }
}
