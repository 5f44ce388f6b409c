/*
 * Shows the preview detail of one guide item: a list of its type 3 contents and a video player.
 * onCreate reads a GuideBean from the intent under COMMON_BEAN and asks the presenter for details
 * by the guide's id. studyHuiKeDetail splits the returned contents by type, fills the list, keeps
 * the parsed type 1 content and requests its video address. videoUrl then sets that content's
 * cover and the stream on the player. The player is paused, resumed and released along with the
 * activity.
 */
package com.brarobex.banma.my_student.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.my_student.adapter.PreViewDetailAdapter;
import com.brarobex.banma.study.bean.ContentBean;
import com.brarobex.banma.study.bean.ContentsBean;
import com.brarobex.banma.study.bean.HuiKeDetailBean;
import com.brarobex.banma.study.presenter.impl.StudyHuiKeDetailPresenterImpl;
import com.brarobex.banma.study.view.StudyHuiKeDetailView;
import com.brarobex.banma.work_content.bean.GuideBean;
import com.jalsarex.rootlibs.image.GlideApp;
import com.jalsarex.rootlibs.utils.CollectionUtil;
import com.jalsarex.rootlibs.utils.JSONUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 预览-旋律-详情
 */
public class PreviewDetailActivity extends DoreActivity<StudyHuiKeDetailView, StudyHuiKeDetailPresenterImpl>
        implements StudyHuiKeDetailView {
    @BindView(R.id.rv_preview_detail)
    RecyclerView rvPreviewDetail;
    @BindView(R.id.sg_play_video)
    StandardGSYVideoPlayer sgPlayVideo;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_demonstration)
    TextView tvDemonstration;

    private GuideBean guideBean;
    private PreViewDetailAdapter preViewDetailAdapter;
    /**
     * Holds the type 1 content parsed from JSON; videoUrl reads its cover, so it has to be set
     * before the video address is requested.
     */
    ContentBean contentsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        guideBean = (GuideBean) getIntent().getSerializableExtra("COMMON_BEAN");
        // Without a guide in the intent the list gets no adapter and no detail request is made.
        if (guideBean != null) {
            setTitle(guideBean.getTitle());
            initGoBack();
            rvPreviewDetail.setLayoutManager(new LinearLayoutManager(activity));
            preViewDetailAdapter = new PreViewDetailAdapter(R.layout.item_preview_detail_img, null);
            rvPreviewDetail.setAdapter(preViewDetailAdapter);
            // Hides the player's own back button; the screen's back control comes from initGoBack.
            sgPlayVideo.getBackButton().setVisibility(View.GONE);

            presenter.studyHuiKeDetailLoadData(String.valueOf(guideBean.getId()), "");
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_preview_detail;
    }

    @Override
    protected void createPresenter() {
        presenter = new StudyHuiKeDetailPresenterImpl();
    }

    @Override
    public void submit() {

    }

    @Override
    public void studyHuiKeDetail(HuiKeDetailBean huiKeDetailBean) {
        // A new list is built on each response, so the rows shown come only from the latest
        // contents.
        List<ContentsBean> list = new ArrayList<>();
        list.clear();
        if (!CollectionUtil.isEmpty(huiKeDetailBean.getContents())) {
            for (ContentsBean beanContent : huiKeDetailBean.getContents()) {
                // Example: contents of types 3, 1, 3 put both type 3 items into the list in order
                // and parse the type 1 item's JSON into contentsBean. If several type 1 items
                // arrive, the last one wins.
                if (beanContent.getType() == 3) {
                    list.add(beanContent);
                } else if (beanContent.getType() == 1) {
                    contentsBean = JSONUtil.jsonToObject(beanContent.getContent(), ContentBean.class);
                }
            }
            // This runs only when contents are present; on empty contents the adapter keeps its
            // earlier rows and no video request is made.
            preViewDetailAdapter.setNewData(list);
            // contentsBean is a field, so a value kept from an earlier response also passes this
            // check.
            if (contentsBean != null) {
                presenter.getVideoUrlLoadData(contentsBean.getSrc());
            }
        }
    }


    @Override
    public void videoUrl(String url) {
//        先初始化一个ImageView,用于展示封面
        ImageView mImageView = new ImageView(activity);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The cover is center-cropped into a fresh ImageView, which becomes the player's thumbnail
        // before the stream is set up.
        GlideApp.with(activity).load(contentsBean.getCover()).centerCrop().into(mImageView);
        sgPlayVideo.setThumbImageView(mImageView);
        sgPlayVideo.setUp(url, true, "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback while the activity is in the background; onResume resumes it.
        sgPlayVideo.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sgPlayVideo.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the players held by GSYVideoManager before the activity is torn down, so
        // playback does not outlive the screen.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }
}
