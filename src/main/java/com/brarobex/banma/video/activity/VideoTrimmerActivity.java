/*
 * Passes a video path from the launching intent to a VideoTrimmerView and reports the trimmed file
 * back. The view calls back into this activity: starting a trim shows a progress indicator,
 * finishing hides it and returns the new path, and cancelling just closes.
 */
package com.brarobex.banma.video.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.wode369.videocroplibrary.interfaces.VideoTrimListener;
import com.wode369.videocroplibrary.widget.VideoTrimmerView;

/**
 * Trims the video of "video-file-path"; the trimmed file comes back as "path" with RESULT_OK.
 * "ACTIVITY" names the caller.
 */
public class VideoTrimmerActivity extends DoreActivity implements VideoTrimListener {

    @BindView(R.id.trimmer_views)
    VideoTrimmerView trimmerView;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_video_trimmer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        String path = extras == null ? null : extras.getString("video-file-path");
        trimmerView.setOnTrimVideoListener(this);
        trimmerView.initVideoByURI(Uri.parse(path));
    }

    @Override
    public void onStartTrim() {
        showProgress();
    }

    @Override
    public void onFinishTrim(String url) {
        hideProgress();
        setResult(RESULT_OK, new Intent().putExtra("path", url));
        finish();
    }

    @Override
    public void onCancel() {
        // Finishing without setResult gives the caller RESULT_CANCELED and no data.
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing playback here stops the video from running while the screen is hidden.
        trimmerView.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        // The view is released before super.onDestroy, while the activity is still in place.
        trimmerView.onDestroy();
        super.onDestroy();
    }
}
