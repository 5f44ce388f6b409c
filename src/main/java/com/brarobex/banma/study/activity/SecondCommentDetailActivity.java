/*
 * Plays one comment video with its own control bar, and overlays time-tagged marks on a banner of
 * boards. onCreate loads the cover, decides whether the commit button shows, and requests a
 * playable URL. videoUrl then requests the second-level detail (when an id was given) and prepares
 * the VideoView; its prepared callback calls initVideo to set the durations and build the polling
 * task. startPlayer and setVideoProgress start a background thread that reads the position every
 * 500 ms and posts it to the handler, which updates the bars and labels on the main thread; the
 * volatile stopThread flag ends that loop. Commit fetches score dimensions, shows a popup and
 * sends the chosen rating with the id.
 */
package com.brarobex.banma.study.activity;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.online_class.bean.TagBeanRes;
import com.brarobex.banma.study.bean.StudyDetailBean;
import com.brarobex.banma.study.bean.StudySecondDetailBean;
import com.brarobex.banma.study.presenter.impl.StudyDetailPresenterImpl;
import com.brarobex.banma.study.view.StudyDetailView;
import com.brarobex.banma.wiget.CommitMarkCustomPop;
import com.brarobex.banma.wiget.RecordAudioPop;
import com.brarobex.banma.work_content.bean.BoardsBean;
import com.brarobex.banma.work_content.bean.DimenBean;
import com.lxj.xpopup.XPopup;
import com.jalsarex.rootlibs.image.GlideApp;
import com.jalsarex.rootlibs.permission.RequestPermissionListener;
import com.jalsarex.rootlibs.utils.CollectionUtil;
import com.jalsarex.rootlibs.utils.DisplayUtil;
import com.jalsarex.rootlibs.utils.JSONUtil;
import com.jalsarex.rootlibs.utils.StringUtil;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecondCommentDetailActivity extends DoreActivity<StudyDetailView, StudyDetailPresenterImpl> implements StudyDetailView {
    @BindView(R.id.x_second_banner)
    XBanner xBanner;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.ll_play_bar)
    LinearLayout mControlPanel;
    @BindView(R.id.seek_bar)
    SeekBar mPlayProgressBar;
    @BindView(R.id.tv_play_time)
    TextView mPlayTime;
    /**
     * Second seek bar and time labels; the handler and setPlayTime write them alongside the first
     * set, so both always show the same position.
     */
    @BindView(R.id.seek_bar_h)
    SeekBar mPlayProgressBarH;
    @BindView(R.id.tv_play_time_h)
    TextView mPlayTimeH;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_start_time_h)
    TextView tvStartTimeH;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_full)
    ImageView ivFull;
    @BindView(R.id.iv_small)
    ImageView ivSmall;
    @BindView(R.id.fragment_mark)
    RelativeLayout rlBg;
    @BindView(R.id.iv_eyes)
    ImageView ivEyes;
    @BindView(R.id.iv_full_tab)
    LinearLayout ivFullTab;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.third_div)
    View third_div;
    @BindView(R.id.iv_second_div)
    View iv_second_div;
    @BindView(R.id.ll_progress_mark)
    LinearLayout llProgressMark;
    @BindView(R.id.rl_common_title)
    LinearLayout rlCommonTitle;
    @BindView(R.id.iv_fast_back)
    ImageView ivFastBack;
    @BindView(R.id.iv_fast_go)
    ImageView ivFastGo;
    private int id;
    /**
     * Positions in milliseconds, as VideoView reports them. mCurrentProgress is written by the
     * poll thread and read by the handler.
     */
    private int mCurrentProgress, mVideoDuration;
    /**
     * Message codes for handler. EXIT_CONTROL_PANEL is posted and cancelled by the seek listener.
     */
    private final int UPDATE_PROGRESS = 0;
    private final int EXIT_CONTROL_PANEL = 1;
    /**
     * Polling thread and its task. A new thread is made only when there is none or the last one
     * has ended.
     */
    private Thread mUpdateThread;
    private Runnable mUpdateTask;
    /*是否停止播放*/
    private volatile boolean mIsFullScreen = false, stopThread = true, isMore = false, isVisible = false,
            isPlay = false, isEyes = false;
    private RecordAudioPop recordAudioPopWindow = null;
    /**
     * Time points of the marks on the board being bound. It is cleared for each board, so it holds
     * only the latest board's points.
     */
    private List<Integer> marklist = new ArrayList<>();

    /**
     * Playable URL stored by videoUrl; startPlayer refuses to play while it is empty.
     */
    private String _videoUrl;
    /**
     * Last target position from the fast buttons, in milliseconds.
     */
    private int progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        setTitle(getString(R.string.comment_detail));
        String _type = getIntent().getStringExtra("COMMENT_TYPE");
        String _videoUrl = getIntent().getStringExtra("VIDEO_URL");
        String _cover = getIntent().getStringExtra("COVER");
        id = getIntent().getIntExtra("ID", 0);
        GlideApp.with(activity).load(_cover).placeholder(R.color.black_26)
                .error(R.color.black_26).into(ivCover);

        // A role of 0 hides the commit button whatever the type. Otherwise stay_comment or 3 shows
        // it and already_comment hides it; any other type leaves isVisible at its false default.
        if (BrarobexUtils.USER_INFO_BEAN != null && BrarobexUtils.USER_INFO_BEAN.getRole() == 0) {
            isVisible = false;
        } else if (_type.equals("stay_comment") || _type.equals("3")) {
            isVisible = true;
        } else if (_type.equals("already_comment")) {
            isVisible = false;
        }

        // The commit button asks the presenter for score dimensions; the answer arrives in
        // scoreData.
        enableRightButton(getString(R.string.commit),
                view -> presenter.getScore(), isVisible, 1);
        // Only the URL is requested here. The second detail is requested later in videoUrl, so the
        // banner and marks come after the URL.
        presenter.getVodVideoUrl(_videoUrl);

    }

    /**
     * 填充数据
     *
     * @param dataBean 数据
     */
    private void initData(StudySecondDetailBean dataBean) {
        llProgressMark.removeAllViews();
        // With no boards, setBannerData is skipped and the banner keeps whatever data it had.
        if (!CollectionUtil.isEmpty(dataBean.getBoards())) {
            //渲染轮播图
            xBanner.setBannerData(R.layout.layout_second_move, dataBean.getBoards());
            // The loader runs for each banner page as it is bound. Each call hides rlBg, so the
            // mark overlay stays hidden until the eye toggle shows it.
            xBanner.loadImage((banner, model, view, position) -> {
                BoardsBean bean = (BoardsBean) model;
                rlBg.setVisibility(View.GONE);
                //图片轮播图
                ImageView imageView = view.findViewById(R.id.iv_bg);
                //添加蒙层
                marklist.clear();
                for (BoardsBean.TagsBean tagsBean : bean.getTags()) {
                    View item = LayoutInflater.from(activity).inflate(R.layout.item_common_detail, null);
                    TextView tvMarkName = item.findViewById(R.id.tv_mark_name);
                    item.setLayoutParams(new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT));
                    tvMarkName.setText(tagsBean.getTag());
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) item.getLayoutParams();
                    // x and y go through Double and are truncated toward zero (120.7 becomes 120),
                    // then passed through px2dp and used as left and top margins.
                    Double x = Double.valueOf(tagsBean.getX());
                    Double y = Double.valueOf(tagsBean.getY());
                    params.setMargins(DisplayUtil.px2dp(activity, new Double(x).intValue()), DisplayUtil.px2dp(activity, new Double(y).intValue()), 0, 0);
                    item.setLayoutParams(params);
                    rlBg.addView(item);
                    marklist.add(new Double(tagsBean.getTime_point()).intValue());
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A mark tap only updates the time labels and does not seek the video.
                            // setPlayTime treats the value as milliseconds, so 65000 shows 01:05.
                            int value = new Double(tagsBean.getTime_point()).intValue();
                            toast(tagsBean.getTag() + "秒" + value);
                            setPlayTime(value);
                        }
                    });
                }
                //加载图片轮播图
                GlideApp.with(activity).load(bean.getSrc()).into(imageView);
            });
        }
    }

    /**
     * 初始化数据
     */
    private void initVideo() {
        // Called from the prepared callback, when getDuration has a value; the result is in
        // milliseconds.
        mVideoDuration = videoView.getDuration();
        int duration = mVideoDuration / 1000;
        // Minutes and seconds are zero-padded to two digits: 125000 ms is 125 s, shown as 02:05.
        // Minutes above 99 are printed in full, so 6000 s shows 100:00.
        String strDuration = (duration / 60 > 9 ? (duration / 60) : ("0" + duration / 60))
                + ":" + (duration % 60 > 9 ? (duration % 60) : ("0" + duration % 60));
        mPlayTime.setText(strDuration);
        mPlayTimeH.setText(strDuration);
        tvStartTime.setText("00:00");
        tvStartTimeH.setText("00:00");

        // Both bars span the duration in milliseconds, so a bar's progress can be passed straight
        // to seekTo.
        mPlayProgressBar.setMax(mVideoDuration);
        mPlayProgressBar.setProgress(0);
        mPlayProgressBarH.setMax(mVideoDuration);
        mPlayProgressBarH.setProgress(0);
        // Runs on the poll thread. Every 500 ms it reads the position and posts UPDATE_PROGRESS,
        // because views may only be touched on the main thread. It ends when stopThread becomes
        // true or videoView is nulled in onDestroy.
        mUpdateTask = () -> {
            while (!stopThread) {
                // Copied to a local so the null check and the call use the same reference, even if
                // onDestroy clears the field in between.
                VideoView view = videoView;
                if (view == null) {
                    break;
                }
                mCurrentProgress = view.getCurrentPosition();
                handler.sendEmptyMessage(UPDATE_PROGRESS);
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        // Shared by both bars. Only user drags call seekTo, so the handler's own setProgress calls
        // do not loop back into seeking.
        SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    videoView.seekTo(progress);
                    setPlayTime(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Touching a bar cancels any pending EXIT_CONTROL_PANEL; releasing it posts a new
                // one 3 seconds later.
                handler.removeMessages(EXIT_CONTROL_PANEL);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                handler.sendEmptyMessageDelayed(EXIT_CONTROL_PANEL, 3000);
            }
        };
        mPlayProgressBar.setOnSeekBarChangeListener(seekListener);
        mPlayProgressBarH.setOnSeekBarChangeListener(seekListener);
    }

    @OnClick({R.id.iv_play, R.id.iv_fast_back, R.id.iv_fast_go, R.id.iv_full, R.id.iv_eyes, R.id.rl_more, R.id.iv_small})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                // isPlay turns true only in the prepared callback, so a tap before that only shows
                // a loading toast.
                if (isPlay) {
                    startPlayer();
                } else {
                    toast("正在加载中,请稍后...");
                }
                break;
            case R.id.iv_fast_back:
                if (isPlay) {
                    // The back step reads the bar, while the forward step reads the video's own
                    // position. Both move by 3000 ms and leave the video paused through
                    // setVideoProgress(…, false).
                    progress = mPlayProgressBar.getProgress() - 3000;
                    setVideoProgress(progress, false);
                }
                break;
            case R.id.iv_fast_go:
                if (isPlay) {
                    progress = videoView.getCurrentPosition() + 3000;
                    setVideoProgress(progress, false);
                }
                break;
            case R.id.iv_small:
                setNoFullScreen();
                break;
            case R.id.iv_full:
                // Chooses by the current orientation rather than by mIsFullScreen.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setFullScreen();
                } else {
                    setNoFullScreen();
                }
                break;
            case R.id.iv_eyes:
                // Shows or hides the board mark overlay, and the icon follows the new state.
                isEyes = !isEyes;
                if (isEyes) {
                    rlBg.setVisibility(View.VISIBLE);
                    ivEyes.setImageResource(R.drawable.ic_visible);
                } else {
                    rlBg.setVisibility(View.GONE);
                    ivEyes.setImageResource(R.drawable.ic_invisible);
                }
                break;
            case R.id.rl_more:
                isMoreVisible();
                break;
        }
    }

    /**
     * Formats a millisecond position as mm:ss into both start labels; for example, 9000 gives
     * 00:09.
     */
    final void setPlayTime(int time) {
        int progress = time / 1000;
        String mPlayString = (progress / 60 > 9 ? (progress / 60) : ("0" + progress / 60)) + ":" + (progress % 60 > 9 ? (progress % 60) : ("0" + progress % 60));
        tvStartTime.setText(mPlayString);
        tvStartTimeH.setText(mPlayString);
    }

    private void setSize() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Full screen uses the screen height as the width and the screen width as the height. The
        // portrait case is fixed at 210 dp tall.
        if (mIsFullScreen) {
            layoutParams.width = DisplayUtil.getScreenHeight(activity);
            layoutParams.height = DisplayUtil.getScreenWidth(activity);
        } else {
            // The portrait width is the shorter side, whether or not the screen has turned yet.
            layoutParams.width = Math.min(DisplayUtil.getScreenWidth(activity), DisplayUtil.getScreenHeight(activity));
            layoutParams.height = DisplayUtil.dp2px(activity, 210);
        }
        videoView.setLayoutParams(layoutParams);
    }

    /**
     * Requests portrait, clears the full-screen flag, shows the title, banner, control bar and
     * dividers, hides the full-screen tab, then resizes. videoUrl also calls it, so the first
     * layout is set once a URL arrives.
     */
    public void setNoFullScreen() {
        mIsFullScreen = false;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mControlPanel.setVisibility(View.VISIBLE);
        rlCommonTitle.setVisibility(View.VISIBLE);
        ivFullTab.setVisibility(View.GONE);
        xBanner.setVisibility(View.VISIBLE);
        rlMore.setVisibility(View.VISIBLE);
        iv_second_div.setVisibility(View.VISIBLE);
        third_div.setVisibility(View.VISIBLE);

        setSize();
    }

    public void setFullScreen() {
        // mIsFullScreen must be set before setSize, which reads it to choose the dimensions.
        mIsFullScreen = true;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mControlPanel.setVisibility(View.GONE);
        rlCommonTitle.setVisibility(View.GONE);
        ivFullTab.setVisibility(View.VISIBLE);
        xBanner.setVisibility(View.GONE);
        rlMore.setVisibility(View.GONE);
        iv_second_div.setVisibility(View.GONE);
        third_div.setVisibility(View.GONE);
        setSize();
    }

    @Override
    protected void createPresenter() {
        presenter = new StudyDetailPresenterImpl();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_second_comment_detail;
    }

    @Override
    public void secondDetail(StudySecondDetailBean data) {
        // A null detail leaves the banner and marks as they were.
        if (data != null) {
            initData(data);
        }
    }

    @Override
    public void commit(String data) {
    }

    @Override
    public void studyDetail(StudyDetailBean data) {
    }

    @Override
    public void tagListData(List<TagBeanRes> list) {

    }

    @Override
    public void videoUrl(String vodVideoUrl) {
        // An id of 0 means no ID extra was given, so no second detail (banner and marks) is
        // requested.
        if (id != 0) {
            presenter.studySecondDetailData(String.valueOf(id));
        }
        _videoUrl = vodVideoUrl;
        // The view stays hidden until startPlayer, so the cover shows while the video prepares.
        // isPlay false blocks the play and fast buttons until the prepared callback sets it.
        videoView.setVisibility(View.GONE);
        videoView.setVideoPath(vodVideoUrl);
        isPlay = false;
        videoView.setOnPreparedListener(mp -> {
            initVideo();
            isPlay = true;
        });
        // On completion the video rewinds, the first bar and the labels reset to zero, and the
        // poll loop stops at its next check.
        videoView.setOnCompletionListener(mp -> {
            ivPlay.setImageResource(R.mipmap.icon_stop);
            videoView.seekTo(0);
            mPlayProgressBar.setProgress(0);
            setPlayTime(0);
            stopThread = true;
        });
        setNoFullScreen();
    }

    @Override
    public void scoreData(String data) {
        // The answer is a JSON object with a data array; each element becomes a DimensionBean
        // listed in the popup.
        List<DimenBean.DimensionBean> scoreList = JSONObject.parseArray(JSONObject.parseObject(data).getJSONArray("data").toJSONString(), DimenBean.DimensionBean.class);
        CommitMarkCustomPop popupWindow = new CommitMarkCustomPop(activity, scoreList);
        new XPopup.Builder(activity)
                .asCustom(popupWindow)
                .show();
        // On confirm the popup closes, and the selected item is sent as JSON under evaluate_data
        // together with the id as a string.
        popupWindow.setOnConfirmListener((rootView, item) -> {
            popupWindow.dismiss();
            Log.e("data", JSONUtil.objectToJSON(item));

            Map<String, Object> map = new HashMap<>();
            map.put("id", String.valueOf(id));
            map.put("evaluate_data", JSONUtil.objectToJSON(item));
            presenter.commitReplyScore(map);
        });
    }

    private void startPlayer() {
        // Guards against play before videoUrl has stored a URL.
        if (StringUtil.isEmpty(_videoUrl)) {
            toast("数据参数异常");
            return;
        }
        if (videoView.isPlaying()) {
            videoView.pause();
            ivPlay.setImageResource(R.mipmap.icon_stop);
        } else {
            // stopThread is cleared before the thread starts; if it were still true from
            // completion or creation, the new loop would exit at once.
            if (mUpdateThread == null || !mUpdateThread.isAlive()) {
                mUpdateThread = new Thread(mUpdateTask);
                stopThread = false;
                mUpdateThread.start();
            }
            videoView.start();
            ivPlay.setImageResource(R.mipmap.icon_start);
            // Swapping the cover for the video view happens only on start, so the cover stays
            // visible until the first play.
            videoView.setBackground(null);
            ivCover.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Flips the control bar's visibility and the more icon. isMore starts false, so the first tap
     * shows the bar.
     */
    private void isMoreVisible() {
        isMore = !isMore;
        if (isMore) {
            mControlPanel.setVisibility(View.VISIBLE);
            ivMore.setImageResource(R.mipmap.icon_more_open);
        } else {
            mControlPanel.setVisibility(View.GONE);
            ivMore.setImageResource(R.mipmap.icon_more_close);
        }
    }

    /**
     * A Handler with no arguments uses the looper of the thread that creates it; here that is the
     * main thread that builds the activity, so progress posts from the poll thread run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_PROGRESS:
                    mPlayProgressBar.setProgress(mCurrentProgress);
                    mPlayProgressBarH.setProgress(mCurrentProgress);
                    setPlayTime(mCurrentProgress);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgress();
        // Setting stopThread ends the poll loop at its next check. Nulling videoView also makes
        // the loop break, and removing all messages drops progress updates that were already
        // posted.
        stopThread = true;
        handler.removeCallbacks(mUpdateTask);
        handler.removeCallbacksAndMessages(null);
        if (videoView != null) {
            videoView.stopPlayback();
            videoView = null;
        }
    }

    /**
     * Moves the first bar, the labels and the video to progress in milliseconds, and starts the
     * poll thread if none is running. A flag of true plays after seeking, false pauses; the second
     * bar catches up on the next poll.
     */
    public void setVideoProgress(int progress, boolean flag) {
        videoView.setBackground(null);
        mPlayProgressBar.setProgress(progress);
        setPlayTime(progress);
        if (mUpdateThread == null || !mUpdateThread.isAlive()) {
            mUpdateThread = new Thread(mUpdateTask);
            stopThread = false;
            mUpdateThread.start();
        }
        //进行视频播放
        videoView.seekTo(progress);

        if (flag) {
            videoView.start();
            ivPlay.setImageResource(R.mipmap.icon_start);
        } else {
            videoView.pause();
            ivPlay.setImageResource(R.mipmap.icon_stop);
        }
    }

    public void permission() {
        // Asks for audio recording and storage. onUnPass with a non-empty array asks again;
        // otherwise it calls player on recordAudioPopWindow.
        requestPermission(0x1111, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new RequestPermissionListener() {
            @Override
            public void onPass(String[] unSuccess) {


            }

            @Override
            public void onUnPass(String[] success) {
                if (success != null && success.length != 0) {
                    SecondCommentDetailActivity.this.permission();
                } else {
                    recordAudioPopWindow.player();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback pauses and resumes with the activity. The poll thread keeps running while the
        // activity is paused, because stopThread is left unchanged.
        videoView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
    }
}
