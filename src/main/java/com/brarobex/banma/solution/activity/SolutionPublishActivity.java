/*
 * Lets the user publish a solution after a video upload: the player plays the uploaded video from
 * the "VIDEO_URL" extra, and the commit button sends the "ID" extra to the presenter's
 * getAddOrUpdateSolution. Both extras are set by SolutionActivity after a successful VOD upload.
 * The screen reuses the detail view interface, so the presenter's answer arrives through
 * solutionDetail, which confirms the submission with a toast and closes the screen. The payload
 * string of that answer is not parsed here.
 */
package com.brarobex.banma.solution.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.solution.presenter.impl.SolutionDetailPresenterImpl;
import com.brarobex.banma.solution.view.SolutionDetailView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * description:发布解决方案
 */
public class SolutionPublishActivity extends DoreActivity<SolutionDetailView, SolutionDetailPresenterImpl> implements SolutionDetailView {
    /**
     * Bound by SolutionPublishActivity_ViewBinding, together with the title and description
     * fields.
     */
    @BindView(R.id.sg_play_video)
    StandardGSYVideoPlayer sgPlayVideo;   // 视频
    @BindView(R.id.tv_publish_title)
    TextView tvPublishTitle; // 上传标题
    @BindView(R.id.tv_publish_content)
    EditText tvPublishContent;// 上传描述

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        setTitle("添加解决方案");
        initData();
    }

    private void initData() {

        // Hides the player's back button; leaving the screen goes through the back action set by
        // initGoBack.
        sgPlayVideo.getBackButton().setVisibility(View.GONE);

        // Plays the uploaded video straight from its url, caching while it plays, with an empty
        // player title.
        sgPlayVideo.setUp(getIntent().getStringExtra("VIDEO_URL"), true, "");
        //提交按钮
        enableRightButton(getString(R.string.commit), view -> presenter.getAddOrUpdateSolution(getIntent().getStringExtra("ID")), true,1);
    }

    @Override
    protected void createPresenter() {
        presenter = new SolutionDetailPresenterImpl();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_solution_publish;
    }

    /**
     * The solution is stored: closes the screen.
     */
    @Override
    public void solutionDetail(String str) {
        toastImage("提交成功");
        baseFinish();
    }
}
