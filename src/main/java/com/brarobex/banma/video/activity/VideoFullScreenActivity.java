/*
 * Plays one video full screen. onCreate reads a CaseBean from the intent, shows its cover as the
 * player's thumbnail and asks the presenter to resolve the video's source. The presenter answers
 * through videoUrl, which hands the URL and the bean's title to the player. The fullscreen button
 * rotates the screen through an OrientationUtils tied to the player, and onDestroy releases both
 * the player and that helper.
 */
package com.brarobex.banma.video.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.home.bean.CaseBean;
import com.brarobex.banma.study.bean.HuiKeDetailBean;
import com.brarobex.banma.study.presenter.impl.StudyHuiKeDetailPresenterImpl;
import com.brarobex.banma.study.view.StudyHuiKeDetailView;
import com.jalsarex.rootlibs.image.GlideApp;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoFullScreenActivity extends DoreActivity<StudyHuiKeDetailView, StudyHuiKeDetailPresenterImpl> implements StudyHuiKeDetailView {
    @BindView(R.id.gsy_full_video)
    StandardGSYVideoPlayer gsyFullVideo;
    private CaseBean videoBean;
    private OrientationUtils orientationUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // gsyFullVideo and presenter are used right after this call, so this call must already
        // have set them up.
        super.onCreate(savedInstanceState);
        gsyFullVideo.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseFinish();
            }
        });
        videoBean = (CaseBean) getIntent().getSerializableExtra("COMMON_BEAN");
        // Without a bean or its video nothing is loaded and the player stays empty, but the back
        // and rotate buttons still work.
        if (videoBean != null && videoBean.getVideo() != null) {
            // The cover goes into a fresh center-cropped ImageView and shows gray while loading or
            // if loading fails.
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideApp.with(activity).load(videoBean.getVideo().getCover())
                    .centerCrop()
                    .placeholder(R.color.gray_f2)
                    .error(R.color.gray_f2)
                    .into(imageView);
            gsyFullVideo.setThumbImageView(imageView);
            presenter.getVideoUrlLoadData(videoBean.getVideo().getSrc());
        }

        // This is kept as a field, so that onDestroy can release its listener.
        orientationUtils = new OrientationUtils(activity, gsyFullVideo);
        //设置旋转
        gsyFullVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });
    }

    @Override
    protected void createPresenter() {
        presenter = new StudyHuiKeDetailPresenterImpl();
    }

    //设置播放地址
    @Override
    public void videoUrl(String url) {
        // videoBean is non-null here, because the only URL request in this class is made after
        // that null check.
        gsyFullVideo.setUp(url, true, videoBean.getTitle());
    }

    @Override
    protected void onDestroy() {
        // Playback resources are freed before the activity's own teardown, and the field is then
        // nulled.
        if (gsyFullVideo != null) {
            gsyFullVideo.release();
            gsyFullVideo = null;
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        super.onDestroy();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_full_screen_video;
    }


    @Override
    public void submit() {

    }

    @Override
    public void studyHuiKeDetail(HuiKeDetailBean bean) {

    }
}
