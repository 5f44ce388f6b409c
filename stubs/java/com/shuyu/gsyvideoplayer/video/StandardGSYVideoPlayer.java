// Stand-in for the library GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served here,
// with only the members the app calls.
// The player view: a TextureView for the picture, the subclass's layout (getLayoutId) if any,
// a cover (setThumbImageView) shown until playback starts, a play/pause button, a top bar with
// back button and title, and a fullscreen button. A horizontal drag seeks unless setIsTouchWiget(false).
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {

    private final FrameLayout thumbContainer;
    private final ImageView startButton;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final TextView titleView;
    private boolean thumbPlay;
    private boolean touchWiget = true;
    private boolean autoFullWithSize;
    private StandardGSYVideoPlayer fullOrigin;
    private float downX;

    public StandardGSYVideoPlayer(Context context) {
        this(context, (AttributeSet) null);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        // fullFlag is ignored here. In GSYVideoPlayer it marks the new view as the fullscreen copy
        // of a player.
        this(context, (AttributeSet) null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                mSurface = new Surface(texture);
                if (isCurrentPlayer()) {
                    getGSYVideoManager().setDisplay(mSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (isCurrentPlayer()) {
                    getGSYVideoManager().setDisplay(null);
                }
                mSurface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        addView(textureView, new LayoutParams(-1, -1, Gravity.CENTER));
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        }
        thumbContainer = new FrameLayout(context);
        thumbContainer.setOnClickListener(v -> {
            if (thumbPlay) {
                startPlayLogic();
            }
        });
        addView(thumbContainer, new LayoutParams(-1, -1));
        startButton = new ImageView(context);
        startButton.setOnClickListener(v -> {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                onVideoPause();
            } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                onVideoResume();
            } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
                startPlayLogic();
            }
        });
        // The controls in this stub never hide, and there is no bottom bar with a seek bar or
        // times. GSYVideoPlayer hides its controls a few seconds after a tap and shows a progress
        // bar with position and duration.
        addView(startButton, new LayoutParams(-2, -2, Gravity.CENTER));
        LinearLayout topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        topBar.addView(backButton);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        topBar.addView(titleView);
        addView(topBar, new LayoutParams(-1, -2, Gravity.TOP));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(fullscreenButton, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        changeUiToState(mCurrentState);
    }

    /** The subclass's own layout, laid over the picture; 0 for none. */
    public int getLayoutId() {
        return 0;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        boolean result = super.setUp(url, cacheWithPlay, title);
        titleView.setText(title);
        return result;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new LayoutParams(-1, -1));
    }

    /** Whether a tap on the cover starts playback. */
    public void setThumbPlay(boolean thumbPlay) {
        this.thumbPlay = thumbPlay;
    }

    /** Whether a horizontal drag over the video seeks. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        this.touchWiget = isTouchWiget;
    }

    /** In fullscreen, a video taller than wide stays upright instead of turning to landscape. */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
    }

    @Override
    protected void changeUiToState(int state) {
        boolean started = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PLAYING_BUFFERING_START
                || state == CURRENT_STATE_PAUSE;
        thumbContainer.setVisibility(started ? GONE : VISIBLE);
        startButton.setImageResource(state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PLAYING_BUFFERING_START
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            return touchWiget;
        }
        MediaPlayer player = isCurrentPlayer() ? getGSYVideoManager().player() : null;
        // Only a horizontal drag seeks here, with no dialog while dragging. GSYVideoPlayer also
        // turns vertical drags into brightness and volume changes and shows the seek target while
        // the finger moves.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && touchWiget && player != null
                && Math.abs(event.getX() - downX) > getWidth() / 20f && getWidth() > 0
                && isInPlayingState() && mCurrentState != CURRENT_STATE_PREPAREING) {
            int duration = player.getDuration();
            int target = player.getCurrentPosition() + (int) ((event.getX() - downX) / getWidth() * duration);
            player.seekTo(Math.max(0, Math.min(target, duration)));
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Shows the video in a new player laid over the whole activity; its back button returns the
     * video to this player.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored in this stub. GSYVideoPlayer hides the action bar
        // and the status bar during fullscreen when they are true.
        Activity activity = activityOf(context);
        if (activity == null || fullOrigin != null) {
            return null;
        }
        StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(activity, true);
        full.fullOrigin = this;
        full.mUrl = mUrl;
        full.mProgressListener = mProgressListener;
        full.mStateUiListener = mStateUiListener;
        full.titleView.setText(mTitle);
        full.fullscreenButton.setVisibility(GONE);
        full.backButton.setOnClickListener(v -> full.exitFullscreen(activity));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(full, new FrameLayout.LayoutParams(-1, -1));
        MediaPlayer player = isCurrentPlayer() ? getGSYVideoManager().player() : null;
        boolean upright = autoFullWithSize && player != null && player.getVideoHeight() > player.getVideoWidth();
        activity.setRequestedOrientation(upright ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if (player != null) {
            getGSYVideoManager().switchTo(full, full.mSurface);
        }
        full.setStateAndUi(mCurrentState);
        return full;
    }

    private void exitFullscreen(Activity activity) {
        ((ViewGroup) getParent()).removeView(this);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (isCurrentPlayer()) {
            getGSYVideoManager().switchTo(fullOrigin, fullOrigin.mSurface);
        }
        fullOrigin.setStateAndUi(mCurrentState);
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
