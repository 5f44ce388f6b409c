/*
 * Shows one solution: the ID extra set by SolutionActivity is sent to the presenter, and the
 * detail arrives as a raw JSON string through solutionDetail. That string is read twice: once as a
 * SolutionListBean for the melody title and the remark, and once by key for the "url" field and
 * the "solutions" array. The url is played in the GSY player with the remark as its title, and the
 * solutions strings fill the list. The request is made in onCreate only after initData has given
 * the list its adapter, so the adapter is ready when the detail arrives.
 */
package com.brarobex.banma.solution.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.solution.adapter.SolutionDetailAdapter;
import com.brarobex.banma.solution.bean.SolutionListBean;
import com.brarobex.banma.solution.presenter.impl.SolutionDetailPresenterImpl;
import com.brarobex.banma.solution.view.SolutionDetailView;
import com.jalsarex.rootlibs.utils.JSONUtil;
import com.jalsarex.rootlibs.utils.StringUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * description:解决方案详情
 */
public class SolutionDetailActivity extends DoreActivity<SolutionDetailView, SolutionDetailPresenterImpl> implements SolutionDetailView {


    /**
     * Bound by SolutionDetailActivity_ViewBinding; the player shows the solution video and the
     * list below it shows the solution texts.
     */
    @BindView(R.id.sd_video)
    StandardGSYVideoPlayer sdVideo;
    @BindView(R.id.rv_stander_video)
    RecyclerView rvStanderVideo;

    private SolutionDetailAdapter solutionDetailAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("解决方案详情");
        initGoBack();
        initData();

        // Hides the player's own back button; leaving the screen goes through the back action set
        // by initGoBack.
        sdVideo.getBackButton().setVisibility(View.GONE);
        presenter.getSolutionDetail(getIntent().getStringExtra("ID"));
    }

    private void initData() {
        // Starts empty; the items are strings from the "solutions" array, filled in by
        // solutionDetail.
        solutionDetailAdapter  = new SolutionDetailAdapter(R.layout.item_solution_detail,null);
        rvStanderVideo.setAdapter(solutionDetailAdapter);
    }

    @Override
    protected void createPresenter() {
        presenter = new SolutionDetailPresenterImpl();
    }

    @Override
    public void solutionDetail(String str) {
        SolutionListBean bean = JSONUtil.jsonToObject(str, SolutionListBean.class);
        // Without a melody, the title stays "解决方案详情" as set in onCreate.
        if (bean.getMelody() != null) {
            setTitle(bean.getMelody().getTitle());
        }
        // In GSY's setUp, the true argument caches the video while it plays and the third argument
        // is the title shown in the player.
        sdVideo.setUp(JSONUtil.getOneOfJsonValue(str, "url"), true, StringUtil.getNotNullStr(bean.getRemark()));
        // The "solutions" value is parsed as a JSON array of strings, and it replaces the
        // adapter's data.
        solutionDetailAdapter.setNewData(JSON.parseArray(JSONUtil.getOneOfJsonValue(str, "solutions"), String.class));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_solution_detail;
    }
}
