/*
 * Wraps an ExoPlayer instance and its PlayerView in a full-size FrameLayout. The constructor
 * builds the player, the view and a data source factory that shares one bandwidth meter with the
 * adaptive track selector. It then registers listeners, of which only the state listener does
 * work, turning playback states into VideoPlayerListener calls. play() parses a URL, picks an HLS
 * or a progressive media source, prepares it and can start playback; the other public methods pass
 * straight through to the player or the view. The player is created once and released by destroy()
 * or, by default, when the view leaves its window.
 */
package com.brarobex.banma.video.player;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.stetho.common.LogUtil;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AudioListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.List;

public class VideoPlayer extends FrameLayout {

    /**
     * Created once in initView and never replaced, so after destroy() or a releasing detach this
     * view holds only a released player.
     */
    private SimpleExoPlayer _player;
    private PlayerView _playerView;
    private DataSource.Factory _dataSourceFactory;
    /**
     * When true, detaching from the window releases the player; pass false to the two-argument
     * constructor to keep it across detach, and then call destroy() yourself.
     */
    private boolean _releaseWhenDetachedFromWindow = true;
    /**
     * Optional, and may be set or replaced at any time; state changes that happen while it is null
     * are simply not reported.
     */
    private VideoPlayerListener _videoPlayerListener;

    public VideoPlayer(Context context) {
        super(context);
        initView();
    }

    public VideoPlayer(Context context, boolean releaseWhenDetachedFromWindow) {
        super(context);
        _releaseWhenDetachedFromWindow = releaseWhenDetachedFromWindow;
        initView();
    }

    public void setListener(VideoPlayerListener l) {
        _videoPlayerListener = l;
    }

    private void initView() {

        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        // The same meter is handed to the data source factory below, so the bytes loaded through
        // it drive the adaptive track selector's bitrate choice.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(adaptiveTrackSelectionFactory);
        _player = ExoPlayerFactory.newSimpleInstance(getContext(), trackSelector);

        // player view
        _playerView = new PlayerView(getContext());
        _playerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        _playerView.setPlayer(_player);
        _playerView.setUseController(true);
        addView(_playerView);

        // Produces DataSource instances through which media data is loaded.
        _dataSourceFactory = new DefaultDataSourceFactory(getContext(),
                Util.getUserAgent(getContext(), "BanMaAndroid"), bandwidthMeter);

        _player.addListener(new Player.EventListener() {

            @Override
            public void onTimelineChanged(Timeline timeline, Object o, int i) {
                LogUtil.i("onTimelineChanged");
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {

                LogUtil.i("onTracksChanged");
            }

            @Override
            public void onLoadingChanged(boolean b) {

                LogUtil.i("onLoadingChanged");
            }

            // The boolean is play-when-ready and is ignored, so a listener gets the same onReady
            // whether playback is paused or running.
            @Override
            public void onPlayerStateChanged(boolean b, int i) {
                LogUtil.i("onPlayerStateChanged");

                switch(i) {

                    case Player.STATE_BUFFERING:
                        if (_videoPlayerListener != null) _videoPlayerListener.onBuffering();
                        break;
                    case Player.STATE_READY:
                        if (_videoPlayerListener != null) _videoPlayerListener.onReady();
                        break;
                    case Player.STATE_IDLE:
                        if (_videoPlayerListener != null) _videoPlayerListener.onIdle();
                        break;
                    case Player.STATE_ENDED:
                        if (_videoPlayerListener != null) _videoPlayerListener.onCompleted();
                        break;
                }
            }

            @Override
            public void onRepeatModeChanged(int i) {


            }

            @Override
            public void onShuffleModeEnabledChanged(boolean b) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException e) {

            }

            @Override
            public void onPositionDiscontinuity(int i) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {


            }
        });

        _player.addVideoListener(new VideoListener() {

            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

                LogUtil.i("" + width + "-" + height);
            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
                LogUtil.i("" + width + "-" + height);
            }
        });


        _player.addMetadataOutput(new MetadataOutput() {
            @Override
            public void onMetadata(Metadata metadata) {

            }
        });

        _player.addAudioListener(new AudioListener() {

            @Override
            public void onVolumeChanged(float audioVolume) {

            }

            @Override
            public void onAudioSessionId(int audioSessionId) {

            }

            @Override
            public void onAudioAttributesChanged(AudioAttributes audioAttributes) {

            }
        });

        _player.addTextOutput(new TextOutput() {

            @Override
            public void onCues(List<Cue> list) {

            }
        });
    }

    /**
     * Returns null when the player view has no video surface; otherwise the surface is cast, which
     * holds only while PlayerView renders into a SurfaceView.
     */
    public SurfaceView surfaceView() {
        View view = _playerView.getVideoSurfaceView();
        return view != null ? (SurfaceView) view : null;
    }

    /**
     * Scaling mode acts on the video renderer inside the player, while setResizeMode below changes
     * how PlayerView lays out the frame; the two are set independently.
     */
    public void setVideoScalingMode(int videoScalingMode) {
        _player.setVideoScalingMode(videoScalingMode);
    }

    public void setResizeMode(int resizeMode) {
        _playerView.setResizeMode(resizeMode);
    }

    public void play(String url) {
        play(url, true);
    }

    /**
     * Each call prepares a new source, replacing whatever was loaded before. With autoPlay false
     * the play-when-ready flag is left as it was, so a player that was already playing still
     * starts the new source by itself.
     */
    public void play(String url, boolean autoPlay) {
        Uri uri = Uri.parse(url);
        MediaSourceFactory mediaSourceFactory;
        // inferContentType judges by the URI path, so a path ending in index.m3u8 selects HLS;
        // every other URI, whatever its format, is read as a single progressive file through the
        // extractor source.
        int type = Util.inferContentType(uri);
        if (type == com.google.android.exoplayer2.C.TYPE_HLS) {
            mediaSourceFactory = new HlsMediaSource.Factory(_dataSourceFactory);
            ((HlsMediaSource.Factory)mediaSourceFactory).setExtractorFactory(new DefaultHlsExtractorFactory());

        } else {
            mediaSourceFactory = new ExtractorMediaSource.Factory(_dataSourceFactory);
            ((ExtractorMediaSource.Factory)mediaSourceFactory).setExtractorsFactory(new DefaultExtractorsFactory());
        }
        MediaSource mediaSource = mediaSourceFactory.createMediaSource(uri);

        _player.prepare(mediaSource);
        if (autoPlay) _player.setPlayWhenReady(true);
    }

    /**
     * Toggles whether PlayerView shows its own playback controls; initView already turns them on,
     * so this only matters after hideControl().
     */
    public void showControl() {
        _playerView.setUseController(true);
    }

    public void hideControl() {
        _playerView.setUseController(false);
    }

    public void setVolumne(float volumne) {
        _player.setVolume(volumne);
    }

    public void seekTo(long ms) {
        _player.seekTo(ms);
    }

    /**
     * Milliseconds, like seekTo and getCurrentPosition; ExoPlayer reports C.TIME_UNSET until the
     * duration of the prepared source is known.
     */
    public long getDuration() {
        return _player.getDuration();
    }

    /**
     * Pausing only clears play-when-ready, so the source stays prepared and resume() continues
     * from the same position.
     */
    public void pause() {
        _player.setPlayWhenReady(false);
    }

    public long getCurrentPosition() {
        return _player.getCurrentPosition();
    }

    public boolean isLoading() {
        return _player.isLoading();
    }

    public void resume() {
        _player.setPlayWhenReady(true);
    }

    /**
     * 停止，停止后我们得重新设置 mediaSource
     */
    public void stop() {
        _player.stop();
    }

    /**
     * Unlike stop(), passing true also resets the position and clears the prepared source and its
     * timeline.
     */
    public void stopAndReset() {
        _player.stop(true);
    }

    public int getPlaybackState() {
        return _player.getPlaybackState();
    }

    public long getBufferedPosition() {
        return _player.getBufferedPosition();
    }

    /**
     * An estimate from 0 to 100 of how far into the media data has been buffered.
     */
    public int getBufferedPercentage() {
        return _player.getBufferedPercentage();
    }

    /**
     * With the flag at its default, removing this view from its window ends the player for good,
     * and attaching the view again leaves it with a released player.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (_releaseWhenDetachedFromWindow) {

            destroy();
        }
    }

    /**
     * Releases the player's decoders and resources; nothing here recreates it, so this view cannot
     * be used for playback afterwards.
     */
    public void destroy() {
        _player.release();
    }
}
