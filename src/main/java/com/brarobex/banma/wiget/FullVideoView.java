/*
 * Compound video player built around a VideoView, with a play/pause button, a seek bar, elapsed
 * and total time labels, a thumbnail image and a full-screen button. Once the video is prepared,
 * initVideo reads its duration, builds a polling task and wires up the controls. Starting playback
 * launches a background thread that reads the position every 500 ms and posts UPDATE_PROGRESS to a
 * main-thread Handler, which moves the seek bar and the elapsed label. The volatile stopThread
 * flag ends that loop. The host context must be an Activity, since it is cast for display size,
 * orientation and window flags.
 */
package com.brarobex.banma.wiget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.brarobex.banma.R;
import com.brarobex.banma.callback.OnConfirmListener;
import com.jalsarex.rootlibs.image.GlideApp;

public class FullVideoView extends RelativeLayout {
    private Context mContext;
    private View mView;
    private ImageView ivPlay;
    private ImageView ivFull;
    private TextView tvStartTime;
    private SeekBar mPlayProgressBar;
    private TextView mPlayTime;
    private VideoView videoPlayer;
    private ImageView ivThumb;

    /**
     * Last URI passed to setVideoUri; null until then.
     */
    private Uri mVideoUri = null;

    //视频的总长度
    private int mVideoDuration;
    //视频播放的当前进度
    private int mCurrentProgress;
    /**
     * Polling thread; a new one is started only when none exists or the previous one has ended.
     */
    private Thread mUpdateThread;
    //更新进度条线程
    private Runnable mUpdateTask;

    //更新进度条的消息
    private final int UPDATE_PROGRESS = 0;
    private final int EXIT_CONTROL_PANEL = 1;
    //进度条的消息
    private Handler handler;

    /**
     * View size captured when the video is prepared; setSize restores it when leaving full screen.
     */
    private int mHeighth;
    private int mWidth;

    /**
     * Volatile because the polling thread reads it while the UI thread sets it; true makes the
     * loop stop after its current sleep.
     */
    private volatile boolean stopThread = true;
    /**
     * Display size, captured once in initView in the orientation current at that moment.
     */
    private Point screenSize = new Point();
    private boolean mIsFullScreen = false;
    public FullVideoView(Context context) {
        super(context);
        initView(context);

        // A no-argument Handler binds to the looper of the constructing thread, normally the main
        // thread, so the seek bar and label are updated there; only UPDATE_PROGRESS is acted on.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                if (msg.what == UPDATE_PROGRESS) {
                    //更新进度条
                    mPlayProgressBar.setProgress(mCurrentProgress);
                    setPlayTime(mCurrentProgress);
                }
            }
        };
    }

    public FullVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);

        handler = new Handler() {
            public void handleMessage(Message msg) {
                if (msg.what == UPDATE_PROGRESS) {
                    //更新进度条
                    mPlayProgressBar.setProgress(mCurrentProgress);
                    setPlayTime(mCurrentProgress);
                }
            }
        };
    }

    public FullVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

        handler = new Handler() {
            public void handleMessage(Message msg) {
                if (msg.what == UPDATE_PROGRESS) {
                    //更新进度条
                    mPlayProgressBar.setProgress(mCurrentProgress);
                    setPlayTime(mCurrentProgress);
                }
            }
        };
    }

    private void initView(Context context) {
        this.mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.full_custom_video, this);

        ivPlay = (ImageView) mView.findViewById(R.id.iv_play);
        ivFull = (ImageView) mView.findViewById(R.id.iv_full);
        tvStartTime = (TextView) mView.findViewById(R.id.tv_start_time);
        mPlayProgressBar = (SeekBar) mView.findViewById(R.id.seek_bar);
        mPlayTime = (TextView) mView.findViewById(R.id.tv_play_time);
        ivThumb = (ImageView) mView.findViewById(R.id.iv_thumb);

        // The cast throws if the view is not created with an Activity context.
        videoPlayer = (VideoView) this.mView.findViewById(R.id.video_play);
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getSize(screenSize);


        // All of initVideo waits for this callback, so the play button and seek bar have no
        // listeners until the video is prepared.
        videoPlayer.setOnPreparedListener(mediaPlayer -> {
            initVideo();
        });

        // On completion the player rewinds to 0, shows the paused icon, ends the polling loop and
        // shows the thumbnail again.
        videoPlayer.setOnCompletionListener(mediaPlayer -> {
            ivPlay.setImageResource(R.mipmap.icon_stop);
            videoPlayer.seekTo(0);
            mPlayProgressBar.setProgress(0);
            setPlayTime(0);
            stopThread = true;
            ivThumb.setVisibility(VISIBLE);
        });
    }


    private void initVideo() {
        mVideoDuration = videoPlayer.getDuration();

        // Total label in mm:ss with zero-padded fields, e.g. 125000 ms gives 125 s and 02:05;
        // minutes are not wrapped into hours, so 3725 s shows as 62:05.
        int time = mVideoDuration / 1000;
        mPlayTime.setText((time / 60 > 9 ? time / 60 : "0" + time / 60) + ":" + (time % 60 > 9 ? time % 60 : "0" + time % 60));

        tvStartTime.setText("00:00");
        // The seek bar range is in milliseconds, the same unit as getCurrentPosition, so positions
        // need no conversion.
        mPlayProgressBar.setMax(mVideoDuration);
        mPlayProgressBar.setProgress(0);


        //初始化进度条更新的Runnable线程任务
        mUpdateTask = () -> {
            // Runs on the polling thread; the position is written to a shared field that the UI
            // thread reads when the message arrives.
            while (stopThread == false) {
                //获取视频文件当前的播放进度
                mCurrentProgress = videoPlayer.getCurrentPosition();
                handler.sendEmptyMessage(UPDATE_PROGRESS);
                try {
                    Thread.sleep(500);
                }catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };

        mPlayProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek the player; the setProgress calls made from the handler
                // also arrive here and would otherwise seek the video to where it already is.
                if(fromUser) {
                    //更新视频进度
                    videoPlayer.seekTo(progress);
                    setPlayTime(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //拖动进度条时，移除隐藏控制面板消息
                handler.removeMessages(EXIT_CONTROL_PANEL);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //延时3秒发送隐藏控制面板消息
                handler.sendEmptyMessageDelayed(EXIT_CONTROL_PANEL, 3000);
            }
        });


        // Size as measured at this moment, later used by setSize to undo full screen.
        mWidth = this.getWidth();
        mHeighth = this.getHeight();

        ivPlay.setOnClickListener(view -> {
            if (videoPlayer.isPlaying()) {
                videoPlayer.pause();
                // Pausing leaves the polling thread running, so it keeps posting the paused
                // position.
                ivPlay.setImageResource(R.mipmap.icon_stop);
            } else {
                // stopThread is cleared before start so the new loop does not exit on its first
                // check.
                if (mUpdateThread == null || mUpdateThread.isAlive() == false) {
                    mUpdateThread = new Thread(mUpdateTask);
                    stopThread = false;
                    mUpdateThread.start();
                }
                videoPlayer.setBackground(null);
                videoPlayer.start();
                ivPlay.setImageResource(R.mipmap.icon_start);
                ivThumb.setVisibility(GONE);
            }
        });

        // This button does not switch to full screen itself; it only notifies the listener with a
        // null second argument and leaves the switch to the host.
        ivFull.setOnClickListener(view -> {
            if (onConfirmListener != null) {
                onConfirmListener.OnConfirmListener(view,null);
            }
        });
    }

    private void setPlayTime(int progress) {
        // Same mm:ss format as the total label, applied to an elapsed position in milliseconds.
        int time = progress / 1000;
        String s = (time / 60 > 9 ? time / 60 + "" : "0" + time / 60) + ":"
                + (time % 60 > 9 ? time % 60 + "" : "0" + time % 60);

        tvStartTime.setText(s);
    }

    private void setSize() {
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();

        if(mIsFullScreen) {
            // Width takes the display's y size and height its x size, swapping the axes captured
            // in initView to match the landscape request.
            layoutParams.width = screenSize.y;
            layoutParams.height = screenSize.x;
        }else {
            layoutParams.width = mWidth;
            layoutParams.height = mHeighth;
        }
        this.setLayoutParams(layoutParams);

    }

    private void sendHideControlPanelMessage() {
        handler.removeMessages(EXIT_CONTROL_PANEL);
        handler.sendEmptyMessageDelayed(EXIT_CONTROL_PANEL, 3000);
    }

    //设置播放地址
    public void setVideoUri(Uri uri) {
        this.mVideoUri = uri;
        videoPlayer.setVideoURI(mVideoUri);
    }


    //获取播放地址
    public Uri getVideoUri() {
        return mVideoUri;
    }

    //设置视频播放的初始图片
    public void setInitPicture(Drawable drawable) {
        // Shown as the VideoView background until playback starts or setVideoProgress clears it.
        videoPlayer.setBackground(drawable);
    }

    public void setInitPicture(String url) {
        GlideApp.with(mContext).load(url).into(ivThumb);
    }

    //挂起播放
    public void suspend() {
        if (videoPlayer != null) {
            videoPlayer.suspend();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the polling loop and drops queued messages so no UI updates reach the detached
        // view.
        stopThread = true;
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * Seeks to progress in milliseconds, makes sure a polling thread is running, then plays or
     * pauses according to play; the seek bar and elapsed label change at once instead of waiting
     * for the next poll.
     */
    public void setVideoProgress(int progress, boolean play) {
        videoPlayer.setBackground(null);
        mPlayProgressBar.setProgress(progress);

        setPlayTime(progress);
        if (mUpdateThread == null || mUpdateThread.isAlive() == false) {
            mUpdateThread = new Thread(mUpdateTask);
            stopThread = false;
            mUpdateThread.start();
        }
        videoPlayer.seekTo(progress);
        if (play) {
            videoPlayer.start();
            ivPlay.setImageResource(R.mipmap.icon_start);
        } else {
            videoPlayer.pause();
            ivPlay.setImageResource(R.mipmap.icon_stop);
        }

    }

    //获取视频播放的当前进度
    public int getVideoProgress() {
        return videoPlayer.getCurrentPosition();
    }

    //是否正在播放
    public boolean isPlaying() {
        return videoPlayer.isPlaying();
    }

    public boolean isFullScreen() {
        return mIsFullScreen;
    }


    /**
     * 退出全屏状态
     */
    public void setNoFullScreen() {
        mIsFullScreen = false;
        Activity activity = (Activity) mContext;
        // Returns to portrait, clears the full-screen window flag and restores the size captured
        // at preparation.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSize();
    }

    /**
     * 设置为全屏状态
     */
    public void setFullScreen() {
        mIsFullScreen = true;
        Activity activity = (Activity) mContext;
        // Requests landscape, hides the status bar through the full-screen flag and resizes to the
        // swapped display size.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSize();
    }

    /**
     * Notified when the full-screen button is tapped; may be null.
     */
    public OnConfirmListener onConfirmListener;

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }
}
