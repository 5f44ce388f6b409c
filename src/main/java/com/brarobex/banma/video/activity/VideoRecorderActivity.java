/*
 * Shows a layout containing a JCameraView, bound into mJCameraView; the class itself sets no
 * listener or option on that view.
 */
package com.brarobex.banma.video.activity;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.cjt2325.cameralibrary.JCameraView;

/**
 * The camera screen for recording a video (JCameraView). No screen of the app starts it: videos
 * are recorded in place (StudyHuiKeDetailActivity, RecordVideoPop) or picked from the device
 * (VideoLocalAllActivity).
 */
public class VideoRecorderActivity extends DoreActivity {

    @BindView(R.id.jcameraview)
    JCameraView mJCameraView;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_video_recorder;
    }
}
