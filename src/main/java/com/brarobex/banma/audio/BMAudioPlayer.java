/*
 * Wraps one MediaPlayer that plays a single URL and reports start, pause, resume, stop and
 * completion to a BMAudioPlayerListener. It remembers the last position passed to seekTo and
 * reapplies it each time play() loads the source. Completion resets that position to 0. onDestroy
 * releases the player for good.
 */
package com.brarobex.banma.audio;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 班马APP统一的音频播放器
 */

public class BMAudioPlayer {

    /**
     * Set only by seekTo and reset to 0 on completion; play() seeks here right after starting.
     */
    private int _lastPosition = 0;
    private String _url;

    private MediaPlayer _mediaPlayer;

    private BMAudioPlayerListener _bmAudioPlayerListener;

    public BMAudioPlayer (String url, BMAudioPlayerListener bmAudioPlayerListener) {
        _url = url;
        _bmAudioPlayerListener = bmAudioPlayerListener;

        initView();
    }

    public void setNewListener(BMAudioPlayerListener bmAudioPlayerListener) {
        _bmAudioPlayerListener = bmAudioPlayerListener;
    }

    /**
     * Takes effect on the next play(), which resets the player and reloads the source.
     */
    public void setNewUrl(String url) {
        _url = url;
    }

    private void initView() {
        if(_mediaPlayer == null) {
            _mediaPlayer = new MediaPlayer();
        }

        _mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                _lastPosition = 0;
                if(_bmAudioPlayerListener != null) {
                    _bmAudioPlayerListener.onAudioComplete();
                }
            }
        });
    }

    public void play() {
        if(_bmAudioPlayerListener != null) {
            // onAudioStart fires before loading, so it is sent even when setDataSource or prepare
            // then fails.
            _bmAudioPlayerListener.onAudioStart();
        }
        try {
            _mediaPlayer.reset();
            _mediaPlayer.setDataSource(_url);
            // prepare() is synchronous, so loading a network URL blocks the calling thread until
            // it is ready.
            _mediaPlayer.prepare();
            _mediaPlayer.start();
            // Example: after seekTo(30000) and stop(), the next play() starts the source and then
            // jumps to 30000 ms.
            if(_lastPosition > 0) {
                seekTo(_lastPosition);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * play() resets the player, so it works after stop(); resurm() calls start() directly and
     * needs a paused player.
     */
    public void stop() {
        if(_mediaPlayer != null) {
            _mediaPlayer.stop();
            if(_bmAudioPlayerListener != null) {
                _bmAudioPlayerListener.onAudioStop();
            }
        }
    }

    public void pause() {
        if(_mediaPlayer.isPlaying()) {
            _mediaPlayer.pause();
            if(_bmAudioPlayerListener != null) {
                _bmAudioPlayerListener.onAudioPaused();
            }
        }
    }

    public void seekTo(int position) {
        _lastPosition = position;
        _mediaPlayer.seekTo(position);
    }

    public int getCurrentPosition() {
        if(_mediaPlayer != null) {
            return _mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public int getDuration() {
        return _mediaPlayer.getDuration();
    }

    public boolean isPlaying() {
        return _mediaPlayer.isPlaying();
    }

    /**
     * After this, play, pause, seekTo, getDuration and isPlaying must not be called, since they
     * use the player without a null check.
     */
    public void onDestroy() {
        if (_mediaPlayer != null) {
            _mediaPlayer.stop();
            _mediaPlayer.release();
            _mediaPlayer = null;
        }
    }

    public void resurm() {
        if(_mediaPlayer != null) {
            _mediaPlayer.start();
            if(_bmAudioPlayerListener != null) {
                _bmAudioPlayerListener.onAudioResurm();
            }
        }
    }
}
