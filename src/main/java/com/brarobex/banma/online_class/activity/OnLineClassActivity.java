/*
 * Runs one live lesson screen shared by a teacher and a student; the logged-in user's role decides
 * which side this device plays, and role 1 is the teacher. onCreate wires the real-time
 * audio/video SDK, registers this activity as the socket callback, starts a one-second lesson
 * clock and sets up a ViewPager of whiteboard pages backed by mPages. After that, most state
 * changes arrive as socket callbacks (boards, strokes, subjects, audio, video, camera, metronome)
 * that this class applies to its views, while onClick and the pop-up listeners send commands out
 * through GlobalManager.socket. Camera video renders either into the embedded container or into a
 * floating window, tracked by floatViewIsShow, depending on whether the demo video player is
 * visible. onDestroy tears down the clock, handlers, socket, receiver and SDK instance together.
 */
package com.brarobex.banma.online_class.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarobex.banma.R;
import com.brarobex.banma.audio.HttpAudioPlayer;
import com.brarobex.banma.callback.OnConfirmListener;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.common.bean.OssBean;
import com.brarobex.banma.common.net.oss.Oss;
import com.brarobex.banma.common.net.oss.OssUploadListener;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.common.utils.SharedPreferencesHelper;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.core.GlobalManager;
import com.brarobex.banma.core.WhiteBoard.BoardView;
import com.brarobex.banma.core.WhiteBoard.SketchData;
import com.brarobex.banma.core.livehelp.TxSdk;
import com.brarobex.banma.home.bean.CaseBean;
import com.brarobex.banma.online_class.adapter.OnLineClassPageAdapter;
import com.brarobex.banma.online_class.bean.ConnectSocketBean;
import com.brarobex.banma.online_class.bean.ExpressionItemBean;
import com.brarobex.banma.online_class.bean.SelectOnlineBean;
import com.brarobex.banma.online_class.bean.SubjectBean;
import com.brarobex.banma.online_class.bean.TagBeanRes;
import com.brarobex.banma.online_class.call.OnLineClassCallback;
import com.brarobex.banma.online_class.event.RefreshEvent;
import com.brarobex.banma.online_class.fragment.OnLineClassFragment;
import com.brarobex.banma.online_class.manager.LiveRoomManager;
import com.brarobex.banma.online_class.presenter.DecodeHelper;
import com.brarobex.banma.online_class.presenter.impl.OnLineClassPresenterImpl;
import com.brarobex.banma.online_class.receiver.HomeKeyEventBroadCastReceiver;
import com.brarobex.banma.online_class.view.OnLineClassVideoView;
import com.brarobex.banma.online_class.view.OnLineClassView;
import com.brarobex.banma.rule.activity.RuleListActivity;
import com.brarobex.banma.socket.SocketCallback;
import com.brarobex.banma.socket.bodies.AuVoSwitchBody;
import com.brarobex.banma.socket.bodies.BrushBody;
import com.brarobex.banma.socket.bodies.CameraBody;
import com.brarobex.banma.socket.bodies.DrawLineBody;
import com.brarobex.banma.socket.bodies.ErrorBody;
import com.brarobex.banma.socket.bodies.MetronomeBody;
import com.brarobex.banma.socket.bodies.MetronomeSwitchBody;
import com.brarobex.banma.socket.bodies.ScoreBody;
import com.brarobex.banma.socket.bodies.ScrollBody;
import com.brarobex.banma.socket.socketResultBean.CreateWhiteBoardBean;
import com.brarobex.banma.socket.socketResultBean.LiveSignBean;
import com.brarobex.banma.socket.socketResultBean.SocketAudioResult;
import com.brarobex.banma.socket.socketResultBean.SocketUserBean;
import com.brarobex.banma.socket.socketResultBean.SocketVideoResult;
import com.brarobex.banma.study.bean.ImagesBean;
import com.brarobex.banma.utils.GlideEngine;
import com.brarobex.banma.utils.UpGradeUtil;
import com.brarobex.banma.wiget.AudioCustomPop;
import com.brarobex.banma.wiget.CameraCustomPop;
import com.brarobex.banma.wiget.CanvasTopCustomPop;
import com.brarobex.banma.wiget.CenterAnimPop;
import com.brarobex.banma.wiget.CenterCustomPop;
import com.brarobex.banma.wiget.CenterSingleButtonCustomPop;
import com.brarobex.banma.wiget.CustomScrollView;
import com.brarobex.banma.wiget.ExpressionCustomPop;
import com.brarobex.banma.wiget.LabelCustomPop;
import com.brarobex.banma.wiget.LineHelpCenterCustomPop;
import com.brarobex.banma.wiget.LinesCustomPop;
import com.brarobex.banma.wiget.MetronomeCustomPop;
import com.brarobex.banma.wiget.MicrophoneCustomPop;
import com.brarobex.banma.wiget.MusicScoreCustomPop;
import com.brarobex.banma.wiget.OptionCustomPop;
import com.brarobex.banma.wiget.RotateAnimation;
import com.brarobex.banma.wiget.RotateResetAnimation;
import com.brarobex.banma.wiget.ScoringCustomPop;
import com.brarobex.banma.wiget.StudentTopCustomPop;
import com.brarobex.banma.wiget.SubjectCustomPop;
import com.brarobex.banma.wiget.ToolsCustomPop;
import com.brarobex.banma.wiget.VideoCustomPop;
import com.brarobex.banma.wiget.WhiteBoardCustomPop;
import com.brarobex.banma.work_content.bean.MelodyBean;
import com.facebook.stetho.common.LogUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.jalsarex.rootlibs.utils.DateUtil;
import com.jalsarex.rootlibs.utils.DisplayUtil;
import com.jalsarex.rootlibs.utils.JSONUtil;
import com.jalsarex.rootlibs.utils.StringUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as its own Runnable: run() is one metronome tick posted on mMetronomeHandler, so
 * every metronome path stops the ticks with removeCallbacks(this).
 */
public class OnLineClassActivity extends DoreActivity<OnLineClassView, OnLineClassPresenterImpl> implements OnLineClassView, SocketCallback, OnLineClassCallback, Runnable {

    @BindView(R.id.layout_top)
    FrameLayout layoutTop;
    @BindView(R.id.img_audio_tag)
    ImageView imgAudioTag;
    @BindView(R.id.tv_audio_tag)
    TextView tvAudioTag;
    @BindView(R.id.img_video_tag)
    ImageView imgVideoTag;
    @BindView(R.id.tag_no_video)
    TextView tagNoVideo;
    @BindView(R.id.tv_video_tag)
    TextView tvVideoTag;
    /**
     * Demo video player; whether it is visible decides where the camera picture goes (embedded
     * container or floating window) and whether videoPlay actually starts playback.
     */
    @BindView(R.id.sg_play_video)
    OnLineClassVideoView gsyVideoPlayer;
    @BindView(R.id.tv_timer)
    TextView mTimer;
    @BindView(R.id.tv_timer_bottom)
    TextView mTimeBottom;
    @BindView(R.id.tv_student_name)
    TextView tvStudent;
    @BindView(R.id.tv_line_name)
    TextView tvLineName;
    @BindView(R.id.iv_finish_back)
    ImageView iv_finish_back;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.tv_board_number)
    TextView tvBoardNumber;
    @BindView(R.id.tv_board_index)
    TextView tvBoardIndex;
    @BindView(R.id.tv_subject_name)
    TextView tvSubjectName;
    @BindView(R.id.tv_music_name)
    TextView tvMusicName;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.ll_right_view)
    LinearLayout llRightView;
    @BindView(R.id.rl_demo_video)
    RelativeLayout rlDemoVideo;
    @BindView(R.id.ll_ai_up)
    LinearLayout llAiUp;
    @BindView(R.id.tv_ai_name)
    TextView tvAiName;
    @BindView(R.id.iv_ai_icon)
    ImageView ivAiIcon;
    @BindView(R.id.rl_audio)
    RelativeLayout rlAudio;
    @BindView(R.id.ll_ai_finish)
    LinearLayout llAiFinish;
    @BindView(R.id.tag_no_audio)
    TextView tagNoAudio;
    /**
     * Holds the inflated live-video layout whose TXCloudVideoView is the embedded render target;
     * it is hidden whenever the camera moves into the floating window.
     */
    @BindView(R.id.fl_video_container)
    FrameLayout flVideoContainer;
    /**
     * Scroll container around the current board page; the teacher's scroll position is sent to the
     * student as a ratio, and on the student side touch is swallowed so only remote scrolls move
     * it.
     */
    @BindView(R.id.sv_scrollView)
    CustomScrollView mScrollView;
    @BindView(R.id.tv_audio_time)
    TextView tvAudioTime;
    @BindView(R.id.tv_video_time)
    TextView tvVideoTime;
    @BindView(R.id.layout_audio_open_info)
    View layoutAudioOpenInfo;
    @BindView(R.id.layout_video_open_info)
    View layoutVideoOpenInfo;
    @BindView(R.id.iv_mic)
    ImageView ivMic;
    @BindView(R.id.iv_student)
    ImageView ivMicStudent;
    @BindView(R.id.rl_tool)
    RelativeLayout rlTool;
    @BindView(R.id.rl_metronome)
    RelativeLayout rlMetronome;
    @BindView(R.id.rl_emoticon)
    RelativeLayout rlEmoticon;
    @BindView(R.id.rl_mic)
    RelativeLayout rlMic;
    @BindView(R.id.rl_camera)
    RelativeLayout rlCamera;
    @BindView(R.id.rl_subject)
    RelativeLayout rlSubject;
    @BindView(R.id.rl_canvas)
    RelativeLayout rlCanvas;
    @BindView(R.id.rl_line)
    RelativeLayout rlLine;
    @BindView(R.id.rl_label)
    RelativeLayout rlLabel;
    @BindView(R.id.rl_student)
    RelativeLayout rlStudent;
    @BindView(R.id.rl_scoring)
    RelativeLayout rlScoring;
    @BindView(R.id.iv_blue)
    ImageView mPiantColor;
    @BindView(R.id.tv_thickness)
    TextView mPiantThickness;
    @BindView(R.id.tv_color)
    TextView mPiantColorDes;
    @BindView(R.id.tv_thickness_des)
    TextView mPiantThicknessDes;
    @BindView(R.id.rl_music)
    RelativeLayout rlMusic;
    @BindView(R.id.rl_option)
    RelativeLayout rlOption;
    /**
     * Bottom menu; onCreate hides it for role 0 and shows it for role 1.
     */
    @BindView(R.id.rel_bottom_menu)
    RelativeLayout mRelBottomMenu;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    private View view;
    /**
     * Embedded SDK render target taken from layout_live_video; switchCameraStatus uses it whenever
     * floatViewIsShow is false.
     */
    private TXCloudVideoView videoPlayer;
    private StudentTopCustomPop studentTopCustomPop;
    private WhiteBoardCustomPop whiteBoardCustomPop;
    private CanvasTopCustomPop canvasTopCustomPop;
    private MicrophoneCustomPop microphoneCustomPop;
    private CameraCustomPop cameraCustomPop;
    private ToolsCustomPop toolsCustomPop;
    private OptionCustomPop optionCustomPop;
    private LabelCustomPop labelCustomPop;
    private ExpressionCustomPop expressionCustomPop;
    private LinesCustomPop linesCustomPop;
    private MusicScoreCustomPop musicScoreCustomPop;
    private SubjectCustomPop subjectCustomPop;
    private ScoringCustomPop scoringCustomPop;
    private AudioCustomPop audioCustomPop;
    private VideoCustomPop videoCustomPop;
    private MetronomeCustomPop metronomeCustomPop;
    private TRTCCloud mTRTCCloud;
    /**
     * Shared with audioCustomPop, so commands from the pop and from socket callbacks (audioPlay,
     * audioPause, seeks) drive the same player instance.
     */
    private HttpAudioPlayer mAudioPlayer = new HttpAudioPlayer();
    // 视频地址解码完成后设置播放源，已请求播放时再起播
    private DecodeHelper videoUrlDecodeHelper = new DecodeHelper(new DecodeHelper.DecodeCallback() {
        @Override
        public void onDecode(String url) {
            gsyVideoPlayer.setUp(url, false, "");
            // Cleared here so a later videoPlay no longer waits on decoding and can start or
            // resume the player directly.
            decodeVideoUrl = false;
            if (isVideoPlay && gsyVideoPlayer.getVisibility() == View.VISIBLE) {
                gsyVideoPlayer.startPlayLogic();
            }
        }
    });
    /**
     * True from videoReadyPlay until the decode callback fires; while it is set, videoPlay only
     * records the request in isVideoPlay and leaves starting to the callback.
     */
    private boolean decodeVideoUrl = false;
    /**
     * Records that playback was requested and may start once decoding ends; stop, pause, a new
     * ready event and a video switch all reset it to false.
     */
    private boolean isVideoPlay = false;
    /**
     * Parallel to title: entry i pairs an icon with a label when onCreate builds
     * selectOnlineBeanList, and the tool pop reports that same index (0, 1, 2) to toggle the
     * metronome, emoticon and label buttons.
     */
    Integer[] arr = new Integer[]{R.drawable.ic_menu_metronome, R.drawable.ic_menu_sticky, R.drawable.ic_sharp};
    String[] title = new String[]{"节拍器", "表情", "标签"};
    private List<SelectOnlineBean> selectOnlineBeanList = new ArrayList<>();
    private String musicScore;
    private String courseId;
    private String accessUrl;
    private boolean btnVis;
    private boolean isAiClass = false;
    private List<SketchData> sketchDataList = new ArrayList<>();//白板图集
    /**
     * Kept in a field so deleteBoard can run the page-selection logic directly after removing a
     * page.
     */
    private ViewPager2.OnPageChangeCallback onPageChange;
    private SocketUserBean socketUserBean;
    private String teacherUid;
    private String studentUid;
    /**
     * Elapsed-realtime start of the lesson; the clock task subtracts it from the current elapsed
     * time, so the display counts from screen creation and ignores wall-clock changes.
     */
    private long baseTimer;
    /**
     * Teacher and student microphone toggles start on; each click on the mic pop flips one and
     * sends the new state for that uid.
     */
    private boolean isOwner = true;
    private boolean isStudent = true;
    /**
     * Set only when onCreate had to switch to a default line first; switchLineCallBack then
     * fetches the live certificate, and a manual line switch clears it so no certificate is
     * fetched.
     */
    private boolean isNeedLiveCert = false;
    /**
     * Per-side metronome enable flags: the student device uses the first and the teacher device
     * the second, and ticks run only when the flag for this device and the last metronomeBody
     * status are both on.
     */
    private boolean studentMetronomePlay = false;
    private boolean teacherMetronomePlay = false;
    /**
     * Last metronome settings received; run() reads its bpm and beat on every tick, and
     * switchMetronome checks its status before starting ticks.
     */
    private MetronomeBody metronomeBody;
    private Handler mHandler;
    private Handler mMetronomeHandler;
    LiveRoomManager mLiveRoomManager;
    private HomeKeyEventBroadCastReceiver receiver;
    private List<SocketUserBean.RoomInfoBean.StudentBean.InfoBean> infoBeanList = new ArrayList<>();
    /**
     * Status last sent from addPrevVideo: 1, 2, 4 or 5 when the chosen option is selected, -1 when
     * it is deselected.
     */
    private int currentCameraType = -1;
    private int currentTeacherCameraLens = -1;
    private int currentStudentCameraLens = -1;
    /**
     * The same list instance is handed to the pager adapter, so every change made here needs a
     * notifyDataSetChanged or the adapter's own remove to reach the pager.
     */
    private List<OnLineClassPageAdapter.PageItem> mPages = new ArrayList<>();
    /**
     * Last status applied by cameraSwitch other than -1; switchCameraType resends it after the
     * camera moves, and onUserVideoAvailable keeps the student view alive when it is 2.
     */
    private int cameraType = -1;
    private List<SubjectBean> mSubjectList;
    private SubjectBean mSubject;
    private String mSelectAudioUrl;
    private String mSelectVideoUrl;
    private TXCloudVideoView mFloatCloudLive;
    /**
     * True while the camera renders into the EasyFloat window tagged "camera"; switchCameraStatus
     * picks mFloatCloudLive instead of videoPlayer while it is set.
     */
    private boolean floatViewIsShow;
    /**
     * Last camera command; it is replayed through cameraSwitch when demo video ends or stops so
     * the camera returns to the embedded container.
     */
    private CameraBody cameraBody;
    /**
     * Background timer that builds the hh:mm:ss text each second; it is cancelled in onDestroy.
     */
    private Timer mClockTimer;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_on_line_class;
    }

    /**
     * Id returned by SoundPool.load for the click sound; run() falls back to vibration when it
     * equals -1.
     */
    private int soundId;
    private SoundPool soundPool;
    private Vibrator vibrator;
    /**
     * Accent pattern for the metronome: only the first beat of a bar is emphasised, and
     * emphasisIndex walks through the entries and wraps at the bar's beat count.
     */
    private List<Boolean> emphasisList = new ArrayList<>(Arrays.asList(true, false, false, false));
    private int emphasisIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // One shared SDK instance; the listener reaches back into this activity, and onDestroy
        // clears it and destroys the shared instance.
        mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());
        mTRTCCloud.setListener(new TRTCCloudImplListener(OnLineClassActivity.this));
        mLiveRoomManager = new LiveRoomManager();
        // Both handlers belong to the main thread; metronome ticks use their own handler so
        // removeCallbacks(this) on it never touches the delayed camera or enter-room tasks on
        // mHandler.
        mHandler = new Handler();
        mMetronomeHandler = new Handler();

        // Keeps the display on for the whole lesson; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // SoundPool.Builder exists from API 21; older devices use the deprecated constructor with
        // the music stream. In both branches at most one stream plays at a time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            AudioAttributes audioAttrib = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();

            soundPool = new SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(audioAttrib)
                    .build();

        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }

        // Loading is asynchronous and returns an id right away; run() only checks the id for -1 to
        // choose between sound and vibration.
        soundId = soundPool.load(OnLineClassActivity.this, R.raw.wood, 1);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Registration lets onRefreshEvent receive RefreshEvent on the main thread; it is undone
        // at the end of onDestroy.
        EventBus.getDefault().register(this);
        // Routes every socket event (boards, media, metronome, errors) to the callback methods of
        // this activity.
        GlobalManager.socket.setCallback(this);
        courseId = getIntent().getStringExtra("courseId");
        // The launching intent must carry this room bean: the uids, route, student name and course
        // id below are all read from it without null checks.
        socketUserBean = (SocketUserBean) getIntent().getSerializableExtra("COMMON_BEAN");
        // Builds the three tool entries (metronome, emoticon, label) from the parallel arr and
        // title arrays, in index order.
        for (int i = 0; i < title.length; i++) {
            SelectOnlineBean selectOnlineBean = new SelectOnlineBean();
            selectOnlineBean.setImgUrl(arr[i]);
            selectOnlineBean.setImgName(title[i]);
            selectOnlineBeanList.add(selectOnlineBean);
        }
        // Role 0 hides the bottom menu and role 1 shows it; any other role leaves the layout's
        // default visibility.
        if (BrarobexUtils.USER_INFO_BEAN.getRole() == 0) {
            mRelBottomMenu.setVisibility(View.GONE);
        } else if (BrarobexUtils.USER_INFO_BEAN.getRole() == 1) {
            mRelBottomMenu.setVisibility(View.VISIBLE);
        }
        teacherUid = socketUserBean.getRoomInfo().getTeacher().getInfo().getUid();
        studentUid = socketUserBean.getRoomInfo().getStudent().getInfo().getUid();

        // Stores both uids in shared preferences so other components can read the current pair.
        SharedPreferencesHelper preferencesHelper = new SharedPreferencesHelper(OnLineClassActivity.this);
        preferencesHelper.putValue("teacherUid", teacherUid);
        preferencesHelper.putValue("studentUid", studentUid);

        // 已有线路时直接获取鉴权信息，否则先切换到默认线路
        if (!TextUtils.isEmpty(socketUserBean.getRoomInfo().getRouteName())) {
            GlobalManager.socket.getLiveCert(socketUserBean.getRoomInfo().getRouteName());
        } else {
            isNeedLiveCert = true;
            GlobalManager.socket.switchLine("tccloud");
        }

        tvStudent.setText(socketUserBean.getRoomInfo().getStudent().getInfo().getRealname());
        // Shows the label of the route flagged as default; if several are flagged, the last one
        // wins, and with none the text is left unchanged.
        for (SocketUserBean.RoomInfoBean.RoutesBean routesBean : socketUserBean.getRoomInfo().getRoutes()) {
            if (routesBean.isDefaultX()) {
                tvLineName.setText(routesBean.getLabel());
            }
        }

        // Turns off the player's own touch gestures and thumbnail-tap playback so playback is
        // driven only by the socket commands below.
        gsyVideoPlayer.setIsTouchWiget(false);
        gsyVideoPlayer.setThumbPlay(false);
        GlobalManager.socket.createDrawboard();

        // A single-entry list with the student's info, given to the student pop.
        infoBeanList.clear();
        infoBeanList.add(socketUserBean.getRoomInfo().getStudent().getInfo());

        microphoneCustomPop = new MicrophoneCustomPop(activity);
        studentTopCustomPop = new StudentTopCustomPop(activity, infoBeanList);
        whiteBoardCustomPop = new WhiteBoardCustomPop(activity, sketchDataList);
        toolsCustomPop = new ToolsCustomPop(activity, selectOnlineBeanList);
        canvasTopCustomPop = new CanvasTopCustomPop(activity);
        musicScoreCustomPop = new MusicScoreCustomPop(activity);
        audioCustomPop = new AudioCustomPop(activity, mAudioPlayer);
        cameraCustomPop = new CameraCustomPop(activity);
        videoCustomPop = new VideoCustomPop(activity, gsyVideoPlayer);
        metronomeCustomPop = new MetronomeCustomPop(activity);
        linesCustomPop = new LinesCustomPop(activity);
        subjectCustomPop = new SubjectCustomPop(activity);
        scoringCustomPop = new ScoringCustomPop(activity);

        // Starting point of the lesson clock; it is read by the timer task.
        baseTimer = SystemClock.elapsedRealtime();

        rlScoring.setVisibility(View.VISIBLE);
        rlSubject.setVisibility(View.VISIBLE);
        rlOption.setVisibility(View.VISIBLE);
        rlEmoticon.setVisibility(View.VISIBLE);

        // TimerTask runs on a background thread, so it only formats the text and hands it to
        // startTimehandler. Example: 3725 s gives 3725/3600 = 1, (3725%3600)/60 = 2 and 3725%60 =
        // 5, shown as "01:02:05".
        mClockTimer = new Timer("");
        mClockTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                int itime = (int) ((SystemClock.elapsedRealtime() - baseTimer) / 1000);

                DecimalFormat df = new DecimalFormat("00");
                String hh = df.format(itime / 3600);
                String mm = df.format(itime % 3600 / 60);
                String ss = df.format(itime % 60);

                Message msg = new Message();
                msg.obj = hh + ":" + mm + ":" + ss;
                startTimehandler.sendMessage(msg);
            }
        }, 0, 1000);

        // Inflates the live-video layout once and keeps both the root view and its render target;
        // the container is emptied first so it holds only this layout.
        view = LayoutInflater.from(activity).inflate(R.layout.layout_live_video, null);
        videoPlayer = view.findViewById(R.id.live_cloud_view_main);
        flVideoContainer.removeAllViews();
        flVideoContainer.addView(view);

        // Prefetches the expression list so stickerEmo can match incoming names before the
        // emoticon pop is ever opened.
        presenter.getExpressionList();

        // The adapter shares mPages, so addPage, clearBoard and deleteBoard change the pager by
        // changing this list.
        viewPager.setAdapter(new OnLineClassPageAdapter(this, mPages));
        viewPager.registerOnPageChangeCallback(onPageChange = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Guards the empty case, including deleteBoard passing -1 after the last page is
                // removed; mPages.get(position) would fail otherwise.
                if (mPages.isEmpty()) {
                    return;
                }
                // Marks only the entry at the selected index, which relies on sketchDataList and
                // mPages holding the same boards in the same order.
                for (int i = 0; i < sketchDataList.size(); i++) {
                    SketchData sketchData = sketchDataList.get(i);
                    sketchData.isSelect = (position == i);
                }
                // Both roles update the current board id; scroll sync, subject list requests and
                // melody images all address this id.
                socketUserBean.getRoomInfo().setCurrentWhiteboardId(mPages.get(position).getWhiteBoardId());

                // 切换本地页面,推送给对端
                if (isTeacher()) {
                    GlobalManager.socket.switchWhiteboard(mPages.get(position).getWhiteBoardId());

                    // Labels are 1-based: selecting position 2 of 5 pages shows "第3个", "共5个" and
                    // "3/5" in the board pop.
                    tvBoardIndex.setText("第" + (position + 1) + "个");
                    tvBoardNumber.setText("共" + (mPages.size()) + "个");
                    whiteBoardCustomPop.updataTextNumber(MessageFormat.format("{0}/{1}", position + 1, mPages.size()));
                }
            }
        });

        // The student cannot swipe pages or scroll by hand: the pager ignores input and the touch
        // listener consumes every event, so only switchBoard and scrollBoard move the view. The
        // close-system-dialogs receiver is registered only here, matching the student-only
        // unregister in onDestroy.
        if (!isTeacher()) {
            viewPager.setUserInputEnabled(false);
            mScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });
            receiver = new HomeKeyEventBroadCastReceiver();
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            registerReceiver(receiver, intentFilter);
        }

        if (isTeacher()) {
            // Sends the teacher's scroll as a fraction of page height, so a student with a
            // different page height lands on the same relative spot. Example: y=450 and height
            // 1200 give 0.375, rounded to 0.38; a student page 1000 tall scrolls to 380.
            mScrollView.setScrollViewListener(y -> {
                double deciMal = deciMal(y, getCurrentPage() == null ?
                        mScrollView.getMeasuredHeight() : getCurrentPage().getCurrentHeight());
                GlobalManager.socket.scrollMelodyImage(socketUserBean.getRoomInfo().getCurrentWhiteboardId(), deciMal);
            });
        }

        // When demo video finishes while the camera sits in the floating window, the camera goes
        // back to the container and the last camera command is replayed so the SDK renders into
        // videoPlayer again.
        gsyVideoPlayer.addOnVideoCompleteListener(() -> {
            if (floatViewIsShow) {
                flVideoContainer.setVisibility(View.VISIBLE);
                gsyVideoPlayer.setVisibility(View.GONE);
                EasyFloat.dismissAppFloat("camera");
                floatViewIsShow = false;
                mFloatCloudLive = null;
                cameraSwitch(cameraBody);
            }

        });

    }

    /**
     * Divides in float, then rounds half up to two decimals through BigDecimal. Example: 1/3 gives
     * 0.33 and 1/8 (0.125) gives 0.13.
     */
    private double deciMal(int numerator, int denominator) {
        float floatValue = (float) numerator / denominator;
        BigDecimal bigDecimal = new BigDecimal(floatValue);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Maps the camera pop's option position to the status sent over the socket: 0→1, 1→2, 2→5,
     * 3→4, and -1 when the option is deselected. Position 1 names the student as the first uid
     * with the teacher in the target list; the other positions do the reverse. The user's numeric
     * id goes as a string.
     */
    public void addPrevVideo(SelectOnlineBean selectOnlineBean) {
        switch (selectOnlineBean.getPosition()) {
            case 3:
                currentCameraType = selectOnlineBean.isSelect() ? 4 : -1;
                List<String> ts3 = new ArrayList<>();
                ts3.add(studentUid);
                int id3 = BrarobexUtils.USER_INFO_BEAN.getId();
                GlobalManager.socket.switchCamera(teacherUid,
                        currentCameraType, ts3, id3 + "");

                break;
            case 1:
                currentCameraType = selectOnlineBean.isSelect() ? 2 : -1;
                List<String> ts = new ArrayList<>();
                ts.add(teacherUid);
                int id1 = BrarobexUtils.USER_INFO_BEAN.getId();
                GlobalManager.socket.switchCamera(studentUid,
                        currentCameraType, ts, id1 + "");


                break;
            case 2:
                currentCameraType = selectOnlineBean.isSelect() ? 5 : -1;
                List<String> ts2 = new ArrayList<>();
                ts2.add(studentUid);
                int id2 = BrarobexUtils.USER_INFO_BEAN.getId();
                GlobalManager.socket.switchCamera(teacherUid,
                        currentCameraType, ts2, id2 + "");



                break;
            case 0:
                currentCameraType = selectOnlineBean.isSelect() ? 1 : -1;
                List<String> ts1 = new ArrayList<>();
                ts1.add(studentUid);
                int id = BrarobexUtils.USER_INFO_BEAN.getId();
                GlobalManager.socket.switchCamera(teacherUid,
                        currentCameraType, ts1, id + "");


                break;
        }
    }

    /**
     * Applies a camera command. Status -1 stops every view and the local audio and returns without
     * changing cameraType. Any other status stops all previews, restarts local audio, records the
     * status and then renders one second later on mHandler, so visibility or float-window changes
     * made in that second decide the render target.
     */
    @Override
    public void cameraSwitch(CameraBody cameraBody) {
        this.cameraBody = cameraBody;

        if (cameraBody.getStatus() == -1) {
            mTRTCCloud.stopLocalPreview();
            mTRTCCloud.stopRemoteView(teacherUid);
            mTRTCCloud.stopRemoteView(studentUid);
            mTRTCCloud.stopLocalAudio();
            return;
        }

        // Outside the floating-window mode the embedded container is made visible and the top bar
        // is updated to match.
        if (!floatViewIsShow) {
            flVideoContainer.setVisibility(View.VISIBLE);
            refreshTopLayoutVisable();
        }

        mTRTCCloud.stopLocalPreview();
        mTRTCCloud.stopRemoteView(teacherUid);
        mTRTCCloud.stopRemoteView(studentUid);
        mTRTCCloud.startLocalAudio();

        cameraType = cameraBody.getStatus();

        // Inside the delayed step, an existing floating window is shown again. On the student
        // side, if both the container and the demo video are visible, the camera moves into a
        // floating window, which is created only when none is marked as shown; rendering happens
        // in the layout callback so mFloatCloudLive is set first.
        mHandler.postDelayed(() -> {
            if (mFloatCloudLive != null) {
                EasyFloat.showAppFloat("camera");
            }
            if (!isTeacher()) {
                if (flVideoContainer.getVisibility() == View.VISIBLE && gsyVideoPlayer.getVisibility() == View.VISIBLE) {
                    flVideoContainer.setVisibility(View.GONE);
                    if (!floatViewIsShow) {
                        floatViewIsShow = true;
                        EasyFloat.with(OnLineClassActivity.this).setLayout(R.layout.float_camera, view -> {
                            mFloatCloudLive = view.findViewById(R.id.live_cloud_float);
                            switchCameraStatus(cameraBody.getStatus());
                        }).setLocation(400, 200).setShowPattern(ShowPattern.FOREGROUND).setTag("camera")
                                .show();
                    } else {
                        switchCameraStatus(cameraBody.getStatus());
                    }
                } else {
                    switchCameraStatus(cameraBody.getStatus());
                }
            } else {
                switchCameraStatus(cameraBody.getStatus());
            }
        }, 1000);
    }

    /**
     * 演示视频显示时把摄像头画面移到悬浮窗，两者都隐藏时移回
     */
    private void changeCamereToFloat() {

        // Already floating: only the current camera status is resent. Otherwise the camera moves
        // to a new floating window when both the container and the demo video are visible, or back
        // to the container when both are gone; when only one is visible, nothing changes.
        if (floatViewIsShow) {// 显示悬浮窗
            switchCameraType();
            return;
        }
        if (flVideoContainer.getVisibility() == View.VISIBLE && gsyVideoPlayer.getVisibility() == View.VISIBLE) {
            flVideoContainer.setVisibility(View.GONE);
            floatViewIsShow = true;
            EasyFloat.with(OnLineClassActivity.this).setLayout(R.layout.float_camera, view -> {
                mFloatCloudLive = view.findViewById(R.id.live_cloud_float);
                switchCameraType();
            }).setLocation(400, 200).setShowPattern(ShowPattern.FOREGROUND).setTag("camera")
                    .show();
        } else if (flVideoContainer.getVisibility() == View.GONE && gsyVideoPlayer.getVisibility() == View.GONE) {
            flVideoContainer.setVisibility(View.VISIBLE);
            floatViewIsShow = false;
            EasyFloat.dismissAppFloat("camera");
            switchCameraType();
        }
    }

    /**
     * Resends the recorded camera status with the same uid pairing as addPrevVideo (status 2 names
     * the student first, the others the teacher). For -1 or any other value nothing is sent. The
     * rendering itself happens when the echoed command reaches cameraSwitch.
     */
    private void switchCameraType() {
        switch (cameraType) {
            case 1: {
                List<String> ts = new ArrayList<>();
                ts.add(studentUid);
                int id = BrarobexUtils.USER_INFO_BEAN.getId();
                GlobalManager.socket.switchCamera(teacherUid,
                        1, ts, id + "");
                break;
            }
            case 2:
                List<String> ts = new ArrayList<>();
                ts.add(teacherUid);
                int id1 = BrarobexUtils.USER_INFO_BEAN.getId();
                GlobalManager.socket.switchCamera(studentUid,
                        2, ts, id1 + "");
                break;
            case 4: {
                List<String> ts3 = new ArrayList<>();
                ts3.add(studentUid);
                int id3 = BrarobexUtils.USER_INFO_BEAN.getId();
                GlobalManager.socket.switchCamera(teacherUid,
                        4, ts3, id3 + "");
                break;
            }
            case 5: {
                List<String> ts2 = new ArrayList<>();   // 多人老师和学生一起开启
                ts2.add(studentUid);
                int id2 = BrarobexUtils.USER_INFO_BEAN.getId();
                GlobalManager.socket.switchCamera(teacherUid,
                        5, ts2, id2 + "");
                break;
            }
        }
    }

    /**
     * 学生端：演示视频显示时把摄像头画面移到悬浮窗，两者都隐藏时移回
     */
    private void changeStudentCamereToFloat() {
        // Same move as changeCamereToFloat but without the early return on floatViewIsShow, so
        // whenever both views are visible it opens a floating window and resends the status from
        // its layout callback.
        if (flVideoContainer.getVisibility() == View.VISIBLE && gsyVideoPlayer.getVisibility() == View.VISIBLE) {
            flVideoContainer.setVisibility(View.GONE);
            floatViewIsShow = true;
            EasyFloat.with(OnLineClassActivity.this).setLayout(R.layout.float_camera, view -> {
                mFloatCloudLive = view.findViewById(R.id.live_cloud_float);

                switchCameraType();
            }).setLocation(400, 200).setShowPattern(ShowPattern.FOREGROUND).setTag("camera")
                    .show();
        } else if (flVideoContainer.getVisibility() == View.GONE && gsyVideoPlayer.getVisibility() == View.GONE) {
            flVideoContainer.setVisibility(View.VISIBLE);
            floatViewIsShow = false;
            EasyFloat.dismissAppFloat("camera");

            switchCameraType();
        }
    }

    /**
     * Renders by status for this device's role; the target view is the floating one when
     * floatViewIsShow is set, otherwise the embedded one. Statuses 1 and 4 show the student
     * (remote on the teacher, local preview on the student), 2 shows the teacher, and 5 starts the
     * local preview plus the other side's remote view on the same target. Unknown statuses do
     * nothing.
     */
    public void switchCameraStatus(int cameraStatus) {
        switch (cameraStatus) {
            case 1:
                if (isTeacher()) {
                    // [老师]显示 学生
                    mTRTCCloud.startRemoteView(studentUid, floatViewIsShow ? mFloatCloudLive : videoPlayer);

                } else {
                    // [学生]显示 自己
                    mTRTCCloud.startLocalPreview(true, floatViewIsShow ? mFloatCloudLive : videoPlayer);
                }
                break;
            case 2:
                if (isTeacher()) {
                    // [老师]显示 自己
                    mTRTCCloud.startLocalPreview(true, floatViewIsShow ? mFloatCloudLive : videoPlayer);

                } else {
                    // [学生]显示 老师
                    mTRTCCloud.startRemoteView(teacherUid, floatViewIsShow ? mFloatCloudLive : videoPlayer);
                }
                break;
            case 4:
                if (isTeacher()) {
                    // [老师]显示 学生
                    mTRTCCloud.startRemoteView(studentUid, floatViewIsShow ? mFloatCloudLive : videoPlayer);

                } else {
                    // [学生]显示 自己
                    mTRTCCloud.startLocalPreview(true, floatViewIsShow ? mFloatCloudLive : videoPlayer);
                    // Only for status 4 on the student: 500 ms after the preview starts, the
                    // floating window is hidden if it exists, otherwise the embedded container is
                    // hidden and the top bar refreshed.
                    mHandler.postDelayed(() -> {
                        if (mFloatCloudLive != null) {
                            EasyFloat.hideAppFloat("camera");
                        } else {
                            flVideoContainer.setVisibility(View.GONE);
                            refreshTopLayoutVisable();
                        }
                    }, 500);
                }
                break;
            case 5:
                // [老师]显示 学生  [学生]显示 老师
                // [老师]显示 自己  [学生]显示 自己
                mTRTCCloud.startLocalPreview(true, floatViewIsShow ? mFloatCloudLive : videoPlayer);
                if (isTeacher()) {
                    mTRTCCloud.startRemoteView(studentUid, floatViewIsShow ? mFloatCloudLive : videoPlayer);
                } else {
                    mTRTCCloud.startRemoteView(teacherUid, floatViewIsShow ? mFloatCloudLive : videoPlayer);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void cameraMirror(CameraBody body) {
        if (isTeacher()) {
            if (TextUtils.equals(body.getUid(), teacherUid)) {
                if (body.getStatus() == 1) {
                    RotateAnimation animData = new RotateAnimation(videoPlayer.getVideoView().getWidth() / 2, videoPlayer.getVideoView().getHeight() / 2);
                    animData.setFillAfter(true);
                    videoPlayer.getVideoView().startAnimation(animData);
                } else {
                    RotateResetAnimation animData = new RotateResetAnimation(videoPlayer.getVideoView().getWidth() / 2, videoPlayer.getVideoView().getHeight() / 2);
                    animData.setFillAfter(true);
                    videoPlayer.getVideoView().startAnimation(animData);
                }
            }
        }

        if (!isTeacher()) {
            if (TextUtils.equals(body.getUid(), studentUid)) {
                if (body.getStatus() == 1) {
                    RotateAnimation animData = new RotateAnimation(videoPlayer.getVideoView().getWidth() / 2, videoPlayer.getVideoView().getHeight() / 2);
                    animData.setFillAfter(true);
                    videoPlayer.getVideoView().startAnimation(animData);
                } else {
                    RotateResetAnimation animData = new RotateResetAnimation(videoPlayer.getVideoView().getWidth() / 2, videoPlayer.getVideoView().getHeight() / 2);
                    animData.setFillAfter(true);
                    videoPlayer.getVideoView().startAnimation(animData);
                }
            }
        }
    }

    @Override
    protected void createPresenter() {
        presenter = new OnLineClassPresenterImpl();
    }

    @Override
    public void onError(ErrorBody body) {
        LogUtil.e(JSONUtil.objectToJSON(body));
    }

    @Override
    public void onLineClassData(String str) {

    }

    /**
     * Only the teacher's pager can be re-enabled; the student's stays locked as set in onCreate.
     */
    @Override
    public void setPageUserInputEnabled(boolean enable) {
        if (!isTeacher()) {
            return;
        }
        viewPager.setUserInputEnabled(enable);
    }

    /**
     * Last gallery result; it is passed back as preselected data on the next open, and
     * ossUploadSts uploads its first item.
     */
    private List<LocalMedia> selectList = null;

    /**
     * Opens the image picker for a single image with the camera option, compressed, as jpg at 4:3
     * without GIFs; the result arrives in onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void openPhotoAlbum() {
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .imageSpanCount(4)
                .selectionMode(1)
                .isPreviewImage(true)
                .isCamera(true)
                .imageFormat(".jpg")
                .isCompress(true)
                .withAspectRatio(4, 3)
                .hideBottomControls(true)
                .isGif(false)
                .selectionData(selectList)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .isDragFrame(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void liveSign(LiveSignBean liveSignBean) {
        LogUtil.e(JSONUtil.objectToJSON(liveSignBean));
        TxSdk.initTxRoom(mTRTCCloud, BrarobexUtils.USER_INFO_BEAN.getUid(), socketUserBean.getRoomId(),
                liveSignBean);
    }

    @OnClick({R.id.ll_ai_up, R.id.iv_menu, R.id.rl_emoticon, R.id.rl_mic, R.id.iv_finish_back, R.id.ll_ai_finish, R.id.rl_student, R.id.rl_canvas, R.id.rl_demo_video, R.id.rl_audio, R.id.rl_video, R.id.rl_white_board,
            R.id.rl_camera, R.id.rl_subject, R.id.rl_line, R.id.rl_option, R.id.rl_scoring, R.id.rl_music, R.id.rl_metronome,
            R.id.rl_tool, R.id.rl_label})
    public void onClick(View view) {
        // Each button either opens its pop anchored to the clicked view, with offsets in dp, or
        // sends a socket command. Listeners are set again on every click, so each pop only ever
        // keeps the newest callback.
        switch (view.getId()) {
            case R.id.rl_emoticon:
                // A new expression pop is built on every click and the list is fetched again;
                // refreshExpressionList fills whichever pop is current when the data arrives.
                expressionCustomPop = new ExpressionCustomPop(activity);
                new XPopup.Builder(activity).hasShadowBg(false).
                        offsetX(DisplayUtil.dp2px(activity, 8))
                        .offsetY(DisplayUtil.dp2px(activity, -120))
                        .atView(view)
                        .asCustom(expressionCustomPop).show();

                presenter.getExpressionList();
                break;
            case R.id.iv_finish_back:
            case R.id.ll_ai_finish:
                // The teacher must confirm; the course ends only when the clicked button is
                // btn_go_set_pwd, and any other button just closes the dialog. The student sends
                // backend and leaves at once.
                if (isTeacher()) {
                    // 出现提示
                    CenterCustomPop mCenterCustomPop = new CenterCustomPop(activity, "温馨提示", "确定要结束课程?", getString(R.string.cancel),
                            getString(R.string.be_sure));
                    new XPopup.Builder(activity)
                            .enableDrag(true)
                            .asCustom(mCenterCustomPop)
                            .show();
                    mCenterCustomPop.setOnConfirmListener((v, o) -> {

                        mCenterCustomPop.dismiss();
                        if (v.getId() == R.id.btn_go_set_pwd) {
                            //确认结束
                            presenter.finishAiClass(teacherUid);
                        }
                    });
                } else {
                    GlobalManager.socket.backend();
                    baseFinish();
                }
                break;
            case R.id.iv_menu:
                // Toggles the side menu; the bottom timer is shown only while the menu is closed,
                // so one clock is visible at a time.
                btnVis = !btnVis;
                if (btnVis) {
                    llRightView.setVisibility(View.VISIBLE);
                    ivMenu.setImageResource(R.drawable.menu_open);
                    mTimeBottom.setVisibility(View.GONE);
                } else {
                    ivMenu.setImageResource(R.drawable.menu_close);
                    llRightView.setVisibility(View.GONE);
                    mTimeBottom.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_video://视频
                demoViewDig();
                break;
            case R.id.rl_demo_video://试听示范视频
                startActivityForResult(new Intent(activity, DemoVideoActivity.class), ConstantValue.VIDEO_DEMO_REQUEST_CODE);
                break;
            case R.id.ll_ai_up:
                // Switches between two tool sets: AI mode shows scoring, subject, option and audio
                // and hides the demo-video entry; the other mode does the reverse and restyles the
                // button.
                isAiClass = !isAiClass;
                if (isAiClass) {
                    rlDemoVideo.setVisibility(View.GONE);
                    rlScoring.setVisibility(View.VISIBLE);
                    rlSubject.setVisibility(View.VISIBLE);
                    rlOption.setVisibility(View.VISIBLE);
                    rlAudio.setVisibility(View.VISIBLE);

                    llAiUp.setBackgroundResource(R.drawable.login_shape);
                    tvAiName.setTextColor(getResources().getColor(R.color.black_26));
                    ivAiIcon.setImageResource(R.drawable.ic_menu_ai);
                } else {
                    rlDemoVideo.setVisibility(View.VISIBLE);
                    rlScoring.setVisibility(View.GONE);
                    rlSubject.setVisibility(View.GONE);
                    rlOption.setVisibility(View.GONE);
                    rlAudio.setVisibility(View.GONE);

                    llAiUp.setBackgroundResource(R.drawable.ai_black_shape);
                    tvAiName.setTextColor(getResources().getColor(R.color.white));
                    ivAiIcon.setImageResource(R.drawable.ic_menu_white_ai);
                }
                break;
            case R.id.rl_white_board://白板
                // The board pop lists sketchDataList. Add needs a chosen melody and then all three
                // permissions before opening the gallery; picking a board jumps to the page with
                // the same id; delete only sends a request, and the page goes away when
                // deleteBoard is called back.
                whiteBoardCustomPop.notifyDateChanged();
                new XPopup.Builder(activity).hasShadowBg(false).
                        offsetY(DisplayUtil.dp2px(activity, 65))
                        .offsetX(DisplayUtil.dp2px(activity, 8))
                        .atView(view)
                        .asCustom(whiteBoardCustomPop).show();

                whiteBoardCustomPop.setOnConfirmListener(new OnConfirmListener() {
                    @Override
                    public void OnConfirmListener(View v, Object object) {
                        switch (v.getId()) {
                            case R.id.ll_add:
                                // An empty melody label or the placeholder "未开启" means no score is
                                // chosen yet; subject selection and the canvas apply the same
                                // check.
                                if (StringUtil.isEmpty(tvMusicName.getText().toString()) ||
                                        TextUtils.equals("未开启", tvMusicName.getText().toString())) {
                                    showChooseMusicNameDialog();
                                } else {
                                    AndPermission.with(OnLineClassActivity.this)
                                            .runtime()
                                            .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                                            .onGranted(new Action<List<String>>() {
                                                @Override
                                                public void onAction(List<String> permissions) {
                                                    // Opens the gallery only when all three requested
                                                    // permissions come back granted.
                                                    if (permissions.size() == 3) {
                                                        openPhotoAlbum();
                                                    }
                                                }
                                            })
                                            .onDenied(new Action<List<String>>() {
                                                @Override
                                                public void onAction(List<String> permissions) {
                                                }
                                            })
                                            .start();
                                }
                                break;
                            case R.id.ll_board:
                                SketchData sketchData = (SketchData) object;
                                for (int i = 0; i < mPages.size(); i++) {
                                    if (TextUtils.equals(mPages.get(i).getWhiteBoardId(), sketchData.currentWhiteboardId)) {
                                        viewPager.setCurrentItem(i);
                                    }

                                }
                                break;
                            case R.id.ll_delete:
                                OnLineClassFragment fragment = getCurrentPage();
                                if (fragment != null) {
                                    GlobalManager.socket.deleteWhiteboard(fragment.getWhiteBoardId());
                                }
                                break;
                        }
                    }
                });
                break;
            case R.id.rl_audio://音频
                showAudioPop();
                break;
            case R.id.rl_camera://摄像头
                new XPopup.Builder(activity).hasShadowBg(false).
                        offsetY(DisplayUtil.dp2px(activity, 180))
                        .offsetX(DisplayUtil.dp2px(activity, 8))
                        .isCenterHorizontal(true)
                        .atView(view)
                        .asCustom(cameraCustomPop).show();
                // Lens choices are stored per side and shown in the pop. The rl_bg entry carries a
                // SelectOnlineBean and decides whether the camera renders in a floating window
                // before addPrevVideo sends the command.
                cameraCustomPop.setOnConfirmListener((v, object) -> {
                    switch (v.getId()) {
                        case R.id.ll_no_camera_lens:
                            currentTeacherCameraLens = 0;
                            cameraCustomPop.selectMeCameraLens(teacherUid, 0);

                            break;
                        case R.id.ll_yes_camera_lens:
                            currentTeacherCameraLens = 1;
                            cameraCustomPop.selectMeCameraLens(teacherUid, 1);

                            break;
                        case R.id.ll_student_no_camera_lens:
                            currentStudentCameraLens = 0;
                            cameraCustomPop.selectStudentCameraLens(studentUid, 0);

                            break;
                        case R.id.ll_student_yes_camera_lens:
                            currentStudentCameraLens = 1;
                            cameraCustomPop.selectStudentCameraLens(studentUid, 1);

                            break;
                        case R.id.rl_bg:
                            SelectOnlineBean selectOnlineBean = (SelectOnlineBean) object;
                            // A selected camera option while demo video is on screen moves the
                            // camera into a floating window; if one is already open, only the
                            // command is sent. Otherwise the window is created and addPrevVideo
                            // runs from its layout callback so mFloatCloudLive exists before
                            // rendering.
                            if (selectOnlineBean.isSelect() && gsyVideoPlayer.getVisibility() == View.VISIBLE) {
                                flVideoContainer.setVisibility(View.GONE);
                                if (floatViewIsShow) {
                                    addPrevVideo(selectOnlineBean);
                                    return;
                                }
                                floatViewIsShow = true;
                                EasyFloat.with(OnLineClassActivity.this).setLayout(R.layout.float_camera, floatView -> {
                                    mFloatCloudLive = floatView.findViewById(R.id.live_cloud_float);
                                    addPrevVideo(((SelectOnlineBean) object));
                                }).setLocation(400, 200).setShowPattern(ShowPattern.FOREGROUND).setTag("camera")
                                        .show();
                            } else {
                                // Any other case (option deselected or no demo video) puts the
                                // camera back into the embedded container and dismisses the window
                                // before sending.
                                flVideoContainer.setVisibility(View.VISIBLE);
                                floatViewIsShow = false;
                                EasyFloat.dismissAppFloat("camera");
                                addPrevVideo(selectOnlineBean);
                            }

                            break;
                    }

                });
                break;
            case R.id.rl_subject://题库
                // Selecting requests the subject list for the current board once a melody is
                // chosen. Next refuses without a subject and stops at the end of the list, found
                // by comparing the current id with the last entry's id; otherwise it asks for the
                // next subject.
                subjectCustomPop.setQuestionSubject(mSubject);
                subjectCustomPop.setListener(new SubjectCustomPop.SubjectCustomPopListener() {
                    @Override
                    public void selectSubject() {
                        if (StringUtil.isEmpty(tvMusicName.getText().toString()) ||
                                TextUtils.equals("未开启", tvMusicName.getText().toString())) {
                            showChooseMusicNameDialog();
                        } else {
                            GlobalManager.socket.subjectList(socketUserBean.getRoomInfo().getCurrentWhiteboardId());
                        }
                    }

                    @Override
                    public void next() {
                        if (mSubject == null) {
                            toast("请选择题目");
                            return;
                        }
                        if (TextUtils.equals(mSubject.getId(), mSubjectList.get(mSubjectList.size() - 1).getId())) {
                            toast("已经是最后一题了");
                        } else {
                            GlobalManager.socket.subjectNext();
                        }
                    }
                });
                new XPopup.Builder(activity).hasShadowBg(false).
                        offsetX(DisplayUtil.dp2px(activity, 8))
                        .atView(view)
                        .asCustom(subjectCustomPop).show();
                break;
            case R.id.rl_line:
                // The help icon opens a line-help dialog. Choosing a line clears isNeedLiveCert
                // first, so the switchLineCallBack that follows does not fetch a certificate
                // again, then sends the room's current route name and closes the pop.
                new XPopup.Builder(activity).hasShadowBg(false).
                        offsetX(DisplayUtil.dp2px(activity, 8))
                        .isCenterHorizontal(true)
                        .atView(view)
                        .asCustom(linesCustomPop).show();
                linesCustomPop.setOnConfirmListener((v, o) -> {
                    switch (v.getId()) {
                        case R.id.iv_line_help:
                            new XPopup.Builder(activity).dismissOnTouchOutside(false).
                                    asCustom(new LineHelpCenterCustomPop(activity)).show();
                            break;
                        case R.id.ll_line:
                            isNeedLiveCert = false;
                            GlobalManager.socket.switchLine(socketUserBean.getRoomInfo().getRouteName());
                            linesCustomPop.dismiss();
                            break;
                    }
                });
                break;
            case R.id.rl_option:
                // Options need a current subject that has choices; either missing shows the same
                // toast and opens nothing. A new pop is built each time with that subject's
                // choices.
                if (mSubject == null) {
                    toast("该题没有选项");
                    return;
                }
                if (mSubject.getChoices() == null) {
                    toast("该题没有选项");
                    return;
                }
                optionCustomPop = new OptionCustomPop(this);
                optionCustomPop.setData(mSubject.getChoices());
                new XPopup.Builder(activity).hasShadowBg(false).
                        offsetX(DisplayUtil.dp2px(activity, 8))
                        .isCenterHorizontal(true)
                        .atView(view)
                        .asCustom(optionCustomPop).show();
                break;
            case R.id.rl_scoring:
                new XPopup.Builder(activity).hasShadowBg(false).
                        offsetX(DisplayUtil.dp2px(activity, 8))
                        .isCenterHorizontal(true)
                        .atView(view)
                        .asCustom(scoringCustomPop).show();
                // Sends score 1 for correct and 0 for wrong with an empty list, and only when a
                // subject is selected; markSubject handles the result.
                scoringCustomPop.setListener(isCorrect -> {
                    if (mSubject == null) {
                        toast("未选择题目");
                        return;
                    }
                    GlobalManager.socket.scoreMark(isCorrect ? 1 : 0, Collections.emptyList());
                });
                break;
            case R.id.rl_canvas://画布
                // The canvas pop works on the current page's BoardView, student uid and scroll
                // view. Colour callbacks match exactly eight ARGB strings to an icon and a name,
                // so any other string leaves the indicator unchanged; widths 3, 6 and 9 map to
                // thin, normal and thick labels.
                if (StringUtil.isEmpty(tvMusicName.getText().toString()) ||
                        TextUtils.equals("未开启", tvMusicName.getText().toString())) {
                    showChooseMusicNameDialog();
                } else {
                    canvasTopCustomPop.setBoardView(getCurrentPage().getBoardView());
                    canvasTopCustomPop.setStudentUid(studentUid);
                    canvasTopCustomPop.setScrollView(mScrollView);
                    new XPopup.Builder(activity).hasShadowBg(false).
                            offsetY(DisplayUtil.dp2px(activity, 230))
                            .offsetX(DisplayUtil.dp2px(activity, 8))
                            .atView(view)
                            .asCustom(canvasTopCustomPop).show();

                    canvasTopCustomPop.setOnConfirmListener(new OnConfirmListener() {
                        @Override
                        public void OnConfirmListener(View view, Object object) {
                            switch (view.getId()) {
                                case R.id.ll_owner:
                                    canvasTopCustomPop.setOwner(teacherUid);
                                    break;
                                case R.id.ll_student:
                                    canvasTopCustomPop.setStudent(studentUid);
                                    break;
                            }
                        }
                    });

                    canvasTopCustomPop.setOnPiantColorChangeListener(color -> {
                        if (TextUtils.equals(color, "#ffC96EFF")) {
                            mPiantColor.setImageResource(R.drawable.stroke_color_rbtn_pink);
                            mPiantColorDes.setText("紫色");
                        } else if (TextUtils.equals(color, "#ff5E9CF7")) {
                            mPiantColor.setImageResource(R.drawable.stroke_color_rbtn_blue);
                            mPiantColorDes.setText("蓝色");
                        } else if (TextUtils.equals(color, "#ff55F6EA")) {
                            mPiantColor.setImageResource(R.drawable.stroke_color_rbtn_green);
                            mPiantColorDes.setText("青色");
                        } else if (TextUtils.equals(color, "#ff3AE9A8")) {
                            mPiantColor.setImageResource(R.drawable.stroke_color_rbtn_primery);
                            mPiantColorDes.setText("绿色");
                        } else if (TextUtils.equals(color, "#ffFFDF49")) {
                            mPiantColor.setImageResource(R.drawable.stroke_color_rbtn_orange);
                            mPiantColorDes.setText("黄色");
                        } else if (TextUtils.equals(color, "#ffFF9B55")) {
                            mPiantColor.setImageResource(R.drawable.stroke_color_rbtn_deep_yellow);
                            mPiantColorDes.setText("橙色");
                        } else if (TextUtils.equals(color, "#ffFF6161")) {
                            mPiantColor.setImageResource(R.drawable.stroke_color_rbtn_red);
                            mPiantColorDes.setText("红色");
                        } else if (TextUtils.equals(color, "#ffFF86D3")) {
                            mPiantColor.setImageResource(R.drawable.stroke_color_rbtn_light_pink);
                            mPiantColorDes.setText("粉色");
                        }
                    });

                    canvasTopCustomPop.setOnPiantStrokeWidthChangeListener(Width -> {
                        if (Width == 3) {
                            mPiantThicknessDes.setText("细线");
                        } else if (Width == 6) {
                            mPiantThicknessDes.setText("一般");
                        } else if (Width == 9) {
                            mPiantThicknessDes.setText("粗线");
                        }
                    });
                }
                break;
            case R.id.rl_music:
                new XPopup.Builder(activity).hasShadowBg(false).
                        offsetX(DisplayUtil.dp2px(activity, 8))
                        .isCenterHorizontal(true)
                        .atView(view)
                        .asCustom(musicScoreCustomPop).show();
                musicScoreCustomPop.setOnConfirmListener((v, o) -> {
                    // The score button opens the melody list for a result; any other click treats
                    // the payload as an ImagesBean, keeps its src and adds it as an image on the
                    // current board.
                    if (v.getId() == R.id.tv_music_score) {
                        Intent intent = new Intent(activity, RuleListActivity.class);
                        intent.putExtra("TITLE", "");
                        intent.putExtra("COMMENT_TYPE", ConstantValue.MUSIC_SCORE_TYPE);
                        startActivityForResult(intent, ConstantValue.CHOICE_MUSIC_SIGN_RESULT_CODE);
                    } else {
                        ImagesBean imagesBean = (ImagesBean) o;
                        musicScore = imagesBean.getSrc();
                        GlobalManager.socket.addMelodyImage(socketUserBean.getRoomInfo().getCurrentWhiteboardId(), imagesBean.getSrc());
                    }
                });
                break;
            case R.id.rl_student://学生
                new XPopup.Builder(activity).hasShadowBg(false).
                        offsetY(DisplayUtil.dp2px(activity, 80))
                        .offsetX(DisplayUtil.dp2px(activity, 8))
                        .atView(view)
                        .asCustom(studentTopCustomPop).show();
                break;
            case R.id.rl_mic:
                new XPopup.Builder(activity).hasShadowBg(false).
                        offsetY(DisplayUtil.dp2px(activity, 65))
                        .offsetX(DisplayUtil.dp2px(activity, 8))
                        .isCenterHorizontal(true)
                        .atView(view)
                        .asCustom(microphoneCustomPop).show();


                microphoneCustomPop.setOnClickListener((v, o) -> {
                    try {
                        switch (v.getId()) {
                            case R.id.ll_owner:
                                // Each row flips its side's mic flag, updates the indicator dot
                                // and pop state, and sends the new state for that uid; micSwitch
                                // applies it when the echo arrives. Exceptions are caught and
                                // logged.
                                isOwner = !isOwner;
                                if (isOwner) {
                                    ivMic.setImageResource(R.drawable.green_circle_5a_8);
                                } else {
                                    ivMic.setImageResource(R.drawable.gray_circle_c7_8);
                                }
                                microphoneCustomPop.setOwner(isOwner);
                                GlobalManager.socket.microphone(teacherUid, isOwner);

                                break;
                            case R.id.ll_student:
                                isStudent = !isStudent;
                                if (isStudent) {
                                    ivMicStudent.setImageResource(R.drawable.green_circle_5a_8);
                                } else {
                                    ivMicStudent.setImageResource(R.drawable.gray_circle_c7_8);
                                }
                                microphoneCustomPop.setStudent(isStudent);
                                GlobalManager.socket.microphone(studentUid, isStudent);

                                break;
                        }
                    } catch (Exception e) {
                        Log.e("11", e.toString());
                    }

                });
                break;
            case R.id.rl_metronome:
                new XPopup.Builder(activity).hasShadowBg(false).
                        offsetX(DisplayUtil.dp2px(activity, 8))
                        .offsetY(DisplayUtil.dp2px(activity, -120))
                        .isCenterHorizontal(true)
                        .atView(view)
                        .asCustom(metronomeCustomPop).show();
                break;
            case R.id.rl_label:
                // The label pop is created once and reused, starting with an empty list. Add opens
                // the label chooser, whose result is appended in onActivityResult, and clear
                // resets the list; selecting a label does nothing.
                if (labelCustomPop == null) {
                    labelCustomPop = new LabelCustomPop(activity);
                    labelCustomPop.setLabelData(new ArrayList<>());
                    labelCustomPop.setListener(new LabelCustomPop.LabelCustomListener() {
                        @Override
                        public void addLabel() {
                            startActivityForResult(new Intent(activity, AllLabelActivity.class), ConstantValue.CHOICE_SIGN_RESULT_CODE);
                        }

                        @Override
                        public void clearLabel() {
                            labelCustomPop.setLabelData(new ArrayList<>());
                        }

                        @Override
                        public void selectLabel(TagBeanRes.ChildBean bean) {
                        }
                    });
                }
                new XPopup.Builder(activity).hasShadowBg(false).atView(view).asCustom(labelCustomPop).show();
                break;
            case R.id.rl_tool:
                new XPopup.Builder(activity).hasShadowBg(false).
                        offsetX(DisplayUtil.dp2px(activity, 8))
                        .offsetY(DisplayUtil.dp2px(activity, -100))
                        .isCenterHorizontal(true)
                        .atView(view)
                        .asCustom(toolsCustomPop).show();
                // The index follows the order of the title array: 0 metronome, 1 emoticon, 2
                // label; the selected state of each entry shows or hides the matching bottom
                // button.
                toolsCustomPop.setConfirmListener((index, t) -> {
                    if (index == 0) {
                        if (t.isSelect()) {
                            rlMetronome.setVisibility(View.VISIBLE);
                        } else {
                            rlMetronome.setVisibility(View.GONE);
                        }

                    }
                    if (index == 1) {
                        if (t.isSelect()) {
                            rlEmoticon.setVisibility(View.VISIBLE);
                        } else {
                            rlEmoticon.setVisibility(View.GONE);
                        }

                    }
                    if (index == 2) {
                        if (t.isSelect()) {
                            rlLabel.setVisibility(View.VISIBLE);
                        } else {
                            rlLabel.setVisibility(View.GONE);
                        }

                    }
                });
                break;
        }

    }

    @Override
    public void backEnd() {
        // Only the teacher hears this sound; a new MediaPlayer is created for each event.
        if (isTeacher()) {
            MediaPlayer mp = MediaPlayer.create(OnLineClassActivity.this, R.raw.backend);
            mp.start();
        }
    }

    /**
     * Loads the current subject's audios into the pop when a subject exists; without one, the pop
     * keeps its last list. The listener mirrors the switch state in the top bar: neither side
     * shows the no-audio tag, both "全部", only the owner "自己", otherwise "学生".
     */
    private void showAudioPop() {
        if (mSubject != null) {
            audioCustomPop.setAudioList(mSubject.getAudios());
        }
        new XPopup.Builder(activity).hasShadowBg(false).
                offsetX(DisplayUtil.dp2px(activity, 8))
                .isCenterHorizontal(true)
                .atView(rlAudio)
                .asCustom(audioCustomPop).show();

        audioCustomPop.setListener(new AudioCustomPop.AudioCustomListener() {
            @Override
            public void onAudioSwitch(boolean ownerOn, boolean studentOn) {
                if (!ownerOn && !studentOn) {
                    layoutAudioOpenInfo.setVisibility(View.INVISIBLE);
                    tagNoAudio.setVisibility(View.VISIBLE);
                } else {
                    layoutAudioOpenInfo.setVisibility(View.VISIBLE);
                    tagNoAudio.setVisibility(View.INVISIBLE);

                    if (ownerOn && studentOn) {
                        tvAudioTag.setText("全部");
                    } else if (ownerOn) {
                        tvAudioTag.setText("自己");
                    } else {
                        tvAudioTag.setText("学生");
                    }
                }
            }

            @Override
            public void onAudioTimeRefresh(String totalTime) {
                tvAudioTime.setText(totalTime);
            }

        });
    }

    /**
     * Opens the video pop at the video button and mirrors its switch state in the top bar the same
     * way as audio; it is also opened from the demo-video result and from newSubject before
     * prepareVideo.
     */
    private void demoViewDig() {
        new XPopup.Builder(activity).hasShadowBg(false).
                offsetX(DisplayUtil.dp2px(activity, 8))
                .isCenterHorizontal(true)
                .atView(rlVideo)
                .asCustom(videoCustomPop).show();

        videoCustomPop.setListener(new VideoCustomPop.VideoCustomListener() {
            @Override
            public void onVideoSwitch(boolean owner, boolean student) {
                if (!owner && !student) {
                    layoutVideoOpenInfo.setVisibility(View.INVISIBLE);
                    tagNoVideo.setVisibility(View.VISIBLE);
                } else {
                    layoutVideoOpenInfo.setVisibility(View.VISIBLE);
                    tagNoVideo.setVisibility(View.INVISIBLE);

                    if (owner && student) {
                        tvVideoTag.setText("全部");
                    } else if (owner) {
                        tvVideoTag.setText("自己");
                    } else {
                        tvVideoTag.setText("学生");
                    }
                }
            }

            @Override
            public void onVideoTimeRefresh(String totalTime) {
                if (tvVideoTime != null) {
                    tvVideoTime.setText(totalTime);
                }
            }
        });
    }

    /**
     * Blocking notice shown whenever an action needs a chosen melody; it only closes through its
     * single button.
     */
    private void showChooseMusicNameDialog() {
        new XPopup.Builder(activity).dismissOnTouchOutside(false).
                asCustom(new CenterSingleButtonCustomPop(activity, getString(R.string.common_prompt), "请选择曲谱", getString(R.string.be_sure))).show();

    }

    /**
     * 开启关闭麦克风
     */
    @Override
    public void micSwitch(MetronomeSwitchBody body) {
        // Each device changes only its own microphone: the student (role 0) reacts to the
        // student's uid, the teacher (role 1) to the teacher's uid. Status 0 stops local audio
        // capture and any other value starts it.
        if (BrarobexUtils.USER_INFO_BEAN.getRole() == 0 && TextUtils.equals(body.getUid(), studentUid)) {
            if (body.getStatus() == 0) {
                mTRTCCloud.stopLocalAudio();
            } else {
                mTRTCCloud.startLocalAudio();
            }
        }
        if (BrarobexUtils.USER_INFO_BEAN.getRole() == 1 && TextUtils.equals(body.getUid(), teacherUid)) {
            if (body.getStatus() == 0) {
                mTRTCCloud.stopLocalAudio();
            } else {
                mTRTCCloud.startLocalAudio();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data, such as a cancelled picker, is ignored. Request code
        // PictureConfig.CHOOSE_REQUEST matches the one used by openPhotoAlbum.
        if (data != null) {
            // Melody result: updates the score pop title and images, shows the name (which later
            // passes the melody checks) and sends selectMelody; the teacher then asks for a board
            // clear in the selectMelody callback.
            if (requestCode == ConstantValue.CHOICE_MUSIC_SIGN_RESULT_CODE) {
                MelodyBean musicSign = (MelodyBean) data.getSerializableExtra("COMMON_BEAN");
                musicScoreCustomPop.setMusicTitle(musicSign.getTitle());
                musicScoreCustomPop.setMusicScoreData(musicSign.getImageArray());
                tvMusicName.setText(musicSign.getTitle());
                GlobalManager.socket.selectMelody(musicSign.getId());
            } else if (requestCode == ConstantValue.VIDEO_DEMO_REQUEST_CODE) {
                // Demo video result: only when it holds a video, the video pop opens and the video
                // is prepared over the socket, which leads to videoReadyPlay.
                CaseBean caseBean = (CaseBean) data.getSerializableExtra("COMMON_BEAN");
                if (caseBean != null && caseBean.getVideo() != null) {
                    demoViewDig();
                    GlobalManager.socket.prepareVideo(caseBean.getVideo().getSrc());
                }
            } else if (requestCode == ConstantValue.CHOICE_SIGN_RESULT_CODE && labelCustomPop != null) {
                // The label list is copied before the new label is appended, so the pop receives a
                // new list instead of a changed one.
                List<TagBeanRes.ChildBean> labels = new ArrayList<>(labelCustomPop.getLabelData());
                labels.add((TagBeanRes.ChildBean) data.getSerializableExtra("COMMON_BEAN"));
                labelCustomPop.setLabelData(labels);
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                if (data != null) {
                    // Keeps the picked images and then asks for upload credentials; ossUploadSts
                    // uploads the first one when they arrive.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    presenter.getOssUpLoadFileStsCall();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void refreshExpressionList(List<ExpressionItemBean> expressionList) {
        if (expressionCustomPop != null) {
            expressionCustomPop.setData(expressionList);
        }
    }

    @Override
    public void ossUploadSts(OssBean ossResultBean) {
        // Uploads the compressed file of the first picked image. On success the returned URL
        // becomes a new whiteboard through createWhiteboard; on failure the toast is posted with
        // runOnUiThread because the callback thread is not assumed to be the main one.
        new Oss().uploadJpg(activity, selectList.get(0).getCompressPath(), ossResultBean,
                new OssUploadListener() {
                    @Override
                    public void onSuccess(String url) {
                        accessUrl = url;
                        LogUtil.i("onSuccess" + url);
                        GlobalManager.socket.createWhiteboard(url);
                    }

                    @Override
                    public void onFailed(String errorCode, String requestId, String hostId, String message) {
                        LogUtil.i("errorCode=" + errorCode + ";requestId=" + requestId + ";message=" + message);
                        runOnUiThread(() -> toast("图片上传失败，请重试"));
                    }

                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                    }
                });
    }

    @Override
    public void scrollBoard(ScrollBody body) {
        // Student only: the received fraction is multiplied by the current page height. Example: y
        // = 0.38 on a page 1000 tall scrolls to 380.
        if (body != null && !isTeacher()) {
            int y = (int) (getCurrentPage().getCurrentHeight() * body.getY());
            mScrollView.scrollTo(0, y);
        }
    }

    @Override
    public void createBoard(CreateWhiteBoardBean bean) {
        // Adds a board: clears every selected mark, appends a selected entry, makes it current,
        // shows "n/n" (the third board shows "3/3") and then appends and opens its page through
        // addPage.
        SketchData data = new SketchData();
        for (int i = 0; i < sketchDataList.size(); i++) {
            sketchDataList.get(i).isSelect = false;
        }
        data.isSelect = true;
        data.currentWhiteboardId = bean.getId();
        data.setImgUrl(bean.getOriginSrc());
        socketUserBean.getRoomInfo().setCurrentWhiteboardId(data.currentWhiteboardId);
        sketchDataList.add(data);

        whiteBoardCustomPop.updataTextNumber(MessageFormat.format("{0}/{1}", sketchDataList.size(),
                sketchDataList.size()));
        whiteBoardCustomPop.notifyDateChanged();

        addPage(bean.getOriginSrc(), bean.getId(), data);
    }

    @Override
    public void updateBoard(CreateWhiteBoardBean bean) {
        // Looks up the SketchData with the same id; if none exists, the new image is set on a
        // fresh object that no list holds. The page is updated only when one with that id exists.
        SketchData data = new SketchData();
        for (int i = 0; i < sketchDataList.size(); i++) {

            if (TextUtils.equals(sketchDataList.get(i).currentWhiteboardId, bean.getId())) {
                data = sketchDataList.get(i);
                break;
            }
        }
        data.setImgUrl(bean.getOriginSrc());
        whiteBoardCustomPop.notifyDateChanged();

        OnLineClassFragment fragment = findPageById(bean.getId());
        if (fragment != null) {
            fragment.updateBoard(bean, data);
        }
    }

    @Override
    public void deleteBoard(String whiteBoardId) {
        // Removes the board from the pop and its page through the adapter, then reruns page
        // selection on the index now in place (the last one if the removed page was last); with no
        // pages left the index is -1 and the guard in onPageSelected ends it.
        whiteBoardCustomPop.deleteBoard(whiteBoardId);
        for (int i = 0; i < mPages.size(); i++) {
            if (TextUtils.equals(mPages.get(i).getWhiteBoardId(), whiteBoardId)) {
                ((OnLineClassPageAdapter) viewPager.getAdapter()).removeFragment(i);
            }
        }
        // the pager keeps its index when its page goes: select the page now there (the last one if it was last)
        onPageChange.onPageSelected(Math.min(viewPager.getCurrentItem(), mPages.size() - 1));
    }

    @Override
    public void clearBoard() {
        // Teacher only: empties the board pop and pages, forgets the current subject and its list,
        // clears the subject name, and then requests a new whiteboard without an image.
        if (isTeacher()) {
            whiteBoardCustomPop.deleteAllBoard();
            mPages.clear();
            viewPager.getAdapter().notifyDataSetChanged();
            mSubject = null;
            mSubjectList = null;
            tvSubjectName.setText("");

            GlobalManager.socket.createWhiteboard(null);
        }
    }

    @Override
    public void selectMelody() {
        // Teacher only: a melody selection triggers a whiteboard clear request with argument 0.
        if (isTeacher()) {
            GlobalManager.socket.clearWhiteboard(0);
        }
    }

    @Override
    public void paintPicture(DrawLineBody body) {
        // Each side draws only the other side's strokes: the student device draws lines whose id
        // is the teacher's uid, the teacher device those with the student's uid, so a device never
        // redraws its own lines.
        if (BrarobexUtils.USER_INFO_BEAN.getRole() == 0 && TextUtils.equals(body.getId(), teacherUid)) {
            getCurrentPage().getBoardView().paintPicture(body);
        }

        if (BrarobexUtils.USER_INFO_BEAN.getRole() == 1 && TextUtils.equals(body.getId(), studentUid)) {
            getCurrentPage().getBoardView().paintPicture(body);
        }
    }

    @Override
    public void undoPaint() {
        // Undo, redo and erase commands only affect the student device (role 0); false is passed
        // to the board for these remote commands.
        if (BrarobexUtils.USER_INFO_BEAN.getRole() == 0) {
            getCurrentPage().getBoardView().undo(false);
        }
    }

    @Override
    public void redoPaint() {
        if (BrarobexUtils.USER_INFO_BEAN.getRole() == 0) {
            getCurrentPage().getBoardView().redo(false);
        }
    }

    @Override
    public void clearPain() {
        if (BrarobexUtils.USER_INFO_BEAN.getRole() == 0) {
            getCurrentPage().getBoardView().erase(false);
        }
    }

    @Override
    public void switchBoard(String whiteBoardId) {
        // Only the student follows board switches, selecting the first page with the matching id;
        // the teacher already changed pages locally.
        if (!isTeacher()) {
            for (int i = 0; i < mPages.size(); i++) {
                if (TextUtils.equals(mPages.get(i).getWhiteBoardId(), whiteBoardId)) {
                    viewPager.setCurrentItem(i);
                    break;
                }
            }
        }
    }

    @Override
    public void switchLineCallBack(String routeName) {
        // The certificate is fetched only for the line switch started in onCreate; manual switches
        // clear the flag first.
        if (isNeedLiveCert) {
            GlobalManager.socket.getLiveCert(routeName);
        }
    }

    @Override
    public void paintMode(BrushBody body) {
        // Student device, own uid only. Status 1 lets the board take touches and locks scrolling,
        // so drawing and scrolling never run together; mode 1 picks the eraser and anything else
        // the pen; the colour string goes through Color.parseColor and the thickness goes to the
        // chosen stroke type.
        if (BrarobexUtils.USER_INFO_BEAN.getRole() == 0 && TextUtils.equals(body.getUid(), studentUid)) {
            OnLineClassFragment page = getCurrentPage();
            page.getBoardView().setOnTouchListenerEnable(body.getStatus() == 1);
            mScrollView.setScrollingEnabled(body.getStatus() != 1);
            page.getBoardView().setStrokeType(body.getMode() == 1 ? BoardView.STROKE_TYPE_ERASER : BoardView.STROKE_TYPE_DRAW);
            page.getBoardView().setStrokeColor(Color.parseColor(body.getColor()));
            if (body.getMode() == 0) {
                page.getBoardView().setSize(body.getThickness(), BoardView.STROKE_TYPE_DRAW);
            } else {
                page.getBoardView().setSize(body.getThickness(), BoardView.STROKE_TYPE_ERASER);
            }
        }
    }

    @Override
    public void stickerEmo(String emoticonName) {
        // Matches the name against the presenter's fetched list and shows each matching animation
        // without a shadow, closing it after 4000 ms; with no list loaded, nothing is shown.
        List<ExpressionItemBean> data = presenter.expressionList;
        if (data != null) {
            for (ExpressionItemBean expressionItemBean : data) {
                if (expressionItemBean.getName().equals(emoticonName)) {
                    CenterAnimPop centerAnimPop = new CenterAnimPop(activity);
                    centerAnimPop.setUrl(expressionItemBean.getSrc());
                    new XPopup.Builder(activity)
                            .hasShadowBg(false)
                            .asCustom(centerAnimPop).show()
                            .delayDismiss(4000);

                }
            }
        }
    }

    @Override
    public void subjectList(List<SubjectBean> subjectList) {
        // Both sides keep the list for the last-subject checks; only the teacher opens the
        // question chooser, with a copy of it.
        mSubjectList = subjectList;

        if (isTeacher()) {
            SelectQuestionActivity.startActivityForResult(activity, new ArrayList<>(subjectList));
        }
    }

    @Override
    public void switchSubject(SubjectBean bean) {
        // Switch, next and previous share newSubject, so every way of changing subjects follows
        // the same rules.
        newSubject(bean);
    }

    @Override
    public void nextSubject(SubjectBean bean) {
        newSubject(bean);
    }

    @Override
    public void prevSubject(SubjectBean bean) {
        newSubject(bean);
    }

    @Override
    public void subjectOptionsDone() {
        // After options are done, the teacher asks for the next subject unless the current one is
        // the last in the list, in which case a toast is shown; both sides then close the option
        // pop if it is open.
        if (isTeacher()) {
            if (mSubject == null) {
                return;
            }
            if (TextUtils.equals(mSubject.getId(), mSubjectList.get(mSubjectList.size() - 1).getId())) {
                toast("选择完成，已经是最后一题！");
            } else {
                GlobalManager.socket.subjectNext();
            }
        }
        if (optionCustomPop != null && optionCustomPop.isShow()) {
            optionCustomPop.dismiss();
        }
    }

    @Override
    public void audioReadyPlay(SocketAudioResult result) {
        mSelectAudioUrl = result.getSrc();
        // 只是加载音频 此刻并不开始播放
    }

    @Override
    public void audioPlay() {
        // Without a preloaded URL only a toast appears. For the same URL the player resumes when
        // paused, starts when not started, and otherwise is left alone; a different URL replaces
        // the source and starts from the beginning.
        if (TextUtils.isEmpty(mSelectAudioUrl)) {
            toast("没有预加载的音频");
        } else {
            if (TextUtils.equals(mAudioPlayer.getAudioUrl(), mSelectAudioUrl)) {//如果继续播放的和选中音频的是一个播放地址
                if (mAudioPlayer.isPause()) {
                    mAudioPlayer.resume();
                } else if (!mAudioPlayer.isStart()) {
                    mAudioPlayer.start();
                }
            } else {
                mAudioPlayer.setAudioUrl(mSelectAudioUrl);
                mAudioPlayer.start();
            }
        }
    }

    @Override
    public void audioStop(SocketAudioResult result) {
        mAudioPlayer.stop();
    }

    @Override
    public void audioPause(SocketAudioResult result) {
        mAudioPlayer.pause();
    }

    @Override
    public void audioForward(SocketAudioResult result) {
        // Forward and back both seek to the absolute position sent in val, so the direction is
        // already contained in that value.
        mAudioPlayer.seekTo(result.getVal());
    }

    @Override
    public void audioBackForward(SocketAudioResult result) {
        mAudioPlayer.seekTo(result.getVal());
    }

    @Override
    public void audioSwitch(AuVoSwitchBody body) {
        // On the teacher, the owner's switch updates the pop and mutes the local player at status
        // 0, and the student's switch only updates the pop; on the student, only the student's uid
        // mutes or unmutes the local player.
        if (isTeacher()) {
            if (TextUtils.equals(body.getUid(), teacherUid)) {
                audioCustomPop.setOwnerSelect(body.getStatus() == 1);
                mAudioPlayer.setCloseVolume(body.getStatus() == 0);
            } else if (TextUtils.equals(body.getUid(), studentUid)) {
                audioCustomPop.setStudentSelect(body.getStatus() == 1);
            }
        } else {
            if (TextUtils.equals(body.getUid(), studentUid)) {
                mAudioPlayer.setCloseVolume(body.getStatus() == 0);
            }
        }
    }

    @Override
    public void videoReadyPlay(SocketVideoResult result) {
        // Any pending decode is cancelled before the new one starts, so a late result from an
        // older URL cannot set the source; the play request is cleared, and the player starts only
        // if videoPlay runs before the decode callback.
        mSelectVideoUrl = result.getSrc();
        videoUrlDecodeHelper.cancel();
        isVideoPlay = false;
        decodeVideoUrl = true;
        videoUrlDecodeHelper.decode(mSelectVideoUrl);
    }

    @Override
    public void videoPlay() {
        if (TextUtils.isEmpty(mSelectVideoUrl)) {
            toast("没有视频可播放");
        } else {
            if (gsyVideoPlayer.getVisibility() == View.VISIBLE) {// 若演示视频，在当前布局显示才播放，否则只准备好资源 不起播
                isVideoPlay = true;// 视频已经准备好资源，后续回调来了才起播
                // While decoding is pending only the flag is set and the decode callback starts
                // playback; otherwise a paused player in playing state is resumed and anything
                // else starts from the beginning.
                if (!decodeVideoUrl) {
                    if (gsyVideoPlayer.isInPlayingState() && !gsyVideoPlayer.getGSYVideoManager().isPlaying()) {
                        gsyVideoPlayer.onVideoResume();
                    } else {
                        gsyVideoPlayer.startPlayLogic();
                    }
                }
            }
        }
    }

    @Override
    public void videoStop(SocketVideoResult result) {
        isVideoPlay = false;
        // Reset stops playback and releases the current position before the speed is restored.
        gsyVideoPlayer.onVideoReset();
        gsyVideoPlayer.setSpeed(1);   // the pop's stop resets the room's rate to 1

        // When the camera was in the floating window, the demo video is hidden, the window
        // dismissed and the last camera command replayed into the container, as on video
        // completion.
        if (floatViewIsShow) {
            flVideoContainer.setVisibility(View.VISIBLE);
            gsyVideoPlayer.setVisibility(View.GONE);
            EasyFloat.dismissAppFloat("camera");
            floatViewIsShow = false;
            mFloatCloudLive = null;
            cameraSwitch(cameraBody);
        }
    }

    @Override
    public void videoPause(SocketVideoResult result) {
        // Clearing the flag keeps a pending decode callback from starting playback after a pause.
        isVideoPlay = false;
        gsyVideoPlayer.onVideoPause();
    }

    @Override
    public void videoForward(SocketVideoResult result) {
        // Both directions only set the speed to the given rate; neither one seeks.
        gsyVideoPlayer.setSpeed(result.getRate());
    }

    @Override
    public void videoBackForward(SocketVideoResult result) {
        gsyVideoPlayer.setSpeed(result.getRate());
    }

    @Override
    public void videoSwitch(AuVoSwitchBody body) {
        // The teacher's own switch resets the player, shows or hides it by status, refreshes the
        // top bar and moves the camera between container and floating window; the student's switch
        // only updates the pop. The student device reacts to its own uid the same way through
        // changeStudentCamereToFloat.
        if (isTeacher()) {
            if (TextUtils.equals(body.getUid(), teacherUid)) {
                videoCustomPop.setOwnerSelect(body.getStatus() == 1);
                isVideoPlay = false;
                gsyVideoPlayer.onVideoReset();

                gsyVideoPlayer.setVisibility(body.getStatus() == 1 ? View.VISIBLE : View.GONE);

                refreshTopLayoutVisable();
                changeCamereToFloat();

            } else if (TextUtils.equals(body.getUid(), studentUid)) {
                videoCustomPop.setStudentSelect(body.getStatus() == 1);
            }
        } else {
            if (TextUtils.equals(body.getUid(), studentUid)) {
                isVideoPlay = false;
                gsyVideoPlayer.onVideoReset();

                gsyVideoPlayer.setVisibility(body.getStatus() == 1 ? View.VISIBLE : View.GONE);

                refreshTopLayoutVisable();
                changeStudentCamereToFloat();
            }
        }
    }

    @Override
    public void markSubject(ScoreBody body) {
        // On the teacher, a score for a subject that is not the last one also requests the next
        // subject; with no subject or at the last one only a toast appears. The student only sees
        // the toast. Both close the scoring pop.
        if (isTeacher()) {
            if (mSubject == null) {
                toast("已打分:" + (body.getType() == 1 ? " 正确" : " 错误"));
            } else if (TextUtils.equals(mSubject.getId(), mSubjectList.get(mSubjectList.size() - 1).getId())) {
                toast("最后一题已打分:" + (body.getType() == 1 ? " 正确" : " 错误"));
            } else {
                toast("已打分:" + (body.getType() == 1 ? " 正确" : " 错误"));
                GlobalManager.socket.subjectNext();
            }
        } else {
            toast("已打分:" + (body.getType() == 1 ? " 正确" : " 错误"));
        }
        if (scoringCustomPop != null && scoringCustomPop.isShow()) {
            scoringCustomPop.dismiss();
        }
    }

    @Override
    public void switchMetronome(MetronomeSwitchBody body) {
        // Each device reacts only to its own uid: status 1 sets the side's flag and starts ticks
        // if the last metronome settings are running, status 0 clears it and stops them. Removing
        // before posting keeps at most one tick chain queued.
        if (BrarobexUtils.USER_INFO_BEAN.getRole() == 0 && TextUtils.equals(body.getUid(), studentUid) && body.getStatus() == 1) {
            studentMetronomePlay = true;
            if (metronomeBody.getStatus() == 1) {
                mMetronomeHandler.removeCallbacks(this);
                mMetronomeHandler.post(this);
            }
        } else if (BrarobexUtils.USER_INFO_BEAN.getRole() == 0 && TextUtils.equals(body.getUid(), studentUid) && body.getStatus() == 0) {
            studentMetronomePlay = false;
            mMetronomeHandler.removeCallbacks(this);
        } else if (BrarobexUtils.USER_INFO_BEAN.getRole() == 1 && TextUtils.equals(body.getUid(), teacherUid) && body.getStatus() == 1) {
            teacherMetronomePlay = true;
            if (metronomeBody.getStatus() == 1) {
                mMetronomeHandler.removeCallbacks(this);
                mMetronomeHandler.post(this);
            }
        } else if (BrarobexUtils.USER_INFO_BEAN.getRole() == 1 && TextUtils.equals(body.getUid(), teacherUid) && body.getStatus() == 0) {
            teacherMetronomePlay = false;
            mMetronomeHandler.removeCallbacks(this);
        }
    }

    @Override
    public void playMetronome(MetronomeBody body) {
        // Stores the settings for run(), then starts ticks only when this device's side is
        // switched on and the status is 1; anything else stops them.
        this.metronomeBody = body;
        if (BrarobexUtils.USER_INFO_BEAN.getRole() == 0) {
            if (studentMetronomePlay && body.getStatus() == 1) {
                mMetronomeHandler.removeCallbacks(this);
                mMetronomeHandler.post(this);
            } else {
                mMetronomeHandler.removeCallbacks(this);
            }
        } else if (BrarobexUtils.USER_INFO_BEAN.getRole() == 1) {
            if (teacherMetronomePlay && body.getStatus() == 1) {
                mMetronomeHandler.removeCallbacks(this);
                mMetronomeHandler.post(this);
            } else {
                mMetronomeHandler.removeCallbacks(this);
            }
        }
    }

    @Override
    public void run() {
        // The next tick is scheduled before the sound plays, so the period is set only by bpm;
        // emphasisIndex wraps at the bar's beat count. Example: beat 3 walks indices 0, 1, 2, 0,
        // emphasising the first beat of each bar.
        mMetronomeHandler.postDelayed(this, toInterval(metronomeBody.getBpm()));
        if (emphasisIndex >= metronomeBody.getBeat()) {
            emphasisIndex = 0;
        }
        boolean emphasis = emphasisList.get(emphasisIndex++);

        // With a loaded sound the accent plays at rate 1.5 against 1.0 for other beats; without
        // one the phone vibrates 50 ms on the accent and 20 ms otherwise, using VibrationEffect
        // from API 26.
        if (soundId != -1) {
            soundPool.play(soundId, 1f, 1f, 0, 0, emphasis ? 1.5f : 1f);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(emphasis ? 50 : 20, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(emphasis ? 50 : 20);
            }
        }
    }

    /**
     * Milliseconds per beat with integer division: 120 bpm gives 500 ms and 90 bpm gives 666 ms.
     */
    private static long toInterval(int bpm) {
        return 60000L / bpm;
    }

    /**
     * Inner class, so its callbacks read the activity's fields directly; the weak reference is
     * stored but not read by the callbacks shown.
     */
    public class TRTCCloudImplListener extends TRTCCloudListener {
        private WeakReference<OnLineClassActivity> mContext;

        public TRTCCloudImplListener(OnLineClassActivity activity) {
            super();
            mContext = new WeakReference<>(activity);
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            // A new remote stream is rendered into the current target, floating or embedded. A
            // lost stream is stopped, except the student's stream while cameraType is 2, which is
            // left running.
            if (available) {
                mTRTCCloud.startRemoteView(userId, floatViewIsShow ? mFloatCloudLive : videoPlayer);
            } else {
                if (cameraType == 2 && TextUtils.equals(studentUid, userId)) {

                } else {
                    mTRTCCloud.stopRemoteView(userId);
                }
            }
        }

        @Override
        public void onEnterRoom(long result) {
            super.onEnterRoom(result);
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            super.onRemoteUserEnterRoom(userId);
            // When the other side joins, the teacher hears a sound and, three seconds later, sends
            // the default setup: camera status 5, mirror 1 for both uids and both microphones on.
            if (isTeacher()) {
                MediaPlayer mp = MediaPlayer.create(OnLineClassActivity.this, R.raw.enter_room);
                mp.start();
                mHandler.postDelayed(() -> {
                    List<String> ts2 = new ArrayList<>();
                    ts2.add(studentUid);
                    int id2 = BrarobexUtils.USER_INFO_BEAN.getId();
                    GlobalManager.socket.switchCamera(teacherUid,
                            5, ts2, id2 + "");
                    currentTeacherCameraLens = 1;
                    GlobalManager.socket.preViewMirrorChange(teacherUid, currentTeacherCameraLens);
                    currentStudentCameraLens = 1;
                    GlobalManager.socket.preViewMirrorChange(studentUid, currentStudentCameraLens);
                    GlobalManager.socket.microphone(studentUid, true);
                    GlobalManager.socket.microphone(teacherUid, true);

                }, 3000);
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            super.onRemoteUserLeaveRoom(userId, reason);
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            // SDK errors show only the numeric code as a toast and log a fixed message.
            toast(errCode);
            Log.d("lesson_app", "sdk callback onError");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes and pauses the shared video manager along with the activity's lifecycle.
        GSYVideoManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the clock and all pending handler work before the objects they touch are released.
        // The global socket is disconnected and set to null, the receiver is unregistered under
        // the same student check that registered it, and the SDK leaves the room, drops the
        // listener and destroys its shared instance before the floating window and EventBus
        // registration are removed.
        super.onDestroy();
        if (mClockTimer != null) {
            mClockTimer.cancel();
        }
        startTimehandler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacksAndMessages(null);
        mMetronomeHandler.removeCallbacks(this);
        GSYVideoManager.releaseAllVideos();
        if (GlobalManager.socket != null) {
            GlobalManager.socket.disconnect();
            GlobalManager.socket = null;
        }
        if (!isTeacher()) {
            unregisterReceiver(receiver);
        }
        mTRTCCloud.exitRoom();
        mTRTCCloud.setListener(null);
        mTRTCCloud = null;
        TRTCCloud.destroySharedInstance();
        EasyFloat.dismissAppFloat("camera");
        EventBus.getDefault().unregister(this);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onClosed() {
        // Reports the socket closing with status "0": role 1 fills the teacher id field and every
        // other role the student uid, together with time, course id and device details.
        ConnectSocketBean bean = new ConnectSocketBean();
        if (BrarobexUtils.USER_INFO_BEAN.getRole() == 1) {
            bean.setTid(socketUserBean.getRoomInfo().getTeacher().getInfo().getUid());
        } else {
            bean.setUid(socketUserBean.getRoomInfo().getStudent().getInfo().getUid());
        }
        bean.setStatus("0");
        bean.setTime(DateUtil.date2Str(new Date()));
        bean.setRemark(null);
        bean.setCourse_id(socketUserBean.getRoomInfo().getCourseInfo().getId());
        bean.setEquipment("Android");
        bean.setApp_version(UpGradeUtil.getVersionName(activity));
        bean.setPhone_version(UpGradeUtil.getSystemVersion());
        bean.setPhone_model(UpGradeUtil.getSystemModel());
        presenter.connectSocket(bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // Same report as onClosed but with status "4", sent on each RefreshEvent on the main
        // thread.
        ConnectSocketBean bean = new ConnectSocketBean();
        if (BrarobexUtils.USER_INFO_BEAN.getRole() == 1) {
            bean.setTid(socketUserBean.getRoomInfo().getTeacher().getInfo().getUid());
        } else {
            bean.setUid(socketUserBean.getRoomInfo().getStudent().getInfo().getUid());
        }
        bean.setStatus("4");
        bean.setTime(DateUtil.date2Str(new Date()));
        bean.setRemark(null);
        bean.setCourse_id(socketUserBean.getRoomInfo().getCourseInfo().getId());
        bean.setEquipment("Android");
        bean.setApp_version(UpGradeUtil.getVersionName(activity));
        bean.setPhone_version(UpGradeUtil.getSystemVersion());
        bean.setPhone_model(UpGradeUtil.getSystemModel());
        presenter.connectSocket(bean);
    }

    /**
     * The mTimer checked here is the TextView field, not the clock's Timer.
     */
    private final Handler startTimehandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Created during activity construction on the main thread, so handleMessage runs there
            // and may touch views; the null check skips updates if the text view is not bound.
            if (mTimer != null) {
                mTimer.setText(((String) msg.obj));
                mTimeBottom.setText(((String) msg.obj));
            }
        }
    };

    private void newSubject(SubjectBean bean) {
        // Subjects without segments are ignored completely. Otherwise the subject becomes current
        // and any preloaded audio URL is dropped. The teacher shows the title, opens the audio pop
        // when the subject has audios, or else the video pop plus prepareVideo when it has a video
        // source, and always creates a subject whiteboard from the first segment.
        if (bean.getSegments() == null || bean.getSegments().isEmpty()) {
            return;
        }
        mSubject = bean;
        mSelectAudioUrl = null;
        if (isTeacher()) {
            tvSubjectName.setText(mSubject.getTitle());
            subjectCustomPop.setQuestionSubject(mSubject);
            if (bean.getAudios() != null && bean.getAudios().size() > 0) {
                subjectCustomPop.dismiss();
                showAudioPop();
            } else if (bean.getVideos() != null && !TextUtils.isEmpty(bean.getVideos().getSrc())) {
                subjectCustomPop.dismiss();
                demoViewDig();
                GlobalManager.socket.prepareVideo(bean.getVideos().getSrc());
            }
            GlobalManager.socket.createSubjectWhiteboard(bean.getSegments().get(0).getSeg_src(), bean.getSubject_id());
        }
    }

    /**
     * Role 1 is the teacher; every other role takes the student branches throughout this class.
     */
    private boolean isTeacher() {
        return BrarobexUtils.USER_INFO_BEAN.getRole() == 1;
    }

    /**
     * Returns null when there are no pages, otherwise the fragment at the pager's current index.
     */
    private OnLineClassFragment getCurrentPage() {
        if (mPages.isEmpty()) {
            return null;
        }
        return mPages.get(viewPager.getCurrentItem()).getPage();
    }

    /**
     * Builds the page fragment for the board, appends it, notifies the adapter and jumps to the
     * new last page; scrolling is re-enabled and the canvas pop reset so a new board starts out of
     * drawing mode.
     */
    private void addPage(String originSrc, String whiteBoardId, SketchData sketchData) {
        OnLineClassFragment page = OnLineClassFragment.newInstance(originSrc, whiteBoardId, teacherUid, studentUid);
        page.setSketchData(sketchData);
        mPages.add(new OnLineClassPageAdapter.PageItem(whiteBoardId, page));
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(mPages.size() - 1);
        mScrollView.setScrollingEnabled(true);
        canvasTopCustomPop.setReset();
    }

    /**
     * The top bar is shown while either the camera container or the demo video is visible and
     * hidden when both are gone.
     */
    private void refreshTopLayoutVisable() {
        if (flVideoContainer.getVisibility() == View.VISIBLE || gsyVideoPlayer.getVisibility() == View.VISIBLE) {
            layoutTop.setVisibility(View.VISIBLE);
        } else {
            layoutTop.setVisibility(View.GONE);
        }
    }

    /**
     * Linear search that returns the first page with the given board id, or null when none
     * matches.
     */
    private OnLineClassFragment findPageById(String id) {
        for (OnLineClassPageAdapter.PageItem item : mPages) {
            if (TextUtils.equals(item.getWhiteBoardId(), id)) {
                return item.getPage();
            }
        }
        return null;
    }


}
