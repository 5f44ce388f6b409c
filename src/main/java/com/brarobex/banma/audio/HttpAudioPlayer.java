/*
 * Plays audio whose real address must first be resolved from an encoded URL by a server call, and
 * caches each resolved address under its encoded form. start() tears down any current player and
 * creates a new MediaPlayer. It then either resolves the URL asynchronously or uses the cached
 * value, and prepares it asynchronously. The prepare flag stays true from start() until
 * onPrepared, and pause, resume and seekTo behave differently while it is set. Completion, errors
 * and a failed lookup all end in stop(), which releases the player. Volume defaults to muted and a
 * change applies only from the next start().
 */
package com.brarobex.banma.audio;

import android.media.MediaPlayer;
import android.text.TextUtils;

import com.brarobex.banma.mine.MineCallManager;
import com.jalsarex.rootlibs.utils.JSONUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HttpAudioPlayer {
    private String encodeUrl;
    private MediaPlayer mPlayer;
    private AudioPlayerListener listener;

    /**
     * Only closeVolume starts true, so every new player is muted until setCloseVolume(false) is
     * called.
     */
    private boolean prepare, pause, closeVolume = true;

    /**
     * Maps an encoded URL to its resolved address; entries are never removed, so each URL is
     * looked up once per instance unless the stored value is empty.
     */
    private Map<String, String> urlCache = new HashMap<>();

    private Call<String> decodeCall;

    public void setAudioUrl(String localOrUrl) {
        encodeUrl = localOrUrl;
        // Stopping here means the new URL does not play until start() is called.
        stop();
    }

    public String getAudioUrl() {
        return encodeUrl;
    }

    public void start() {
        if (!TextUtils.isEmpty(encodeUrl)) {
            // Cancels any pending lookup and releases the old player before a new one is created.
            stop();

            String d64;
            mPlayer = new MediaPlayer();
            // A missing entry and an empty stored value both trigger a fresh server lookup.
            if (TextUtils.isEmpty(d64 = urlCache.get(encodeUrl))) {
                decodeCall = MineCallManager.getVideoUrlDetailCall(encodeUrl);
                decodeCall.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        decodeCall = null;

                        // The resolved address is the "data" field of the JSON body and is cached
                        // before playback begins.
                        String d64 = JSONUtil.getOneOfJsonValue(response.body(), "data");
                        urlCache.put(encodeUrl, d64);
                        playAudio(d64);
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A cancel issued by stop() also lands here; returning early keeps a
                        // deliberate stop from being reported as an error.
                        if (call.isCanceled())
                            return;
                        decodeCall = null;

                        if (listener != null)
                            listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
                        stop();
                    }
                });
            } else {
                playAudio(d64);
            }

            // Set right after the lookup or playAudio is started; onPrepared clears it once the
            // player is ready.
            prepare = true;
            if (listener != null)
                listener.onPrepare();
        }
    }

    public boolean isStart() {
        // Also true while loading, because only pause() sets the pause flag.
        return mPlayer != null && !pause;
    }

    public boolean isPause() {
        return pause;
    }

    public void pause() {
        // Does nothing while loading, because the player is not yet playing.
        if (mPlayer != null && mPlayer.isPlaying()) {
            pause = true;

            mPlayer.pause();
            if (listener != null)
                listener.onPause();
        }
    }

    public void resume() {
        pause = false;

        // While still loading, resume only repeats onPrepare; onPrepared will then start playback
        // because pause is now false.
        if (prepare) {
            if (listener != null)
                listener.onPrepare();
        } else {
            if (mPlayer != null && !mPlayer.isPlaying()) {
                mPlayer.start();

                if (listener != null)
                    listener.onStart();
            }
        }
    }

    public void stop() {
        if (decodeCall != null && !decodeCall.isCanceled())
            decodeCall.cancel();

        prepare = false;
        pause = false;
        if (mPlayer != null) {
            // Released rather than stopped, so each playback needs a fresh MediaPlayer, which
            // start() creates.
            mPlayer.release();
            mPlayer = null;

            if (listener != null)
                listener.onStop();
        }
    }

    public void setCloseVolume(boolean closeVolume) {
        this.closeVolume = closeVolume;

        // playAudio applies the volume, so stopping here makes the next start() pick up the new
        // setting.
        stop();
    }

    private void playAudio(String playUrl) {
        try {
            mPlayer.setDataSource(playUrl);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    prepare = false;

                    // If paused when preparation ends, playback waits for resume(), which starts
                    // the prepared player.
                    if (!pause) {
                        mPlayer.start();
                        if (listener != null)
                            listener.onStart();
                    }
                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Completion releases the player and sends onStop, so playing again requires
                    // start().
                    stop();
                }
            });
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (listener != null)
                        listener.onError(what, extra);
                    // Returning false makes MediaPlayer call the completion listener next, which
                    // stops and releases the player.
                    return false;
                }
            });

            mPlayer.prepareAsync();

            if (closeVolume) {
                mPlayer.setVolume(0f, 0f);
            } else {
                mPlayer.setVolume(1f, 1f);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setListener(AudioPlayerListener listener) {
        this.listener = listener;
    }

    public int getCurrentPosition() {
        return mPlayer == null ? 0 : mPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return mPlayer == null ? 0 : mPlayer.getDuration();
    }

    public void seekTo(int position) {
        // Ignored while loading, so a seek requested before onPrepared is dropped.
        if (mPlayer != null && !prepare) mPlayer.seekTo(position);
    }

    /**
     * onPrepare signals that loading has begun and is repeated by resume() during loading; onStart
     * fires when playback actually begins.
     */
    public interface AudioPlayerListener {
        void onError(int what, int extra);
        void onStart();
        void onPause();
        void onStop();
        void onPrepare();
    }
}
