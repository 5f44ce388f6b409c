/*
 * Side-attached popup that controls audio playback shared over GlobalManager.socket. Its buttons
 * and list items send socket commands instead of driving mAudioPlayer directly. The player's
 * listener updates the play/pause icon and, on start, launches a ticker that writes
 * "position/duration" into tvMusicScore about once a second. The same ticker reports the position
 * to AudioCustomListener. The owner and student toggles only change their look when the caller
 * invokes setOwnerSelect or setStudentSelect, which also notify the listener. init must run before
 * those setters and the ticker, since it binds the views and creates the formatter.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarobex.banma.R;
import com.brarobex.banma.audio.HttpAudioPlayer;
import com.brarobex.banma.common.utils.SharedPreferencesHelper;
import com.brarobex.banma.core.GlobalManager;
import com.brarobex.banma.online_class.adapter.AudioStartAdapter;
import com.brarobex.banma.online_class.bean.SubjectBean;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.jalsarex.rootlibs.utils.DisplayUtil;

import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class AudioCustomPop extends HorizontalAttachPopupView {

    private ImageView ivProgressBack;
    private ImageView ivProgressStop;
    private ImageView ivProgressPause;
    private ImageView ivProgressFast;
    private LinearLayout llOwner;
    private LinearLayout llStudent;
    private ImageView ivOwner;
    private ImageView ivStudent;
    private TextView tvMusicScore;
    private List<SubjectBean.AudioBean> list;
    private AudioStartAdapter audioStartAdapter = null;
    private RecyclerView rvAudio = null;
    private boolean isOwner = false;
    private boolean isStudent = false;
    private AudioCustomListener listener;
    private HttpAudioPlayer mAudioPlayer;
    private String teacherUid;
    private String studentUid;

    public AudioCustomPop(Context context, HttpAudioPlayer mAudioPlayer) {
        super(context);
        this.mAudioPlayer = mAudioPlayer;
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(getContext());
        // Both uids are read once at construction, defaulting to an empty string when unset.
        teacherUid = (String) sharedPreferencesHelper.getValue("teacherUid", "");
        studentUid = (String) sharedPreferencesHelper.getValue("studentUid", "");
    }

    public interface AudioCustomListener {
        void onAudioSwitch(boolean isOwner, boolean isStudent);

        void onAudioTimeRefresh(String time);
    }

    public void setListener(AudioCustomListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_audio;
    }

    @Override
    protected void init() {
        super.init();
        // Views are bound first because initData sets the adapter on rvAudio.
        initView();
        initData();
        // The formatter writes into mFormatBuilder, and both must exist before mShowProgress calls
        // stringForTime.
        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        mAudioPlayer.setListener(new HttpAudioPlayer.AudioPlayerListener() {
            @Override
            public void onPrepare() {
                // Shows icon_zanting while preparing or playing and icon_kaishi after pause, stop
                // or error.
                ivProgressPause.setImageResource(R.mipmap.icon_zanting);
            }

            @Override
            public void onStart() {
                ivProgressPause.setImageResource(R.mipmap.icon_zanting);
                // Starts the progress ticker on the label's message queue.
                tvMusicScore.post(mShowProgress);
            }

            @Override
            public void onPause() {
                ivProgressPause.setImageResource(R.mipmap.icon_kaishi);
            }

            @Override
            public void onStop() {
                ivProgressPause.setImageResource(R.mipmap.icon_kaishi);
            }

            @Override
            public void onError(int what, int extra) {
                ivProgressPause.setImageResource(R.mipmap.icon_kaishi);
            }
        });
    }

    private void initData() {
        // Tapping an item sends its audio src to the socket as audioPrev.
        audioStartAdapter = new AudioStartAdapter(list, bean -> {
            GlobalManager.socket.audioPrev(bean.getAudio().getSrc());
        });
        rvAudio.setAdapter(audioStartAdapter);
    }

    private void initView() {
        ivProgressBack = findViewById(R.id.iv_progress_back);
        ivProgressStop = findViewById(R.id.iv_progress_stop);
        ivProgressPause = findViewById(R.id.iv_progress_pause);
        ivProgressFast = findViewById(R.id.iv_progress_fast);
        llOwner = findViewById(R.id.ll_owner);
        llStudent = findViewById(R.id.ll_student);
        ivOwner = findViewById(R.id.iv_owner);
        ivStudent = findViewById(R.id.iv_student);
        tvMusicScore = findViewById(R.id.tv_music_score);
        rvAudio = findViewById(R.id.rv_audio);

        llOwner.setOnClickListener(view -> {
            // Sends 1 when the toggle is currently off and 0 when it is on, asking to flip it for
            // teacherUid; studentUid gets the same logic below.
            GlobalManager.socket.audioSwitch(isOwner ? 0 : 1, teacherUid);
        });
        llStudent.setOnClickListener(view -> {
            GlobalManager.socket.audioSwitch(isStudent ? 0 : 1, studentUid);
        });
        ivProgressBack.setOnClickListener(view -> {
            // Asks to seek back 10 seconds, clamped at 0: at position 4000 ms, max(0, -6000) sends
            // 0.
            GlobalManager.socket.audioBackWard(Math.max(0, mAudioPlayer.getCurrentPosition() - 10000));
        });
        ivProgressStop.setOnClickListener(view -> {
            GlobalManager.socket.audioStop(0);
        });
        ivProgressPause.setOnClickListener(view -> {
            // Pauses only when a player exists, has started and is not already paused; in every
            // other state the button sends play.
            if (mAudioPlayer != null && !mAudioPlayer.isPause() && mAudioPlayer.isStart()) {
                GlobalManager.socket.audioPause();
            } else {
                GlobalManager.socket.audioPlay();
            }
        });
        ivProgressFast.setOnClickListener(view -> {
            // Asks to seek to the current position plus 10 000 ms.
            GlobalManager.socket.audioForWard(mAudioPlayer.getCurrentPosition() + 10000);
        });

    }

    @Override
    protected int getMaxWidth() {
        // Caps the popup at 210 by 456 dp, converted to pixels for the current screen.
        return DisplayUtil.dp2px(getContext(), 210);
    }

    @Override
    protected int getMaxHeight() {
        return DisplayUtil.dp2px(getContext(), 456);
    }

    public void setAudioList(List<SubjectBean.AudioBean> list) {
        this.list = list;
        // Before init only the list is stored, and init's own initData uses it; afterwards a new
        // adapter is built and set.
        if (rvAudio != null) initData();
    }

    /**
     * llOwner and ivOwner are used directly, so this must be called after init.
     */
    public void setOwnerSelect(boolean isSelect) {
        this.isOwner = isSelect;
        if (isOwner) {
            llOwner.setBackgroundResource(R.drawable.bg_shape_border_yl_22);
            ivOwner.setImageResource(R.drawable.green_circle_5a_12);
        } else {
            llOwner.setBackgroundResource(R.drawable.bg_shape_border_dd_22);
            ivOwner.setImageResource(R.drawable.gray_circle_c7_8);
        }
        if (listener != null) listener.onAudioSwitch(isOwner, isStudent);
    }

    public void setStudentSelect(boolean isSelect) {
        this.isStudent = isSelect;
        if (isStudent) {
            llStudent.setBackgroundResource(R.drawable.bg_shape_border_yl_22);
            ivStudent.setImageResource(R.drawable.green_circle_5a_12);
        } else {
            llStudent.setBackgroundResource(R.drawable.bg_shape_border_dd_22);
            ivStudent.setImageResource(R.drawable.gray_circle_c7_8);
        }
        if (listener != null) listener.onAudioSwitch(isOwner, isStudent);
    }

    /**
     * Returns the position so the ticker can line its next run up with a whole second.
     */
    private int refreshProgress() {
        int position = mAudioPlayer.getCurrentPosition();
        int duration = mAudioPlayer.getDuration();
        String now = stringForTime(position);
        if (listener != null) listener.onAudioTimeRefresh(now);
        String all = stringForTime(duration);
        tvMusicScore.setText(now + "/" + all);
        return position;
    }

    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            int pos = refreshProgress();
            // The delay of 1000 - pos % 1000 lands the next tick on a second boundary: at 2350 ms
            // it waits 650 ms, firing at 3000. The ticker stops re-posting once the player is no
            // longer started.
            if (mAudioPlayer.isStart() && tvMusicScore != null)
                tvMusicScore.postDelayed(mShowProgress, 1000 - (pos % 1000));
        }
    };

    private StringBuilder mFormatBuilder;
    private Formatter mFormatter;

    /**
     * Worked example: 3725000 ms gives 3725 s, so 1 hour, 2 minutes and 5 seconds, shown as
     * "1:02:05"; 65000 ms has no hours and gives "01:05".
     */
    private String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // The Formatter appends to this shared builder, so clearing it first keeps earlier results
        // out of the returned string.
        mFormatBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }
}
