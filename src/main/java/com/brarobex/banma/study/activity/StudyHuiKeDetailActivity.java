/*
 * Shows one homework step's lesson and collects the student's video answer for it. The presenter
 * loads the step's detail, which fills in the title, the previous and next arrows, the cover image
 * and the explanation or demonstration video. It then resolves the chosen video's source into a
 * URL for the player. The student either records with the camera through MediaRecorder or picks a
 * local file that goes through the trimmer. Either way the file ends up in path, is replayed for
 * review and is uploaded through Vod. After upload the presenter submits the result for
 * stepsBean's current id, and submit() posts a refresh event and closes the screen.
 */
package com.brarobex.banma.study.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.study.bean.ContentBean;
import com.brarobex.banma.study.bean.ContentsBean;
import com.brarobex.banma.study.bean.HuiKeDetailBean;
import com.brarobex.banma.study.bean.PrevBean;
import com.brarobex.banma.study.event.RefreshHuiKeEvent;
import com.brarobex.banma.study.presenter.impl.StudyHuiKeDetailPresenterImpl;
import com.brarobex.banma.study.view.StudyHuiKeDetailView;
import com.brarobex.banma.tencent.vod.Vod;
import com.brarobex.banma.video.activity.VideoLocalAllActivity;
import com.brarobex.banma.video.activity.VideoTrimmerActivity;
import com.brarobex.banma.wiget.CenterCustomPop;
import com.brarobex.banma.wiget.UpVideoBottomPop;
import com.brarobex.banma.work_content.bean.StepsBean;
import com.lxj.xpopup.XPopup;
import com.jalsarex.rootlibs.image.GlideApp;
import com.jalsarex.rootlibs.utils.DateUtil;
import com.jalsarex.rootlibs.utils.JSONUtil;
import com.jalsarex.rootlibs.widget.CustomCircleProgressBar;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * 汇课详情
 */


public class StudyHuiKeDetailActivity extends DoreActivity<StudyHuiKeDetailView, StudyHuiKeDetailPresenterImpl> implements StudyHuiKeDetailView, SurfaceHolder.Callback {

    @BindView(R.id.tv_demonstration)
    TextView tvDemonstration;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.iv_up)
    ImageView ivUp;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.tv_start_study)
    TextView tvStartStudy;
    @BindView(R.id.tv_surface_view)
    SurfaceView mSurfaceView;
    @BindView(R.id.sg_play_video)
    StandardGSYVideoPlayer sgPlayVideo;
    @BindView(R.id.rl_record)
    ConstraintLayout llRecord;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_finish_record)
    TextView tvFinishRecord;
    @BindView(R.id.sg_review_video)
    StandardGSYVideoPlayer sgReviewVideo;
    @BindView(R.id.iv_music_pic)
    ImageView ivMusicPic;
    @BindView(R.id.circle_progress_hui_ke)
    CustomCircleProgressBar circleProgressBar;
    @BindView(R.id.ll_progress_complete)
    LinearLayout mProgressComplete;

    /**
     * Kept current by the surface callbacks and cleared in surfaceDestroyed; startRecord draws its
     * camera preview on this holder's surface.
     */
    private SurfaceHolder mSurfaceHolder;
    private MediaPlayer mediaPlayer;
    private MediaRecorder mRecorder;

    /**
     * Comes from the COMMON_BEAN extra; its id is overwritten on each previous or next jump and is
     * the step id later passed to videoSubmit.
     */
    StepsBean stepsBean = null;

    /**
     * Holds the storage root for a moment inside startRecord, then the full mp4 path, or the
     * trimmed file returned by the trimmer; review playback and upload both read it.
     */
    private String path;
    /**
     * A null neighbour hides its arrow in studyHuiKeDetail, so the arrow click handlers only run
     * with a loaded neighbour.
     */
    private PrevBean prevBean = null;
    private PrevBean nextBean = null;
    /**
     * videoBean is whichever of the two videos the player currently holds; switchVideo compares it
     * by reference to skip reloading the same one.
     */
    private ContentBean explainvideoBean, videoBean, samplevideoBean;
    /**
     * Taken unchanged from the hw_id extra and only passed on to videoSubmit.
     */
    private String hw_id;
    private Camera camera;
    static String TAG = "StudyHuiKeDetailActivity";
    /**
     * Seconds shown on the countdown label; it starts at 60, drops by one per tick and goes back
     * to 60 only when a recording is cancelled.
     */
    private int time = 60;
    private boolean mIsPlay = false;
    private Handler handler = new Handler();
    /**
     * Reposts itself every 1000 ms, so it keeps ticking until a removeCallbacks call stops it. For
     * example, three ticks from 60 show "57s".
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            time--;
            tvStartTime.setText(time + "s");
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_study_hui_ke_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initGoBack();
        sgPlayVideo.getBackButton().setVisibility(View.GONE);

        stepsBean = (StepsBean) getIntent().getSerializableExtra("COMMON_BEAN");
        hw_id = getIntent().getStringExtra("hw_id");
        // Without the extra, nothing is loaded and the screen stays empty.
        if (stepsBean != null) {
            // The practice subject endpoint is used only when guide_id is 0 and lc_subject_id is
            // set. For example, guide_id 0 and lc_subject_id 5 call lcsubinfo with "5". Both ids
            // being 0 falls through to the guide endpoint.
            if (stepsBean.getGuide_id() == 0 && stepsBean.getLc_subject_id() != 0) {
                presenter.studyHuiKeLcsubinfoLoadData(String.valueOf(stepsBean.getLc_subject_id()), String.valueOf(stepsBean.getId()));
            } else {
                presenter.studyHuiKeDetailLoadData(String.valueOf(stepsBean.getGuide_id()), String.valueOf(stepsBean.getId()));
            }
        }

        // The callback keeps mSurfaceHolder up to date; setType is deprecated and ignored from API
        // 11 on.
        mSurfaceHolder = mSurfaceView.getHolder();
        mSurfaceHolder.addCallback(this);
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    protected void createPresenter() {
        presenter = new StudyHuiKeDetailPresenterImpl();
    }

    /**
     * Presenter callback for the first load and for every previous or next jump, so each piece of
     * the view is set again from scratch here.
     */
    @Override
    public void studyHuiKeDetail(HuiKeDetailBean huiKeDetailBean) {
        prevBean = huiKeDetailBean.getPrev();
        nextBean = huiKeDetailBean.getNext();

        ivUp.setBackgroundResource(R.mipmap.icon_left);
        ivNext.setBackgroundResource(R.mipmap.icon_right);

        if (prevBean == null) {
            ivUp.setVisibility(View.GONE);
        } else {
            ivUp.setVisibility(View.VISIBLE);
        }

        if (nextBean == null) {
            ivNext.setVisibility(View.GONE);
        } else {
            ivNext.setVisibility(View.VISIBLE);
        }


        // Any value other than 1 makes the start button INVISIBLE rather than GONE, so it keeps
        // its place in the layout.
        if (huiKeDetailBean.getNeed_record() == 1) {
            tvStartStudy.setVisibility(View.VISIBLE);
        } else {
            tvStartStudy.setVisibility(View.INVISIBLE);
        }

        setTitle(huiKeDetailBean.getTitle());

        // Type 3 is the cover image, type 1 with sub_type 1 is the explanation video, and type 1
        // with sub_type 2 is the demonstration video. A later item of the same kind overwrites an
        // earlier one. These fields are reset first, so a kind the new content lacks stays null.
        explainvideoBean = null;
        samplevideoBean = null;
        // Video items carry JSON that is parsed into ContentBean, while the cover item's content
        // goes straight to Glide as the image source.
        for (ContentsBean bean : huiKeDetailBean.getContents()) {
            if (bean.getType() == 3) {
                GlideApp.with(activity).load(bean.getContent()).placeholder(R.color.gray_f2).error(R.color.gray_f2).into(ivMusicPic);
            } else if (bean.getType() == 1 && bean.getSub_type() == 1) {
                explainvideoBean = JSONUtil.jsonToObject(bean.getContent(), ContentBean.class);
            } else if (bean.getType() == 1 && bean.getSub_type() == 2) {
                samplevideoBean = JSONUtil.jsonToObject(bean.getContent(), ContentBean.class);
            }
        }

//      示范默认选中
        if (samplevideoBean != null) {
            switchVideo(true);
        } else if (explainvideoBean != null) {
            switchVideo(false);
        } else {
            // With no video for this step, the player is released so the previous step's video
            // does not stay loaded.
            videoBean = null;
            sgPlayVideo.release();
        }
    }

    /**
     * Presenter callback for getVideoUrlLoadData, issued only from switchVideo; videoBean is
     * already set there, so its cover becomes the thumbnail for this URL.
     */
    @Override
    public void videoUrl(String url) {
        ImageView videoBg = new ImageView(activity);
        videoBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideApp.with(activity).load(videoBean.getCover()).centerCrop().into(videoBg);
        sgPlayVideo.setThumbImageView(videoBg);
        sgPlayVideo.setUp(url, true, "");
    }


    @OnClick({R.id.tv_explain, R.id.tv_demonstration, R.id.iv_up, R.id.iv_next, R.id.tv_start_study, R.id.tv_commit, R.id.tv_finish_record, R.id.tv_cancel})
    public void onClick(View view) {

        // Every id listed in OnClick has a case here.
        switch (view.getId()) {
            case R.id.tv_explain:
                if (explainvideoBean != null) {
                    switchVideo(false);
                } else {
                    toast("没有讲解视频");
                }
                break;
            case R.id.tv_demonstration:
                if (samplevideoBean != null) {
                    switchVideo(true);
                } else {
                    toast("没有示范视频");
                }
                break;
            case R.id.iv_up:
                // When guide_id is 0 the step is a practice subject, loaded as in onCreate. The
                // step shown becomes the one a recording is submitted for.
                stepsBean.setId(prevBean.getHw_step_id());
                if (prevBean.getGuide_id() == 0) {
                    presenter.studyHuiKeLcsubinfoLoadData(String.valueOf(prevBean.getLc_subject_id()), String.valueOf(prevBean.getHw_step_id()));
                } else {
                    presenter.studyHuiKeDetailLoadData(String.valueOf(prevBean.getGuide_id()), String.valueOf(prevBean.getHw_step_id()));
                }
                break;
            case R.id.iv_next:
                // Unlike onCreate, only guide_id is checked here, so a neighbour with guide_id 0
                // always goes to the practice subject endpoint.
                stepsBean.setId(nextBean.getHw_step_id());
                if (nextBean.getGuide_id() == 0) {
                    presenter.studyHuiKeLcsubinfoLoadData(String.valueOf(nextBean.getLc_subject_id()), String.valueOf(nextBean.getHw_step_id()));
                } else {
                    presenter.studyHuiKeDetailLoadData(String.valueOf(nextBean.getGuide_id()), String.valueOf(nextBean.getHw_step_id()));
                }
                break;
            case R.id.tv_start_study:

                // dismissOnTouchOutside(false) means the sheet closes only through its own
                // controls.
                UpVideoBottomPop upVideoBottomPop = new UpVideoBottomPop(activity, null);
                new XPopup.Builder(activity)
                        .dismissOnTouchOutside(false)
                        .asCustom(upVideoBottomPop)
                        .show();

                // The listener is attached right after show(); both run on the main thread, so it
                // is in place before any tap is handled.
                upVideoBottomPop.setOnConfirmListener((v, o) -> {
                    switch (v.getId()) {
                        case R.id.iv_video_lu:
                            llRecord.setVisibility(View.VISIBLE);
                            startRecord();
                            break;
                        case R.id.iv_video_up:
                            // The picked file comes back in onActivityResult under
                            // VIDEO_REQUEST_CODE and is sent on to the trimmer.
                            startActivityForResult(new Intent(activity, VideoLocalAllActivity.class), ConstantValue.VIDEO_REQUEST_CODE);
                            break;
                    }

                });
                break;
            case R.id.tv_commit:
                // Hiding commit, finish and cancel leaves no way to start a second upload or
                // discard the file while uploadMP4 is running.
                tvFinishRecord.setVisibility(View.GONE);
                tvCommit.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                uploadMP4();
                break;
            case R.id.tv_cancel:
                CenterCustomPop centerCustomPop = new CenterCustomPop(activity, "提示", "确定放弃本次编辑吗？", getString(R.string.cancel), getString(R.string.be_sure));

                new XPopup.Builder(activity)
                        .enableDrag(true)
                        .asCustom(centerCustomPop)
                        .show();

                // Only btn_go_set_pwd acts as the confirm button; any other button in the dialog
                // just closes it.
                centerCustomPop.setOnConfirmListener((v, o) -> {
                    centerCustomPop.dismiss();
                    switch (v.getId()) {
                        case R.id.btn_go_set_pwd:

                            // Puts the panel back as it was before recording, with finish shown
                            // and commit and review hidden.
                            llRecord.setVisibility(View.GONE);
                            sgReviewVideo.setVisibility(View.GONE);
                            tvCommit.setVisibility(View.GONE);
                            tvFinishRecord.setVisibility(View.VISIBLE);

                            handler.removeCallbacks(runnable);
                            // Clearing all messages also drops the 100 ms delayed start posted by
                            // startRecord, in case cancel comes before it runs.
                            handler.removeCallbacksAndMessages(null);
                            if (mRecorder != null) {
                                // stop() throws a RuntimeException if the recorder never started
                                // or has no valid data yet, for example when cancel comes soon
                                // after start. In that case the recorder and camera are released
                                // and a fresh recorder replaces it.
                                try {
                                    mRecorder.stop();
                                    mRecorder.reset();
                                    mRecorder.release();
                                    mRecorder = null;

                                    if (camera != null) {
                                        camera.release();
                                        camera = null;
                                    }
                                } catch (RuntimeException e) {
                                    mRecorder.release();
                                    mRecorder = null;
                                    mRecorder = new MediaRecorder();
                                    if (camera != null) {
                                        camera.release();
                                        camera = null;
                                    }
                                }
                            }

                            // The label goes back to "60s" for the next recording.
                            time = 60;
                            tvStartTime.setText(MessageFormat.format("{0}s", time));
                            break;
                    }
                });
                break;
            case R.id.tv_finish_record:
                // The inner catch takes the RuntimeException stop() throws when no valid data was
                // recorded yet, such as stopping right after start, and releases recorder and camera.
                try {
                    handler.removeCallbacks(runnable);
                    try {
                        mRecorder.stop();
                        mRecorder.reset();
                        mRecorder.release();
                        mRecorder = null;
                        if (camera != null) {
                            camera.release();
                            camera = null;
                        }
                    } catch (RuntimeException e) {
                        mRecorder.release();
                        mRecorder = null;
                        mRecorder = new MediaRecorder();
                        if (camera != null) {
                            camera.release();
                            camera = null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                sgReviewVideo.setVisibility(View.VISIBLE);
                tvFinishRecord.setVisibility(View.GONE);
                tvCommit.setVisibility(View.VISIBLE);

                sgReviewVideo.setUp("file://" + path, true, "");
                sgReviewVideo.startPlayLogic();
                break;
        }
    }

    /**
     * Callers check that the target bean is not null. Because studyHuiKeDetail parses new objects,
     * a new step never matches the old videoBean, so its video always loads. The playable URL
     * comes back later through videoUrl.
     */
    private void switchVideo(boolean demonstration) {
        if (demonstration) {
            if (samplevideoBean == videoBean) {
                return;
            }

            tvExplain.setBackgroundResource(R.color.white);
            tvDemonstration.setBackgroundResource(R.drawable.login_shape_16);

            videoBean = samplevideoBean;
        } else {
            if (explainvideoBean == videoBean) {
                return;
            }

            tvExplain.setBackgroundResource(R.drawable.login_shape_16);
            tvDemonstration.setBackgroundResource(R.color.white);

            videoBean = explainvideoBean;
        }

        sgPlayVideo.release();
        presenter.getVideoUrlLoadData(videoBean.getSrc());
    }

    public void startRecord() {
        if (mIsPlay) {
            if (mediaPlayer != null) {
                mIsPlay = false;
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
        // Reuses the fresh recorder left by a failed stop, or makes one on the first recording.
        if (mRecorder == null) {
            mRecorder = new MediaRecorder();
        }

        // Opens camera id 1; Camera.open throws a RuntimeException if it cannot connect. unlock()
        // must come before setCamera so MediaRecorder can take the camera over.
        camera = Camera.open(1);
        if (camera != null) {
            camera.setDisplayOrientation(90);
            camera.unlock();
            mRecorder.setCamera(camera);
        }
        //音频源
        mRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        //视频源
        mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        //输出格式
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        // MediaRecorder needs its sources before the output format, and encoders, size, rate and
        // bit rate after it, so these calls must stay in this order.
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        //视频编码
        mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        //视频尺寸
        mRecorder.setVideoSize(640, 480);
        //视频帧频率
        mRecorder.setVideoFrameRate(30);
        // 3 * 1024 * 1024 is 3,145,728 bits per second.
        mRecorder.setVideoEncodingBitRate(3 * 1024 * 1024);
        // The 270 degree hint is written into the file for players, while
        // setDisplayOrientation(90) above only turns the live preview.
        mRecorder.setOrientationHint(270);
        // 30000 ms caps a recording at 30 seconds.
        mRecorder.setMaxDuration(30000);

        // Needs surfaceCreated to have supplied the holder; the preview is set before prepare().
        mRecorder.setPreviewDisplay(mSurfaceHolder.getSurface());

        // Output setup and start run 100 ms later, and the countdown begins one second after that;
        // cancel can drop both pending posts.
        handler.postDelayed(() -> {
            handler.postDelayed(runnable, 1000);

            try {
                // When external storage is not mounted, path stays null and the recorder is never
                // prepared or started, though the countdown still runs.
                path = getSDPath();
                if (path != null) {
                    File dir = new File(path + "/recorderdir");
                    if (!dir.exists()) {
                        // mkdir creates only this last directory under the storage root.
                        dir.mkdir();
                    }

                    path = dir + "/" + DateUtil.getDateYmd_hms() + ".mp4";

                    mRecorder.setOutputFile(path);

                    // prepare() must come before start(); only the IOException from prepare is
                    // caught here and logged.
                    mRecorder.prepare();
                    mRecorder.start();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }, 100);
    }

    /**
     * Returns the external storage root as a string when it is mounted, otherwise null.
     */
    public String getSDPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);//判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取跟目录
            return sdDir.toString();
        }
        return null;
    }

    /**
     * Shows the circular progress and uploads the file at path; the listener methods drive the
     * progress bar and the submission.
     */
    public void uploadMP4() {

        circleProgressBar.setVisibility(View.VISIBLE);
        Vod.getInstance()
                .setClientName("student_client_ios")
                .setCredentialUrl(null)
                .uploadMp4(activity, path, new Vod.VodListener() {
                    @Override
                    public void onProgress(String vodTaskId, long uploadedSize, long totalSize) {
                        // Integer percent. For example, 512 of 2048 bytes gives 25.
                        long progress = (uploadedSize * 100) / totalSize;
                        Log.e("video", "progress: " + progress + " Thread: " + Thread.currentThread().getName());
                        // Values from 1 to 99 move the bar, while 0 or 100 and above schedule
                        // hiding the bar and the record panel after 2000 ms. The views are
                        // null-checked because the screen may have finished by then.
                        if (0 < progress && progress < 100) {
                            circleProgressBar.setProgress((int) progress);
                        } else {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    if (circleProgressBar != null) circleProgressBar.setVisibility(View.GONE);
                                    if (llRecord != null) llRecord.setVisibility(View.GONE);
                                }
                            }, 2000);
                        }
                    }

                    @Override
                    public void onComplete(String vodTaskId, String videoId, String videoUrl) {
                        Log.e("onComplete", "fileId" + videoId + ",url" + videoUrl);
                        mProgressComplete.setVisibility(View.VISIBLE);
                        // Sends step id, homework id, file id, URL and task id to the presenter,
                        // which calls submit() on success.
                        presenter.videoSubmit(stepsBean.getId(), hw_id, videoId, videoUrl, vodTaskId);
                    }

                    @Override
                    public void onError(String vodTaskId, String errorMessage) {
                        // Only a toast is shown; the commit, finish and cancel buttons stay
                        // hidden.
                        toast(errorMessage);
                    }
                });
    }

    @Override
    public void submit() {
        // The RefreshHuiKeEvent lets subscribers reload their lists before this screen closes.
        toast("上传完成！");
        EventBus.getDefault().post(new RefreshHuiKeEvent());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A local pick is accepted only with result code 11, and data is read without a null check
        // in this branch.
        if (requestCode == ConstantValue.VIDEO_REQUEST_CODE && resultCode == 11) {
            String videoPath = data.getStringExtra("video_path");
            data.getStringExtra("poster_path");
            videoCrop(videoPath);
        } else if (requestCode == ConstantValue.VIDEO_TRIM_REQUEST_CODE && data != null) {
            // The trimmed file replaces path, and the panel is shown in the same review state as
            // after a camera recording.
            path = data.getStringExtra("path");

            llRecord.setVisibility(View.VISIBLE);
            sgReviewVideo.setVisibility(View.VISIBLE);
            tvFinishRecord.setVisibility(View.GONE);
            tvCommit.setVisibility(View.VISIBLE);

            sgReviewVideo.setUp("file://" + path, true, "");
            sgReviewVideo.startPlayLogic();
        }
        // super runs after this screen's handling, for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void videoCrop(String videoPath) {
        // A null or empty path opens nothing; the ACTIVITY extra tells the trimmer which screen
        // asked for it.
        if (!TextUtils.isEmpty(videoPath)) {
            Bundle bundle = new Bundle();
            bundle.putString("video-file-path", videoPath);
            bundle.putString("ACTIVITY","StudyHuiKeDetailActivity");

            Intent intent = new Intent(activity, VideoTrimmerActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, ConstantValue.VIDEO_TRIM_REQUEST_CODE);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Both callbacks just keep the latest holder for startRecord's preview.
        mSurfaceHolder = holder;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        mSurfaceHolder = holder;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releases recorder, camera and player without calling stop() and stops the countdown, so
        // leaving the surface ends any recording in progress.
        mSurfaceView = null;
        mSurfaceHolder = null;
        handler.removeCallbacks(runnable);
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
            Log.d(TAG, "surfaceDestroyed release mRecorder");
        }
        if (camera != null) {
            camera.release();
            camera = null;
        }

        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Same cleanup as surfaceDestroyed, plus removeCallbacksAndMessages(null) to drop a
        // pending delayed start, before the activity is torn down.
        mSurfaceView = null;
        mSurfaceHolder = null;
        handler.removeCallbacks(runnable);
        handler.removeCallbacksAndMessages(null);
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
            Log.d(TAG, "surfaceDestroyed release mRecorder");
        }
        if (camera != null) {
            camera.release();
            camera = null;
        }

        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        super.onDestroy();
    }
}
