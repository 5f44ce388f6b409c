/*
 * Lists the solutions for the student id passed in the intent and lets the user add a new one from
 * a recorded or a picked local video. Each list request goes to the presenter through onLoadData,
 * with isRefresh telling it whether this is a pull-down refresh or a load-more, and the view
 * callbacks below put the data into the adapter and end the refresh or load-more state. A picked
 * local video goes to the trimmer first, and the trimmed path comes back through onActivityResult.
 * A recorded or trimmed video is uploaded with Vod, and a successful upload opens the publish
 * screen. Tapping a row opens the detail screen with that row's id.
 */
package com.brarobex.banma.solution.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.solution.adapter.SolutionAdapter;
import com.brarobex.banma.solution.bean.SolutionListBean;
import com.brarobex.banma.solution.presenter.impl.SolutionListPresenterImpl;
import com.brarobex.banma.solution.view.SolutionListView;
import com.brarobex.banma.tencent.vod.Vod;
import com.brarobex.banma.video.activity.VideoLocalAllActivity;
import com.brarobex.banma.video.activity.VideoTrimmerActivity;
import com.brarobex.banma.wiget.RecordVideoPop;
import com.brarobex.banma.wiget.UpVideoBottomPop;
import com.lxj.xpopup.XPopup;
import com.jalsarex.rootlibs.widget.RecycleViewDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * description:解决方案
 */
public class SolutionActivity extends DoreActivity<SolutionListView, SolutionListPresenterImpl> implements SolutionListView {

    /**
     * Set by SolutionActivity_ViewBinding from the layout id; both bound views must exist in
     * activity_rv_solution or binding fails.
     */
    @BindView(R.id.rv_common)
    RecyclerView rvCommon;
    @BindView(R.id.sm_common_refresh)
    SmartRefreshLayout smCommonRefresh;

    /**
     * True for a pull-down refresh and false for a load-more; it must be set before each
     * onLoadData call, because that call reads it when the request is made.
     */
    private boolean isRefresh;
    private SolutionAdapter solutionAdapter = null;

    /**
     * Both popups are built once in initData and shown again on each tap, not rebuilt.
     */
    private RecordVideoPop recordVideoPop;
    private UpVideoBottomPop upVideoBottomPop = null;

    /**
     * Taken from the "STUDENT_ID" extra and passed unchanged to every list request; it is null
     * when the extra is absent.
     */
    private String studentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        setTitle(getString(R.string.solution));
        initData();
    }

    private void initData() {
        studentId = getIntent().getStringExtra("STUDENT_ID");
        // Starts as true, so the first load at the end of initData counts as a refresh.
        isRefresh = true;
        recordVideoPop = new RecordVideoPop(activity);
        upVideoBottomPop = new UpVideoBottomPop(activity, "上传视频");
        // The right button opens the upload chooser, which cannot be dragged away or closed by
        // touching outside, so the user must pick an option in it.
        enableRightButton("上传视频", v -> {
            new XPopup.Builder(activity)
                    .enableDrag(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(upVideoBottomPop).show();
            // The confirm listener is set again on every button tap. The popup is dismissed first,
            // and then the tapped view's id picks either recording or the local picker.
            upVideoBottomPop.setOnConfirmListener((optionView, str) -> {
                upVideoBottomPop.dismiss();
                switch (optionView.getId()) {
                    case R.id.iv_video_lu:
                        startRecordVideo();
                        break;
                    case R.id.iv_video_up:
                        // The picker's answer arrives in onActivityResult under
                        // VIDEO_REQUEST_CODE, and only result code 11 is handled there.
                        startActivityForResult(new Intent(activity, VideoLocalAllActivity.class)
                                , ConstantValue.VIDEO_REQUEST_CODE);

                        break;
                }
            });
        }, true, 1);
        rvCommon.setLayoutManager(new LinearLayoutManager(activity));
        rvCommon.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL));
        // Created with no data; rows arrive later through solutionList.
        solutionAdapter = new SolutionAdapter(R.layout.item_study, null);
        rvCommon.setAdapter(solutionAdapter);
        // The tapped row's numeric id is sent as a string under "ID", which is the extra
        // SolutionDetailActivity reads.
        solutionAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(activity, SolutionDetailActivity.class)
                .putExtra("ID", String.valueOf(((SolutionListBean) adapter.getData().get(position)).getId()))));
        //上拉加载下拉刷新
        smCommonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                onLoadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                onLoadData();
            }
        });
        // First load, made with isRefresh still true.
        onLoadData();
    }

    private static final String TAG = "aaaa";

    /**
     * Shows the recording popup, then sets its callback so that a finished recording is uploaded
     * through submitVideo like a trimmed file.
     */
    private void startRecordVideo() {
        new XPopup.Builder(activity)
                .enableDrag(false)
                .dismissOnTouchOutside(false)
                .asCustom(recordVideoPop).show();

        recordVideoPop.setClickListener((videoUrl, videoPoster, duration) -> {
            Log.e(TAG, videoPoster + "," + duration);
            submitVideo(videoUrl, videoPoster, duration);
        });
    }

    private void onLoadData() {
        presenter.getSolutionList(isRefresh,studentId);
    }

    @Override
    public void solutionList(List<SolutionListBean> listBeans) {
        // Replaces the adapter's whole data set with the given list, on refresh and on load-more
        // alike.
        solutionAdapter.setNewData(listBeans);
    }

    @Override
    protected void createPresenter() {
        presenter = new SolutionListPresenterImpl();
    }

    @Override
    public void onReload() {
        // Stops the pull-down refresh indicator once a reload has been handled.
        smCommonRefresh.finishRefresh();
    }

    @Override
    public void onLoadFinished() {
        // Ends the current load-more while more pages can still be requested.
        smCommonRefresh.finishLoadMore();
    }

    @Override
    public void onLoadAll() {
        // Ends load-more and marks the list as fully loaded, so the footer stops asking for more
        // pages.
        smCommonRefresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_rv_solution;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The local picker's result (result code 11) goes to the trimmer, the trimmed file to the upload.
        if (requestCode == ConstantValue.VIDEO_REQUEST_CODE && resultCode == 11) {
            String linkUrl = data.getStringExtra("video_path");
            data.getStringExtra("poster_path");
            videoCrop(linkUrl);
        } else if (requestCode == ConstantValue.VIDEO_TRIM_REQUEST_CODE && data != null) {
            // For a trim request, any non-null data is uploaded, whatever the result code is; only
            // the "path" extra is used.
            submitVideo(data.getStringExtra("path"), null, null);
        }
        // The base activity still receives every result after this one has handled it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 裁剪视频
     */
    private void videoCrop(String videoPath) {
        // A null or empty path opens no trimmer, so the flow stops quietly.
        if (!TextUtils.isEmpty(videoPath)) {
            Bundle bundle = new Bundle();
            bundle.putString("video-file-path", videoPath);
            // The "ACTIVITY" extra names this screen to the trimmer, next to the file path under
            // "video-file-path".
            bundle.putString("ACTIVITY", "SolutionActivity");
            Intent mIntent = new Intent(activity, VideoTrimmerActivity.class);
            mIntent.putExtras(bundle);
            startActivityForResult(mIntent, ConstantValue.VIDEO_TRIM_REQUEST_CODE);
        }
    }

    /**
     * Uploads the video file to VOD, then opens the publish screen with the uploaded video.
     */
    private void submitVideo(String fileName, String url, String time) {
        // The client name and credential url are set on the shared Vod instance before each
        // upload; only fileName is sent.
        Vod.getInstance().setClientName("teacher_client_android").setCredentialUrl(null).uploadMp4(activity, fileName, new Vod.VodListener() {
            @Override
            public void onComplete(String coverUrl, String vodId, String vodUrl) {
                // On success the new video's id goes under "ID" and its play url under
                // "VIDEO_URL", which are the two extras SolutionPublishActivity reads.
                startActivity(new Intent(activity, SolutionPublishActivity.class).putExtra("ID", vodId).putExtra("VIDEO_URL", vodUrl));
            }

            @Override
            public void onError(String name, String msg) {
                // A failed upload only shows the error message; nothing is retried and no screen
                // is opened.
                toast(msg);
            }
        });
    }

}
