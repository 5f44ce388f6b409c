/*
 * Side-attached control panel for a shared video, up to 210 by 456 dp. User actions go out as
 * socket commands through GlobalManager.socket rather than driving the GSYVideoPlayer directly,
 * and the player's callbacks are reflected back into the views. Progress callbacks are formatted
 * as elapsed/total time, shown in tvMusicScore and forwarded to VideoCustomListener, while state
 * callbacks swap the play/pause icon. The teacher and student toggles send switch commands for
 * uids read from shared preferences in the constructor. Their highlight changes only when a caller
 * invokes setOwnerSelect or setStudentSelect.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.utils.SharedPreferencesHelper;
import com.brarobex.banma.core.GlobalManager;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.jalsarex.rootlibs.utils.DisplayUtil;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.Formatter;
import java.util.Locale;

public class VideoCustomPop extends HorizontalAttachPopupView {

    /**
     * 时间显示
     */
    private TextView tvMusicScore;
    /**
     * 状态-关闭
     */
    private ImageView ivProgressStop;
    /**
     * 状态-后退
     */
    private ImageView ivProgressBack;
    /**
     * 状态-暂停
     */
    private ImageView ivProgressPause;
    /**
     * 状态-加速
     */
    private ImageView ivProgressFast;
    /**
     * Speed factor changed only by the three click handlers below: minus 0.1 on back, plus 0.1 on
     * fast, and back to 1 on stop.
     */
    private float rate = 1;
    private ImageView ivOwner;
    private LinearLayout llOwner;
    private ImageView ivStudent;
    private LinearLayout llStudent;
    private VideoCustomListener listener;
    /**
     * These flags mirror what the caller last passed to setOwnerSelect and setStudentSelect. A
     * toggle tap reads them to choose between sending 1 and 0, but never changes them itself.
     */
    private boolean isOwner = false;
    private boolean isStudent = false;


    public void setListener(VideoCustomListener videoCustomListener) {
        this.listener = videoCustomListener;
    }

    public interface VideoCustomListener {
        void onVideoSwitch(boolean isOwner, boolean isStudent);

        void onVideoTimeRefresh(String time);
    }


    private GSYVideoPlayer videoPlayer;
    private String teacherUid;
    private String studentUid;

    public VideoCustomPop(Context context, GSYVideoPlayer videoPlayer) {
        super(context);
        this.videoPlayer = videoPlayer;
        // The uids are read once, when the popup is constructed; a key with no stored value yields
        // the fallback passed to getValue.
        SharedPreferencesHelper shared = new SharedPreferencesHelper(getContext());
        teacherUid = shared.getValue("teacherUid", "");
        studentUid = shared.getValue("studentUid", "");
    }

    @Override
    protected void init() {
        super.init();
        initView();
        // The builder and formatter are created before the progress listener is registered,
        // because the first progress callback already calls stringForTime, which writes into them.
        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        videoPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition,
                                   int duration) {
                Log.i("asd", "progress: " + progress + " secProgress:" + secProgress + " currentPosition:" + currentPosition + " duration:" + duration);
                // currentPosition and duration are treated as milliseconds, since stringForTime
                // divides by 1000.
                refreshProgress(currentPosition, duration);
            }
        });
        //0: 页面销毁 1: 准备 2: 准备中 3: 播放 5: 暂停 6: 播放完成 7: 错误状态
        videoPlayer.setGSYStateUiListener(new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                switch (state) {
                    // States 1, 2 and 3 show the pause icon because playback is starting or
                    // running; states 5 and 7 show the play icon.
                    case 1:
                    case 2:
                    case 3:
                        ivProgressPause.setImageResource(R.mipmap.icon_zanting);
                        break;
                    case 5:
                        ivProgressPause.setImageResource(R.mipmap.icon_kaishi);
                        break;
                    case 0:
                        refreshProgress(0, 0);
                        ivProgressPause.setImageResource(R.mipmap.icon_kaishi);
                        break;
                    case 6:
                        // On completion the player is reset and the label returns to 00:00/00:00,
                        // with the play icon shown.
                        videoPlayer.onVideoReset();
                        refreshProgress(0, 0);
                        ivProgressPause.setImageResource(R.mipmap.icon_kaishi);
                        break;
                    case 7:
                        ivProgressPause.setImageResource(R.mipmap.icon_kaishi);
                        break;
                }
            }
        });
    }

    private void initView() {
        tvMusicScore = findViewById(R.id.tv_music_score);
        ivProgressBack = findViewById(R.id.iv_progress_back);
        ivProgressStop = findViewById(R.id.iv_progress_stop);
        ivProgressPause = findViewById(R.id.iv_progress_pause);
        ivProgressFast = findViewById(R.id.iv_progress_fast);
        llOwner = findViewById(R.id.ll_owner);
        llStudent = findViewById(R.id.ll_student);
        ivOwner = findViewById(R.id.iv_owner);
        ivStudent = findViewById(R.id.iv_student);
        llOwner.setOnClickListener(view -> {
            // With isOwner false a tap sends 1 with teacherUid, and with it true a tap sends 0;
            // the highlight waits for setOwnerSelect.
            int select = isOwner ? 0 : 1;
            GlobalManager.socket.videoSwitch(select, teacherUid);
        });
        llStudent.setOnClickListener(view -> {
            int select = isStudent ? 0 : 1;
            GlobalManager.socket.videoSwitch(select, studentUid);
        });
        ivProgressBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Float steps are not exact, so two back taps from 1 send about 0.9 and then about
                // 0.8.
                rate -= 0.1f;
                GlobalManager.socket.videoBackward(rate);
            }
        });
        ivProgressStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stop puts the factor back to 1, so the next back or fast tap steps from normal
                // speed.
                rate = 1;
                GlobalManager.socket.videoClose();
            }
        });
        ivProgressPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local player's isPlaying decides the command, so the toggle follows what
                // this device is currently showing.
                if (videoPlayer.getGSYVideoManager().isPlaying()) {
                    GlobalManager.socket.videoPause();
                } else {
                    GlobalManager.socket.video();
                }
            }
        });
        ivProgressFast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rate += 0.1f;
                GlobalManager.socket.videoForward(rate);
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        return DisplayUtil.dp2px(getContext(), 210);
    }

    @Override
    protected int getMaxHeight() {
        return DisplayUtil.dp2px(getContext(), 456);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_video;
    }

    /**
     * Updates only the highlight and notifies the listener with both flags; nothing is sent over
     * the socket. It needs init to have run first, because llOwner and ivOwner are looked up
     * there.
     */
    public void setOwnerSelect(boolean isSelect) {
        isOwner = isSelect;
        if (isOwner) {
            llOwner.setBackgroundResource(R.drawable.bg_shape_border_yl_22);
            ivOwner.setImageResource(R.drawable.green_circle_5a_12);
        } else {
            llOwner.setBackgroundResource(R.drawable.bg_shape_border_dd_22);
            ivOwner.setImageResource(R.drawable.gray_circle_c7_8);
        }
        if (listener != null) {
            listener.onVideoSwitch(isOwner, isStudent);
        }
    }

    public void setStudentSelect(boolean isSelect) {
        isStudent = isSelect;
        if (isStudent) {
            llStudent.setBackgroundResource(R.drawable.bg_shape_border_yl_22);
            ivStudent.setImageResource(R.drawable.green_circle_5a_12);
        } else {
            llStudent.setBackgroundResource(R.drawable.bg_shape_border_dd_22);
            ivStudent.setImageResource(R.drawable.gray_circle_c7_8);
        }
        if (listener != null) {
            listener.onVideoSwitch(isOwner, isStudent);
        }
    }

    private StringBuilder mFormatBuilder;
    private Formatter mFormatter;

    /**
     * The listener receives only the elapsed part, while the label shows both parts; for example,
     * 65000 and 200000 show as 01:05/03:20. The position is returned unchanged.
     */
    private int refreshProgress(int position, int duration) {
        String text = stringForTime(position);
        if (listener != null) {
            listener.onVideoTimeRefresh(text);
        }
        tvMusicScore.setText(text + "/" + stringForTime(duration));
        return position;
    }

    /**
     * 转换时间，将毫秒转换为标准时间格式
     */
    private String stringForTime(int timeMs) {
        // For example, 3725000 ms gives 3725 s, which is 5 seconds, 2 minutes and 1 hour, shown as
        // 1:02:05. Below one hour the hours field is left out, so 65000 ms gives 01:05.
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        // Formatter appends to mFormatBuilder, so the builder is cleared first; without this each
        // result would carry the text of earlier calls.
        mFormatBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }
}
