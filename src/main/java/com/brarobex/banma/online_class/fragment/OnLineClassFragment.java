/*
 * Shows one whiteboard page: a picture loaded from a URL, with a BoardView drawn over it inside a
 * container. newInstance puts the URL, the board id and both user ids into the arguments, and
 * onCreate reads them back. onViewCreated sets up the board with those ids, the host's callback
 * and any sketch data already held, and leaves touch disabled. loadImage sizes the container to
 * the picture's height once it is laid out. updateBoard and setSketchData replace the content
 * later. The sketchData field keeps data that arrives before the view exists.
 */
package com.brarobex.banma.online_class.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brarobex.banma.R;
import com.brarobex.banma.core.WhiteBoard.BoardView;
import com.brarobex.banma.core.WhiteBoard.SketchData;
import com.brarobex.banma.online_class.bean.TagBeanRes;
import com.brarobex.banma.online_class.call.OnLineClassCallback;
import com.brarobex.banma.socket.socketResultBean.CreateWhiteBoardBean;
import com.jalsarex.rootlibs.fragment.RootFragment;
import com.jalsarex.rootlibs.image.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class OnLineClassFragment extends RootFragment {

    /**
     * These keys are written in newInstance and read back in onCreate under the same names.
     */
    private static final String ARG_IMAGE = "ARG_IMAGE";
    private static final String ARG_ID = "ARG_ID";
    private static final String TEACHER_UID = "TEACHER_UID";
    private static final String STUDENT_UID = "STUDENT_UID";
    private static final String HEIGHT = "HEIGHT";
    private String mImageUrl, mID, teacherUid, studentUid;
    private ImageView mIvPicture;
    private BoardView mIvBanner;
    private List<TagBeanRes.ChildBean> mLabelsList = new ArrayList<>();
    private TagBeanRes.ChildBean tmpEditLabel;
    /**
     * This is set only if the attaching context implements OnLineClassCallback; otherwise it stays
     * null, and null is what the board receives.
     */
    private OnLineClassCallback mCallback;
    private FrameLayout mContainer;
    /**
     * This keeps sketch data handed over before the view exists, so onViewCreated can apply it to
     * the board.
     */
    private SketchData sketchData;

    private int height;

    /**
     * The values go into the arguments Bundle so they come back when the system recreates the
     * fragment through its no-argument constructor.
     */
    public static OnLineClassFragment newInstance(String imgUrl, String whiteBoardId, String teacherUid, String studentUid) {

        Bundle args = new Bundle();
        args.putString(ARG_IMAGE, imgUrl);
        args.putString(ARG_ID, whiteBoardId);
        args.putString(TEACHER_UID, teacherUid);
        args.putString(STUDENT_UID, studentUid);

        OnLineClassFragment fragment = new OnLineClassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnLineClassCallback) {
            mCallback = (OnLineClassCallback) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        // The arguments are null only when the fragment was not created through newInstance, and
        // then all four fields stay null.
        if (bundle != null) {
            mImageUrl = bundle.getString(ARG_IMAGE);
            mID = bundle.getString(ARG_ID);
            teacherUid = bundle.getString(TEACHER_UID);
            studentUid = bundle.getString(STUDENT_UID);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.layout_on_line_class_frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mIvPicture = (ImageView) view.findViewById(R.id.iv_picture);
        mIvBanner = (BoardView) view.findViewById(R.id.iv_banner);
        mContainer = (FrameLayout) view.findViewById(R.id.view_container);
        //初始化
        mIvBanner.setStudentUid(studentUid);
        mIvBanner.setTeacherUid(teacherUid);
        mIvBanner.setCallback(mCallback);
        // Touch input on the board starts disabled.
        mIvBanner.setOnTouchListenerEnable(false);
        // This is null if setSketchData was not called before the view was created.
        mIvBanner.setSketchData(sketchData);
    }

    @Override
    protected void init() {
        loadImage();
    }


    // 加载图片
    private void loadImage() {
        // A null or empty URL skips both the image load and the container resize, so the container
        // keeps its layout size.
        if (!TextUtils.isEmpty(mImageUrl)) {
            GlideApp.with(this).load(mImageUrl).into(mIvPicture);
            // 动态设置Layout 高度
            mIvPicture.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so the resize runs only once per
                    // loadImage call. Otherwise each new layout pass would set new params and
                    // start yet another layout.
                    mIvPicture.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // A height of 0 means the picture has no measured height yet, so the container
                    // fills its parent instead. For example, a picture laid out 600px tall makes
                    // the container match the parent's width and 600px high, so the board covers
                    // exactly the picture.
                    if (mIvPicture.getHeight() != 0) {
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, mIvPicture.getHeight());
                        mContainer.setLayoutParams(params);
                    } else {
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                        mContainer.setLayoutParams(params);
                    }
                }
            });
        }
    }


    public String getWhiteBoardId() {
        return mID;
    }

    /**
     * 获取当前FrameLayout容器高度
     */
    public int getCurrentHeight() {
        // This needs onViewCreated to have run, because mContainer is null before it; it returns 0
        // before the first layout pass.
        return mContainer.getHeight();
    }

    public BoardView getBoardView() {
        // This returns null before onViewCreated has run.
        return mIvBanner;
    }

    /**
     * Unlike setSketchData, this uses mIvBanner without a null check, so call it only after the
     * view exists. It swaps the board data, then reloads the picture from the bean's origin source
     * and resizes the container again.
     */
    public void updateBoard(CreateWhiteBoardBean createWhiteBoardBean, SketchData sketchData) {
        this.sketchData = sketchData;
        mImageUrl = createWhiteBoardBean.getOriginSrc();
        mIvBanner.setSketchData(sketchData);
        loadImage();
    }

    public void setSketchData(SketchData sketchData) {
        this.sketchData = sketchData;
        // Before the view exists only the field is kept, and onViewCreated applies it later.
        if (mIvBanner != null) {
            mIvBanner.setSketchData(sketchData);
        }
    }
}
