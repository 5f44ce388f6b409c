// Stand-in for the library GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served here,
// with only the members the app calls.
// Turns the activity between portrait and landscape on each click.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private boolean landscape;

    /**
     * This stub drops videoPlayer. The library's OrientationUtils keeps the player it is given.
     */
    public OrientationUtils(Activity activity, GSYVideoPlayer videoPlayer) {
        this.activity = activity;
    }

    public void resolveByClick() {
        landscape = !landscape;
        activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    // This stand-in listens to no sensor, so there is nothing to release.
    public void releaseListener() {
    }
}
