/*
 * Runs a bottom popup that records a voice clip, plays it back and shows upload progress, while a
 * host drives the steps through OnConfirmListener and public methods. A tap on the record area is
 * only forwarded to the listener. player() then arms a Timer whose first tick, a second later,
 * starts the AudioRecorder, and a call to player() while recording stops it and shows the close
 * and upload buttons. Recorder callbacks and upload progress reach the views through _handler
 * messages: _RECORD_AUDIO_STATUS ticks each second to advance the clock, and setDp_progress feeds
 * the progress ring until 100 triggers _SUBMIT. timer, isRecording, audioRecorder and
 * _bmAudioPlayer are shared by these paths, and stopRecordAndPlay shuts them down before the popup
 * is dismissed.
 */
package com.brarobex.banma.wiget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarobex.banma.R;
import com.brarobex.banma.audio.AudioRecorder;
import com.brarobex.banma.audio.AudioRecorderListener;
import com.brarobex.banma.audio.BMAudioPlayer;
import com.brarobex.banma.audio.BMAudioPlayerListener;
import com.brarobex.banma.callback.OnConfirmListener;
import com.brarobex.banma.utils.BitmapUtil;
import com.facebook.stetho.common.LogUtil;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Timer;
import java.util.TimerTask;

public class RecordAudioPop extends BottomPopupView implements View.OnClickListener {

    private LinearLayout ll_time_record;
    private TextView tv_time;
    private TextView tv_cancle;
    private ImageView iv_delete;
    private RelativeLayout rl_record_audio;
    private ImageView iv_record_audio;
    private RelativeLayout rl_play_audio;
    private ImageView iv_close;
    private ImageView iv_upload;
    private OnConfirmListener listener;
    private ImageView iv_play_audio;
    private LinearLayout ll_play_audio;

    /**
     * Seconds shown while recording. Each _RECORD_AUDIO_STATUS tick adds one, and the recorder's
     * stop and complete callbacks reset it to 0.
     */
    private int _textTime = 0;
    private int _startTime = 0;
    private int _update_ui_time = 200;
    /**
     * Set true on the timer thread just before the recorder starts, and cleared by player(),
     * stopRecordAndPlay and the recorder callbacks. It decides whether player() starts or stops
     * recording.
     */
    private boolean isRecording = false;
    private boolean _isOngoingUpload = false;
    private String _audioPath;

    private RoundProgressBar dp_progress;
    private SeekBar pl_seek_bar;

    private static final int _UPDATE_UI = 1, _ONGONING_UPLOAD = 101, _SUBMIT = 102, _RECORD_AUDIO_STATUS = 200, _UPDATE_IV_PREVIEW_UI = 300;


    private Timer timer;
    private AudioRecorder audioRecorder;

    private BMAudioPlayer _bmAudioPlayer;

    /**
     * Maps an upload percentage to handler messages. Values 1 to 99 set the ring and post
     * _ONGONING_UPLOAD, exactly 100 posts _SUBMIT, and 0, negatives or values above 100 are
     * ignored. For example, 40 sets the ring to 40, and a later 100 hides the ring and shows the
     * upload button.
     */
    public void setDp_progress(int dp_progress) {
        Message message = new Message();
        if (dp_progress == 100) {
            message.what = _SUBMIT;
            _handler.sendMessage(message);
        } else {
            if (dp_progress > 0 && dp_progress < 100) {
                message.what = _ONGONING_UPLOAD;
                _handler.sendMessage(message);
                this.dp_progress.setProgress(dp_progress);
            }
        }

    }

    public RecordAudioPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popwindow_tag_record_audio;
    }

    @Override
    protected void init() {
        super.init();

        ll_time_record = (LinearLayout) findViewById(R.id.ll_time_record);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_cancle = (TextView) findViewById(R.id.tv_cancle);
        iv_delete = (ImageView) findViewById(R.id.iv_delete);
        rl_record_audio = (RelativeLayout) findViewById(R.id.rl_record_audio);
        iv_record_audio = (ImageView) findViewById(R.id.iv_record_audio);
        rl_play_audio = (RelativeLayout) findViewById(R.id.rl_play_audio);
        iv_play_audio = (ImageView) findViewById(R.id.iv_play_audio);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        iv_upload = (ImageView) findViewById(R.id.iv_upload);

        ll_play_audio = (LinearLayout) findViewById(R.id.ll_play_audio);

        dp_progress = (RoundProgressBar) findViewById(R.id.dp_progress);
        pl_seek_bar = (SeekBar) findViewById(R.id.pl_seek_bar);

        tv_cancle.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        rl_record_audio.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        iv_upload.setOnClickListener(this);
        rl_play_audio.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
            case R.id.iv_close:
                // Everything is stopped and pending messages are cleared before dismissing, so no
                // tick goes on writing to the views of a closed popup.
                stopRecordAndPlay();
                dismiss();
                break;
            case R.id.iv_upload:
                ll_time_record.setVisibility(View.GONE);
                // Upload and record taps are only forwarded with the tapped view, so
                // setClickListener must have been called first.
                listener.OnConfirmListener(iv_upload, null);
                break;
            case R.id.rl_record_audio:
                // Recording is not toggled here; public player() is the only path into startTimer.
                listener.OnConfirmListener(rl_record_audio, null);
                break;
            case R.id.rl_play_audio:
                // The first tap creates a player for _audioPath, as does the first tap after
                // playback completes, since completion nulls _bmAudioPlayer. Later taps toggle
                // between pause and resume.
                if (_bmAudioPlayer == null) {
                    playAudio(_audioPath);
                } else {
                    if (_bmAudioPlayer.isPlaying()) {
                        _bmAudioPlayer.pause();
                    } else {
                        _bmAudioPlayer.resurm();
                    }
                }
                break;
        }
    }

    private void stopRecordAndPlay() {
        if (timer != null) {
            timer.cancel();
        }
        // A recorder is stopped only if one is actually running; isRecording is then cleared
        // whatever the state.
        if (isRecording && audioRecorder != null) {
            audioRecorder.stop();
        }
        isRecording = false;
        if (_bmAudioPlayer != null && _bmAudioPlayer.isPlaying()) {
            _bmAudioPlayer.pause();
        }
        // A null token removes every pending message, which ends the self-rescheduling
        // _RECORD_AUDIO_STATUS and _ONGONING_UPLOAD loops.
        _handler.removeCallbacksAndMessages(null);
    }

    /**
     * When idle this only arms the start timer, so recording begins about a second later.
     */
    public void player() {
        if (!isRecording) {
            startTimer();
        } else {
            _startTime = 0;
            LogUtil.i("stop recording");
            iv_record_audio.setBackgroundResource(R.drawable.bg_dot_record_audio_stop);
            timer.cancel();

            iv_close.setVisibility(View.VISIBLE);
            iv_upload.setVisibility(View.VISIBLE);

            // The final duration is written before audioRecorder.stop(), because the recorder
            // callbacks reset _textTime to 0 once they run.
            tv_time.setText(secToMinute(_textTime));

            if (audioRecorder != null) {
                audioRecorder.stop();
            }

            isRecording = false;

        }
    }

    private void startRecording() {
        LogUtil.i("start recording");

        // The recorder is created once per popup, together with the output path from
        // getOutputMediaFile. Later recordings restart the same recorder, and _audioPath is not
        // renewed.
        if (audioRecorder == null) {
            audioRecorder = new AudioRecorder(getOutputMediaFile("audio"), new AudioRecorderListener() {
                @Override
                public void onProgress(long progress) {
                    LogUtil.i("" + progress);
                }

                @Override
                public void onComplete(String mediaPath) {
                    LogUtil.i(mediaPath);

                    isRecording = false;
                    _textTime = 0;
                    _handler.removeMessages(_RECORD_AUDIO_STATUS);
                }

                @Override
                public void onStart() {
                    LogUtil.i("onStart");

                    // Once the recorder reports that it has started, the timer is cancelled so no
                    // further tick can reach startRecording, and the first _RECORD_AUDIO_STATUS
                    // message starts the one-second clock.
                    _startTime = 0;
                    timer.cancel();

                    Message message = new Message();
                    message.what = _RECORD_AUDIO_STATUS;
                    _handler.sendMessage(message);

                }

                @Override
                public void onStop() {
                    isRecording = false;
                    _textTime = 0;
                    _handler.removeMessages(_RECORD_AUDIO_STATUS);
                }
            });
        }

        audioRecorder.start();
        Log.e("audio", _audioPath);

    }

    /**
     * Ignores type, and as a side effect stores the new path in _audioPath so that playback uses
     * the same file.
     */
    public String getOutputMediaFile(String type) {
        _audioPath = BitmapUtil.getAudioFile();

        LogUtil.i(_audioPath);

        return _audioPath;
    }

    private void startTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // Runs on the Timer's background thread. The first tick, after 1000 ms, sets isRecording
        // and starts the recorder. The isRecording check keeps any later tick from starting it
        // again before onStart cancels the timer.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!isRecording) {
                    isRecording = true;
                    startRecording();
                }
            }
        }, 1000, 1000);
    }

    /**
     * Built with the no-argument constructor, so it runs messages on the looper of the thread that
     * creates the popup; recorder and upload updates post here before touching views.
     */
    @SuppressLint("HandlerLeak")
    private Handler _handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {
                case _UPDATE_UI:
                    break;
                case _ONGONING_UPLOAD:
                    _isOngoingUpload = true;
                    // Reschedules itself every _update_ui_time ms until _SUBMIT or
                    // stopRecordAndPlay removes it.
                    _handler.sendEmptyMessageDelayed(_ONGONING_UPLOAD, _update_ui_time);
                    break;
                case _SUBMIT:
                    _isOngoingUpload = false;
                    _handler.removeMessages(_ONGONING_UPLOAD);
                    dp_progress.setVisibility(View.GONE);
                    iv_upload.setVisibility(View.VISIBLE);
                    break;
                case _RECORD_AUDIO_STATUS:
                    iv_record_audio.setBackgroundResource(R.drawable.bg_dot_record_audio_start);
                    // The count goes up before it is shown, so the first tick already reads 00:01;
                    // the message then re-posts itself one second later.
                    _textTime++;
                    tv_time.setText(showTime(_textTime));
                    _handler.sendEmptyMessageDelayed(_RECORD_AUDIO_STATUS, 1000);
                    break;
            }
        }
    };

    /**
     * Formats seconds as mm:ss and drops hours. For example, 3725 gives 62 minutes, 62 % 60 = 2,
     * plus 5 seconds, so "02:05".
     */
    public static String secToMinute(int second) {
        int minute = second / 60 % 60;
        int sec = second % 60;
        return (unitFormat(minute) + ":" + unitFormat(sec));
    }

    /**
     * Pads 0 to 9 with a leading zero; other values, negatives included, are printed as they are.
     */
    public static String unitFormat(int i) {
        String result = "";
        if (i >= 0 && i < 10) {
            result = "0" + Integer.toString(i);
        } else {
            result = "" + i;
        }
        return result;
    }

    public void setClickListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Formats the recording clock: 5 gives "00:05", 42 gives "00:42", and 75 splits into min 1 and
     * sec 15, so "01:15".
     */
    private String showTime(int time) {
        String text = "";
        int min = time / 60;
        int sec = time % 60;
        if (min == 0 && sec <= 9) {
            text = "00:0" + sec;
        } else if (min == 0 && sec <= 59) {
            text = "00:" + sec;
        } else if (min > 0 && sec <= 9) {
            text = "0" + min + ":0" + sec;
        } else {
            text = "0" + min + ":" + sec;
        }
        return text;
    }

    private void playAudio(String mediaPath) {
        // The callbacks keep the play icon in step with play, pause, resume and stop. Completion
        // also resets the seek bar and drops the player, so the next tap creates a new one.
        if (_bmAudioPlayer == null) {
            _bmAudioPlayer = new BMAudioPlayer(mediaPath, new BMAudioPlayerListener() {
                @Override
                public void onAudioStart() {
                    LogUtil.i("onStart");

                    _handler.sendEmptyMessage(_UPDATE_UI);
                    iv_play_audio.setBackgroundResource(R.mipmap.icon_record_audio_start);
                }

                @Override
                public void onAudioResurm() {

                    iv_play_audio.setBackgroundResource(R.mipmap.icon_record_audio_start);
                }

                @Override
                public void onAudioStop() {
                    LogUtil.i("onStop");
                    pl_seek_bar.setProgress(0);
                    _handler.removeMessages(_UPDATE_UI);
                    iv_play_audio.setBackgroundResource(R.mipmap.icon_record_audio_stop);

                }

                @Override
                public void onAudioPaused() {
                    LogUtil.i("onPaused");
                    iv_play_audio.setBackgroundResource(R.mipmap.icon_record_audio_stop);

                }

                @Override
                public void onAudioComplete() {
                    LogUtil.i("onComplete");
                    iv_play_audio.setBackgroundResource(R.mipmap.icon_record_audio_stop);
                    pl_seek_bar.setProgress(0);
                    _handler.removeMessages(_UPDATE_UI);
                    _bmAudioPlayer = null;
                }

            });
        }

        _bmAudioPlayer.play();
    }
}
