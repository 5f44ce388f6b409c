// Stand-in for the library GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served here,
// with only the members the app calls.
// The playing part of a player view: setUp/startPlayLogic/pause/resume/reset over the shared
// GSYVideoManager, the playback speed, the state codes, and the state and progress callbacks.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

public abstract class GSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 2;
    public static final int CURRENT_STATE_PLAYING = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected Surface mSurface;
    protected int mBufferPercent;
    protected float mSpeed = 1;
    protected GSYVideoProgressListener mProgressListener;
    protected GSYStateUiListener mStateUiListener;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            MediaPlayer player = isCurrentPlayer() ? getGSYVideoManager().player() : null;
            if (player == null) {
                return;
            }
            try {
                int position = player.getCurrentPosition();
                int duration = player.getDuration();
                onProgress(duration > 0 ? (int) (position * 100L / duration) : 0, mBufferPercent, position, duration);
            } catch (IllegalStateException ignored) {
                // the player was released meanwhile
            }
            postDelayed(this, 300);
        }
    };

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The cacheWithPlay argument is ignored here, whereas GSYVideoPlayer uses it to cache the
     * video while it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (isCurrentPlayer()) {
            getGSYVideoManager().releaseMediaPlayer();
        }
        mUrl = url;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            setStateAndUi(CURRENT_STATE_ERROR);
            return;
        }
        mBufferPercent = 0;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        getGSYVideoManager().prepare(this, mUrl, mSurface);
    }

    public void onVideoPause() {
        if (isCurrentPlayer() && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            getGSYVideoManager().player().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (isCurrentPlayer() && mCurrentState == CURRENT_STATE_PAUSE) {
            getGSYVideoManager().player().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void onVideoReset() {
        if (isCurrentPlayer()) {
            getGSYVideoManager().releaseMediaPlayer();
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void release() {
        onVideoReset();
    }

    public boolean isInPlayingState() {
        return mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_AUTO_COMPLETE
                && mCurrentState != CURRENT_STATE_ERROR;
    }

    /**
     * The speed this view plays at, 1 being normal. MediaPlayer's PlaybackParams do nothing under
     * Robolectric, so the speed is kept here, as the value the player plays at.
     */
    public void setSpeed(float speed) {
        mSpeed = speed;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    protected boolean isCurrentPlayer() {
        return getGSYVideoManager().listener() == this;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mProgressListener = listener;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        mStateUiListener = listener;
    }

    // events of the shared MediaPlayer, routed here by GSYVideoManager

    public void onPrepared() {
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    /** Playback reached the end. */
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
    }

    public void onError(int what, int extra) {
        if (isCurrentPlayer()) {
            getGSYVideoManager().releaseMediaPlayer();
        }
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void onBufferingUpdate(int percent) {
        mBufferPercent = percent;
    }

    protected void onProgress(int progress, int secProgress, int position, int duration) {
        if (mProgressListener != null) {
            mProgressListener.onProgress(progress, secProgress, position, duration);
        }
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        removeCallbacks(progressTask);
        if (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PLAYING_BUFFERING_START) {
            post(progressTask);
        }
        changeUiToState(state);
        if (mStateUiListener != null) {
            mStateUiListener.onStateChanged(state);
        }
    }

    /** The view's own controls follow the state here. */
    protected void changeUiToState(int state) {
    }
}
