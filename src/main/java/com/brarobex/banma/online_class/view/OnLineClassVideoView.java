/*
 * GSY standard video player that inflates its own layout and replaces end-of-playback handling
 * with a single optional callback. When playback completes, onAutoCompletion forwards to the
 * listener set through addOnVideoCompleteListener, if one is set, without calling the superclass
 * version. The constructors only pass through to the superclass.
 */
package com.brarobex.banma.online_class.view;

import android.content.Context;
import android.util.AttributeSet;

import com.brarobex.banma.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OnLineClassVideoView extends StandardGSYVideoPlayer {

    public OnLineClassVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public OnLineClassVideoView(Context context) {
        super(context);
    }

    public OnLineClassVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_on_line_class_video;
    }

    @Override
    public void onAutoCompletion() {
        if (onVideoCompleteListener != null) {
            onVideoCompleteListener.OnVideoComplete();
        }
    }

    /**
     * Only one listener is kept: adding another replaces it, and passing null turns the callback
     * off.
     */
    private OnVideoCompleteListener onVideoCompleteListener;

    public void addOnVideoCompleteListener(OnVideoCompleteListener onVideoCompleteListener) {
        this.onVideoCompleteListener = onVideoCompleteListener;
    }

    public interface OnVideoCompleteListener {
        void OnVideoComplete();
    }
}
