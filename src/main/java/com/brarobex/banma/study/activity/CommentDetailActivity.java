/*
 * Shows one step of a study item for review: the user's avatar and name, the step's image with
 * tags placed over it, and the step's video. A reviewer can judge the step, pin tags on the image
 * and submit. onCreate reads the ID, COMMENT_TYPE and COMMENT_TITLE extras and asks the presenter
 * for the detail. The reply reaches studyDetail, which picks the step at the static
 * ConstantValue.COMMENT_COUNT, fills the views and requests a playable URL that arrives in
 * videoUrl. The right button sends the tags and is_judge through commitReplyScore; commit then
 * either resets the counter and closes, or raises it and reopens this screen with the same extras
 * for the next step.
 */
package com.brarobex.banma.study.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.online_class.bean.TagBeanRes;
import com.brarobex.banma.study.bean.StudyDetailBean;
import com.brarobex.banma.study.bean.StudySecondDetailBean;
import com.brarobex.banma.study.presenter.impl.StudyDetailPresenterImpl;
import com.brarobex.banma.study.view.StudyDetailView;
import com.brarobex.banma.utils.MapDataUtil;
import com.brarobex.banma.wiget.AddLabelPop;
import com.brarobex.banma.wiget.CustomScrollView;
import com.brarobex.banma.wiget.JudgeBottomPop;
import com.brarobex.banma.wiget.LabelBubblePop;
import com.brarobex.banma.wiget.LabelsView;
import com.brarobex.banma.work_content.bean.BoardsBean;
import com.brarobex.banma.work_content.bean.StepsBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.jalsarex.rootlibs.image.CircleCornerTransform;
import com.jalsarex.rootlibs.image.GlideApp;
import com.jalsarex.rootlibs.utils.CollectionUtil;
import com.jalsarex.rootlibs.utils.DisplayUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentDetailActivity extends DoreActivity<StudyDetailView, StudyDetailPresenterImpl> implements StudyDetailView {

    @BindView(R.id.tv_video_title)
    TextView tvVideoTitle;
    @BindView(R.id.iv_detail_head)
    ImageView ivDetailHead;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_detail_time)
    TextView tvDetailTime;
    @BindView(R.id.sg_play_video)
    StandardGSYVideoPlayer gsyVideoPlayer;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.ll_evaluation)
    LinearLayout ll_evaluation;
    @BindView(R.id.labels)
    LabelsView mLabels;
    @BindView(R.id.sv_scrollView)
    CustomScrollView mCustomScrollView;
    @BindView(R.id.view_container)
    FrameLayout mContainer;

    /**
     * Source of the step's video, handed to the presenter to resolve a playable URL.
     */
    private String _videoUrl = null;
    /**
     * Step video cover, shown as the player's thumbnail.
     */
    private String cover = null;
    /**
     * The COMMENT_TYPE extra, compared as the strings "1", "2" and "3" and passed on unchanged
     * when the screen reopens for the next step.
     */
    private String _type = null;
    /**
     * Image shown under the tags, chosen in studyDetail; it is also sent as origin_src on submit.
     */
    private String img;
    /**
     * Guide name or subject title, shown after the step counter in the video title.
     */
    private String titleSub;

    /**
     * Both popups are created only in the evaluating branch of onCreate; in the read-only case the
     * row that opens them is hidden.
     */
    private AddLabelPop addLabelPop;
    private JudgeBottomPop judgeBottomPop;

    /**
     * Null until a verdict exists. It becomes "0" or "1" from the judge popup, or the first
     * reply's value when the step already has replies; OnClick skips the judge popup once it is
     * set.
     */
    private String is_judge = null;

    /**
     * The ID extra, 0 if absent; it selects the whole detail, and the step within it comes from
     * the shared counter.
     */
    private int id;
    /**
     * Set by the button handler just before sending, and read in commit to choose between closing
     * and moving on.
     */
    private boolean isComplete = false;

    private String title = null;
    @BindView(R.id.rl_mark_content)
    RelativeLayout rlMarkContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        id = getIntent().getIntExtra("ID", 0);
        _type = getIntent().getStringExtra("COMMENT_TYPE");
        title = getIntent().getStringExtra("COMMENT_TITLE");
        // Falls back to the default title when no COMMENT_TITLE extra was passed.
        setTitle(title == null ? getString(R.string.comment_detail) : title);

        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        // The reply arrives in studyDetail, which fills the views and sets up the submit button.
        presenter.studyDetailLoadData(String.valueOf(id));
        // Read-only case: type 2, or type 1 for a user whose role is 0. Labels take no gestures
        // and the evaluation row is hidden; studyDetail returns early on the same test, so no
        // submit button is built.
        if (TextUtils.equals("2", _type) || (TextUtils.equals("1", _type) && BrarobexUtils.USER_INFO_BEAN.getRole() == 0)) {
            ll_evaluation.setVisibility(View.GONE);

            mLabels.enableGesture(false);

        } else if (TextUtils.equals("1", _type) || TextUtils.equals("3", _type)) {
            // Fetches the full tag list for the picker; it comes back in tagListData and is handed
            // to addLabelPop.
            presenter.getAllSignList(true, "");
            mLabels.enableGesture(true);
            judgeBottomPop = new JudgeBottomPop(activity);
            addLabelPop = new AddLabelPop(activity);
            // A tag picked in the popup is copied field by field into a new ChildBean, the type
            // LabelsView holds, and added to the layer.
            addLabelPop.setListener(data -> {
                addLabelPop.dismiss();
                TagBeanRes.ChildBean bean = new TagBeanRes.ChildBean();
                bean.setAlso_hw(data.getAlso_hw());
                bean.setCreated_at(data.getCreated_at());
                bean.setDeleted_at(data.getDeleted_at());
                bean.setId(data.getId());
                bean.setName(data.getName());
                bean.setParent_id(data.getParent_id());
                bean.setUpdated_at(data.getUpdated_at());
                mLabels.addLabel(bean);
            });
            ll_evaluation.setVisibility(View.VISIBLE);
            // Both verdicts record is_judge ("0" for iv_error, "1" for iv_right), enable the right
            // button and open the tag picker at once, so judging leads straight into adding tags.
            judgeBottomPop.setOnConfirmListener((v, data) -> {
                judgeBottomPop.dismiss();
                switch (v.getId()) {
                    case R.id.iv_error:
                        is_judge = "0";
                        rightBtn.setEnabled(true);
                        rightBtn.setTextColor(Color.parseColor("#262832"));
                        rightBtn.setBackground(getResources().getDrawable(R.drawable.right_txt_shape_16));
                        new XPopup.Builder(activity)
                                .enableDrag(false)
                                .hasShadowBg(false)
                                .asCustom(addLabelPop)
                                .show();
                        break;
                    case R.id.iv_right:
                        is_judge = "1";
                        rightBtn.setEnabled(true);
                        rightBtn.setTextColor(Color.parseColor("#262832"));
                        rightBtn.setBackground(getResources().getDrawable(R.drawable.right_txt_shape_16));
                        new XPopup.Builder(activity)
                                .enableDrag(false)
                                .hasShadowBg(false)
                                .asCustom(addLabelPop)
                                .show();
                        break;
                }
                return;
            });
        }


        // Each callback below returns at once for type 2, leaving the label layer inert.
        mLabels.setListener(new LabelsView.LabelsViewListener() {

            @Override
            public void onShowPress() {
                if (TextUtils.equals("2", _type)) {
                    return;
                }
                // Scrolling is paused while a label is pressed so moving it does not scroll the
                // page; onUp turns it back on.
                mCustomScrollView.setScrollingEnabled(false);
            }

            @Override
            public void onUp() {
                if (TextUtils.equals("2", _type)) {
                    return;
                }
                mCustomScrollView.setScrollingEnabled(true);
            }

            @Override
            public void onLongClickLabel(View v, TagBeanRes.ChildBean bean) {
                if (TextUtils.equals("2", _type)) {
                    return;
                }
                // A long press shows a bubble centered above that label; its action removes the
                // label from the layer.
                LabelBubblePop labelBubblePop = new LabelBubblePop(activity);
                labelBubblePop.setListener(() -> {
                    mLabels.removeLabel(bean);

                });
                new XPopup.Builder(activity)
                        .hasShadowBg(false)
                        .popupAnimation(PopupAnimation.NoAnimation)
                        .popupPosition(PopupPosition.Top)
                        .isCenterHorizontal(true)
                        .atView(v)
                        .asCustom(labelBubblePop)
                        .show();
            }

            @Override
            public void startDrag() {

            }

            @Override
            public void endDrag() {

            }
        });

    }

    @Override
    protected void createPresenter() {
        presenter = new StudyDetailPresenterImpl();
    }


    @Override
    public void studyDetail(StudyDetailBean data) {
        String str = JSON.toJSONString(data);

        // The step shown is the one at the shared counter: 0 on the first visit, raised by commit
        // each time the reviewer moves on.
        StepsBean bean = data.getSteps().get(ConstantValue.COMMENT_COUNT);
        StudyDetailBean.UserBean user = data.getUser();
        // Without a user, the avatar and name stay empty.
        if (user != null) {
            GlideApp.with(activity)
                    .asBitmap()
                    .transform(new CircleCornerTransform(DisplayUtil.dp2px(activity, 32)))
                    .load(user.getAvatar())
                    .into(ivDetailHead);
            tvDetailName.setText(user.getRealname());
        }

        if (bean != null) {
            tvDetailTime.setText(bean.getCreated_at());
            // The step's evaluation: its board, tags and, for a reviewer, the scoring.
            rlMarkContent.setOnClickListener(v -> startActivity(new Intent(activity, SecondCommentDetailActivity.class)
                    .putExtra("ID", bean.getId()).putExtra("VIDEO_URL", bean.getVideo().getSrc()).putExtra("COVER", bean.getVideo().getCover())
                    .putExtra("COMMENT_TYPE", TextUtils.equals("2", _type) ? MapDataUtil.ALREADY_COMMENT : "3")));
            // An earlier reply's verdict is carried over, so OnClick opens the tag picker without
            // asking for a verdict again.
            if (bean.getReplies() != null && bean.getReplies().size() > 0) {
                is_judge = bean.getReplies().get(0).getIs_judge() + "";
            }
            // Cover is kept for the player's thumbnail, built further down.
            cover = bean.getVideo().getCover();
            if (bean.getHw_step().getGuide() != null) {
                // Stops at the first guide content of type 3; if none matches, img keeps its
                // earlier value.
                for (int i = 0; i < bean.getHw_step().getGuide().getContents().size(); i++) {
                    if (bean.getHw_step().getGuide().getContents().get(i).getType() == 3) {
                        img = bean.getHw_step().getGuide().getContents().get(i).getContent();
                        break;
                    }
                }
                titleSub = bean.getHw_step().getGuide().getName();
            } else {
                img = bean.getHw_step().getLcsubject().getImg();
                titleSub = bean.getHw_step().getLcsubject().getTitle();
            }

            // The image is loaded as a Bitmap so its size is known before it is shown.
            Glide.with(activity)
                    .asBitmap()
                    .load(img)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            int width = resource.getWidth();
                            int height = resource.getHeight();

                            // 按图片宽高比缩放封面和标签层
                            if (width >= height) {

                                int h = width * height / width;
                                int parentHeight = mCustomScrollView.getWidth();

                                // Wide or square image: the height follows the scroll view's width
                                // at the image's ratio; a 1080x720 image in a 1000 px wide view
                                // gives 1000*720/1080 = 666 px.
                                h = parentHeight * h / width;
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);

                                // Cover and tag layer get the same size, so tag coordinates line
                                // up with the picture.
                                ivCover.setLayoutParams(params);
                                mLabels.setLayoutParams(params);
                            } else {
                                int h = width * height / height;
                                int parentwidth = mCustomScrollView.getHeight();

                                // Tall image: the width follows the scroll view's height at the
                                // image's ratio; a 720x1080 image in a 1500 px tall view gives
                                // 1500*720/1080 = 1000 px.
                                h = parentwidth * width / height;
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(h, ViewGroup.LayoutParams.MATCH_PARENT);

                                ivCover.setLayoutParams(params);
                                mLabels.setLayoutParams(params);

                            }
                            ivCover.setImageBitmap(resource);
                        }
                    });


            // Tags are placed 500 ms later, reading the layer's size at that moment.
            ivCover.postDelayed(() -> {
                List<BoardsBean> boards = bean.getBoards();

                if (boards == null) {
                    return;
                }
                for (int i = 0; i < boards.size(); i++) {
                    // Boards without tags are skipped.
                    if (boards.get(i).getTags() == null) {
                        continue;
                    }
                    for (int i1 = 0; i1 < boards.get(i).getTags().size(); i1++) {
                        TagBeanRes.ChildBean childBean = new TagBeanRes.ChildBean();
                        childBean.setId(boards.get(i).getTags().get(i1).getId());
                        childBean.setName(boards.get(i).getTags().get(i1).getTag());
                        // Each saved point is rescaled from the layer size it was stored with: x
                        // 300 on a 600 wide layer lands at 500 on a 1000 wide one, and y works the
                        // same way with the heights.
                        float x = (float) (mLabels.getWidth() * (boards.get(i).getTags().get(i1).getX() / boards.get(i).getTags().get(i1).getLayerWidth()));
                        float y = (float) (mLabels.getHeight() * (boards.get(i).getTags().get(i1).getY() / boards.get(i).getTags().get(i1).getLayerHeight()));
                        mLabels.addLabel(childBean, x, y);

                    }
                }
            }, 500);

            // Thumbnail view for the player, filled from the cover and center-cropped.
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideApp.with(activity)
                    .load(cover)
                    .into(imageView);
            gsyVideoPlayer.setThumbImageView(imageView);
            // With counter 0, three steps and title "A", this shows "1/3 A".
            tvVideoTitle.setText(MessageFormat.format("{0}/{1} {2}",ConstantValue.COMMENT_COUNT+1,data.getSteps().size(),titleSub));
            if (bean.getVideo() != null) {
                _videoUrl = bean.getVideo().getSrc();
                // The resolved address comes back through videoUrl.
                presenter.getVodVideoUrl(_videoUrl);
            }

        }

        // Same read-only test as in onCreate; no submit button is set up.
        if (TextUtils.equals("2", _type) || (TextUtils.equals("1", _type) && BrarobexUtils.USER_INFO_BEAN.getRole() == 0)) {
            return;
        }
        if (!CollectionUtil.isEmpty(data.getSteps())) {
            // Not the last step, so the button sends the reply and moves on. The last step is the
            // one where counter + 1 equals the step count.
            if (ConstantValue.COMMENT_COUNT + 1 != data.getSteps().size()) {
                // 不是最后一个
                if (bean.getStatus() == 2) {
                    rightBtn.setEnabled(true);
                    rightBtn.setTextColor(Color.parseColor("#262832"));
                    rightBtn.setBackground(getResources().getDrawable(R.drawable.right_txt_shape_16));
                }
                // Builds the reply: one board with the image, the reviewer's uid, the step's video
                // and every label on the layer, sent with the step id and the verdict.
                enableRightButton("下一个", clickView -> {
                    isComplete = false;

                    Map<String, Object> map = new HashMap<>();
                    ArrayList<Map<String, Object>> boardList = new ArrayList<>();
                    Map<String, Object> mapList = new HashMap<>();
                    mapList.put("origin_src", this.img);
                    mapList.put("teacher_id", BrarobexUtils.USER_INFO_BEAN.getUid());
                    mapList.put("src", bean.getVideo().getSrc());
                    mapList.put("order", "1");


                    List<LabelsView.LabelViewHolder> mData = mLabels.getAllLabel();
                    ArrayList<Map<String, Object>> tags = new ArrayList<>();
                    if (!mData.isEmpty()) {
                        for (int i = 0; i < mData.size(); i++) {
                            LabelsView.LabelViewHolder bean1 = mData.get(i);
                            HashMap<String, Object> tagsMap = new HashMap<>();
                            tagsMap.put("time_point", 0);
                            // Index is the label's position in the layer's list.
                            tagsMap.put("index", i);
                            tagsMap.put("aid", "");
                            tagsMap.put("vid", "");
                            tagsMap.put("audio", "");
                            tagsMap.put("video", "");
                            tagsMap.put("o_cover", "");
                            tagsMap.put("screenDPI", 2);
                            tagsMap.put("layerWidth", mLabels.getWidth());
                            tagsMap.put("layerHeight", mLabels.getHeight());
                            // Each tag's point is its label's horizontal center and bottom edge.
                            // The layer size is stored beside it so studyDetail can rescale the
                            // point when loading.
                            tagsMap.put("x", bean1.itemView.getX() + bean1.itemView.getWidth() / 2);
                            tagsMap.put("y", bean1.itemView.getY() + bean1.itemView.getHeight());
                            tagsMap.put("screenWidth", DisplayUtil.getScreenWidth(this));
                            tagsMap.put("screenHeight", DisplayUtil.getScreenHeight(this));
                            tagsMap.put("class_problem_tag_id", bean1.getBean().getId());
                            tags.add(tagsMap);
                        }
                    }
                    mapList.put("tags", tags);
                    boardList.add(mapList);

                    // boards goes out as a JSON string inside the form map, not as a nested
                    // object.
                    String s = JSON.toJSONString(boardList);
                    map.put("boards", s);
                    map.put("id", bean.getId());
                    map.put("is_judge", is_judge);
                    map.put("uid", BrarobexUtils.USER_INFO_BEAN.getUid());
                    map.put("evaluate_data", "");
                    presenter.commitReplyScore(map);
                }, true, 5);
                if (bean.getStatus() == 2) {
                    rightBtn.setEnabled(true);
                    rightBtn.setTextColor(Color.parseColor("#262832"));
                    rightBtn.setBackground(getResources().getDrawable(R.drawable.right_txt_shape_16));
                }
            } else if (data.getSteps().size() == 1 || ConstantValue.COMMENT_COUNT+1 == data.getSteps().size()) {

                // The payload matches the branch above; the difference is isComplete, which makes
                // commit close the screen.
                enableRightButton("提交", clickView -> {
                    isComplete = true;
                    ArrayList<Map<String, Object>> boardList = new ArrayList<>();
                    Map<String, Object> map = new HashMap<>();
                    List<LabelsView.LabelViewHolder> mData = mLabels.getAllLabel();
                    Map<String, Object> mapList = new HashMap<>();
                    mapList.put("origin_src", this.img);
                    mapList.put("teacher_id", BrarobexUtils.USER_INFO_BEAN.getUid());
                    mapList.put("src", bean.getVideo().getSrc());
                    mapList.put("order", "1");
                    ArrayList<Map<String, Object>> tags = new ArrayList<>();
                    if (!mData.isEmpty()) {
                        for (int i = 0; i < mData.size(); i++) {
                            LabelsView.LabelViewHolder bean1 = mData.get(i);
                            HashMap<String, Object> tagsMap = new HashMap<>();
                            tagsMap.put("time_point", 0);
                            tagsMap.put("index", i);
                            tagsMap.put("aid", "");
                            tagsMap.put("vid", "");
                            tagsMap.put("audio", "");
                            tagsMap.put("video", "");
                            tagsMap.put("o_cover", "");
                            tagsMap.put("screenDPI", 2);
                            tagsMap.put("layerWidth", mLabels.getWidth());
                            tagsMap.put("layerHeight", mLabels.getHeight());
                            tagsMap.put("x", bean1.itemView.getX() + bean1.itemView.getWidth() / 2);
                            tagsMap.put("y", bean1.itemView.getY() + bean1.itemView.getHeight());
                            tagsMap.put("screenWidth", DisplayUtil.getScreenWidth(this));
                            tagsMap.put("screenHeight", DisplayUtil.getScreenHeight(this));
                            tagsMap.put("class_problem_tag_id", bean1.getBean().getId());
                            tags.add(tagsMap);
                        }
                    }
                    mapList.put("tags", tags);
                    boardList.add(mapList);
                    String s = JSON.toJSONString(boardList);
                    map.put("boards", s);
                    map.put("id", bean.getId());
                    map.put("uid", BrarobexUtils.USER_INFO_BEAN.getUid());
                    map.put("is_judge", is_judge);
                    map.put("evaluate_data", "");

                    presenter.commitReplyScore(map);
                }, true, 5);


                if (bean.getStatus() == 2) {
                    rightBtn.setEnabled(true);
                    rightBtn.setTextColor(Color.parseColor("#262832"));
                    rightBtn.setBackground(getResources().getDrawable(R.drawable.right_txt_shape_16));
                }
            }
        }

    }


    @Override
    public void scoreData(String data) {

    }

    @Override
    public void secondDetail(StudySecondDetailBean data) {

    }


    /**
     * Before a verdict exists, the evaluation row opens the judge popup, which then opens the tag
     * picker; once is_judge is set, it opens the tag picker directly.
     */
    @OnClick({R.id.ll_evaluation})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_evaluation:
                if (TextUtils.isEmpty(is_judge)) {
                    new XPopup.Builder(activity)
                            .enableDrag(false)
                            .hasShadowBg(false)
                            .asCustom(judgeBottomPop)
                            .show();
                } else {
                    new XPopup.Builder(activity)
                            .enableDrag(false)
                            .hasShadowBg(false)
                            .asCustom(addLabelPop)
                            .show();
                }
                break;

            default:


        }

    }


    @Override
    public void videoUrl(String data) {

        // Loads the address resolved from getVodVideoUrl into the player.
        gsyVideoPlayer.setUp(data, true, "");

        // Fullscreen is started from this listener on the player's own button.
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gsyVideoPlayer.setAutoFullWithSize(true);
                gsyVideoPlayer.startWindowFullscreen(activity, false, true);
            }
        });

    }

    @Override
    public void commit(String data) {
        // Last step: the shared counter goes back to 0 so the next opening starts at step one.
        if (isComplete) {
            ConstantValue.COMMENT_COUNT = 0;
            baseFinish();
        } else {
            // Otherwise this screen closes and a new one opens with the same extras. The raised
            // counter makes its studyDetail show the following step, e.g. 0 becomes 1 and step 2
            // is shown.
            baseFinish();
            ConstantValue.COMMENT_COUNT++;
            startActivity(new Intent(this, CommentDetailActivity.class)
                    .putExtra("ID", id)
                    .putExtra("COMMENT_TYPE", _type)
                    .putExtra("COMMENT_TITLE", title));
        }
    }

    @Override
    public void tagListData(List<TagBeanRes> data) {
        // Requested only in the evaluating branch of onCreate, where addLabelPop is created.
        addLabelPop.setLabelData(data);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses and resumes with the activity.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All players are released when the screen is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected int attachLayoutRes() {
        // Layout that the bound views are looked up in.
        return R.layout.activity_comment_detail;
    }
}
