// Stand-in for the library GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served here,
// with only the members the app calls.
// The one android.media.MediaPlayer shared by all player views: it plays for one view at a time
// and routes its events to that view.
package com.shuyu.gsyvideoplayer;

import android.media.MediaPlayer;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private MediaPlayer player;
    private GSYVideoPlayer listener;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public static void onPause() {
        if (INSTANCE.listener != null) {
            INSTANCE.listener.onVideoPause();
        }
    }

    public static void onResume() {
        if (INSTANCE.listener != null) {
            INSTANCE.listener.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        if (INSTANCE.listener != null) {
            INSTANCE.listener.onVideoReset();
        }
    }

    public boolean isPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public GSYVideoPlayer listener() {
        return listener;
    }

    public MediaPlayer player() {
        return player;
    }

    /** Starts url for view (stopping any other view's video); view hears prepared/complete/error. */
    public void prepare(GSYVideoPlayer view, String url, Surface surface) {
        if (listener != null && listener != view) {
            listener.onVideoReset();
        }
        releaseMediaPlayer();
        listener = view;
        // Playback always goes through the platform MediaPlayer here. GSYVideoPlayer plays through
        // IJKPlayer by default and lets the app choose another engine.
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnPreparedListener(p -> {
            p.start();
            if (player == p && listener != null) {
                listener.onPrepared();
            }
        });
        mp.setOnCompletionListener(p -> {
            if (player == p && listener != null) {
                listener.onAutoCompletion();
            }
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (player == p && listener != null) {
                listener.onError(what, extra);
            }
            return true;
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (player == p && listener != null) {
                listener.onInfo(what, extra);
            }
            return false;
        });
        mp.setOnBufferingUpdateListener((p, percent) -> {
            if (player == p && listener != null) {
                listener.onBufferingUpdate(percent);
            }
        });
        try {
            if (surface != null) {
                mp.setSurface(surface);
            }
            mp.setDataSource(url);
            mp.prepareAsync();
        } catch (Exception e) {
            releaseMediaPlayer();
            view.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /** Hands the playing video to another view (entering or leaving fullscreen). */
    public void switchTo(GSYVideoPlayer view, Surface surface) {
        listener = view;
        setDisplay(surface);
    }

    public void setDisplay(Surface surface) {
        if (player != null) {
            player.setSurface(surface);
        }
    }

    public void releaseMediaPlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        listener = null;
    }
}
