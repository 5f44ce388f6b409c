/*
 * Binds each homework step to a row with a pass status icon, a teacher from the step's history, a
 * numbered step title and an embedded video player with a cover image. Playback takes two calls: a
 * tap on the row's container records that row's player and position and reports the video source
 * to the listener, which then calls playVideo with that position to set up and start the recorded
 * player. Tapping the state label opens the comment detail for the whole homework, using the id,
 * type and title given to the constructor.
 */
package com.brarobex.banma.study.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.study.activity.CommentDetailActivity;
import com.brarobex.banma.study.bean.StudyDetailBean;
import com.brarobex.banma.work_content.bean.StepsBean;
import com.jalsarex.rootlibs.image.CircleCornerTransform;
import com.jalsarex.rootlibs.image.GlideApp;
import com.jalsarex.rootlibs.utils.DisplayUtil;
import com.jalsarex.rootlibs.utils.StringUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.text.MessageFormat;
import java.util.List;

public class StudyDianPingAdapter extends BaseQuickAdapter<StepsBean, BaseViewHolder> {

    /**
     * The last tapped row's player; written together with layoutPosition on a container tap and
     * read by playVideo.
     */
    private StandardGSYVideoPlayer gsyVideoPlayer;
    private int layoutPosition;
    /**
     * Same list passed to the base class, kept here for the total in the numbered title.
     */
    private List<StepsBean> data;
    private OnVideoPlayerClickListener onVideoPlayerClickListener;
    private StudyDetailBean.UserBean userBean;

    private final String type;
    private final String title;
    private final int id;

    public StudyDianPingAdapter(int layoutResId, List<StepsBean> data, StudyDetailBean.UserBean userBean, String type, String title, int id) {
        super(layoutResId, data);
        this.data = data;
        this.userBean = userBean;
        this.type = type;
        this.title = title;
        this.id = id;
    }

    @Override
    protected void convert(BaseViewHolder helper, StepsBean item) {
        ImageView imageHead = helper.getView(R.id.iv_detail_head);
        ImageView imageState = helper.getView(R.id.iv_stutas);
        TextView textName = helper.getView(R.id.tv_video_title);
        FrameLayout frameLayout = helper.getView(R.id.fl_container);
        TextView textState = helper.getView(R.id.tv_state_name);
        StandardGSYVideoPlayer sgVideo = helper.getView(R.id.sg_play_video);
        // Type "1" with role 0 hides the status icon; otherwise the first reply decides it, where
        // is_judge 1 shows pass and any other value, or no replies at all, shows unpass.
        if (TextUtils.equals("1", type) && BrarobexUtils.USER_INFO_BEAN.getRole() == 0) {
            imageState.setVisibility(View.GONE);
        } else {
            imageState.setVisibility(View.VISIBLE);
            if (item.getReplies() != null && item.getReplies().size() > 0) {
                if (item.getReplies().get(0).getIs_judge() == 1) {
                    imageState.setImageResource(R.mipmap.pass);
                } else {
                    imageState.setImageResource(R.mipmap.unpass);
                }
            } else {
                imageState.setImageResource(R.mipmap.unpass);
            }
        }
        // Only the first history entry's teacher is shown; with no history or no teacher, the
        // avatar and name views keep their earlier content.
        if (item.getHistory() != null && item.getHistory().size() > 0) {
            if (item.getHistory().get(0).getTeacher() != null) {
                StepsBean.HistoryBean.TeacherBean teacher = item.getHistory().get(0).getTeacher();
                GlideApp.with(mContext)
                        .asBitmap()
                        .transform(new CircleCornerTransform(DisplayUtil.dp2px(mContext, 32)))
                        .load(teacher.getAvatar())
                        .placeholder(R.color.gray_f2)
                        .error(R.color.gray_f2)
                        .into(imageHead);
                helper.setText(R.id.tv_detail_name, StringUtil.getNotNullStr(teacher.getRealname()));
            }
        }
        helper.setText(R.id.tv_detail_time, StringUtil.getNotNullStr(item.getCreated_at()));

        //增加封面
        ImageView imageView = new ImageView(mContext);
        // A new ImageView is made on every bind and handed to the player as its thumbnail;
        // getVideo() must not be null, and thumbnail(0.1f) first shows a copy at a tenth of the
        // size.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideApp.with(mContext)
                .asBitmap()
                .load(item.getVideo().getCover())
                .thumbnail(0.1f)
                .centerCrop()
                .placeholder(R.color.gray_f2)
                .error(R.color.gray_f2)
                .into(imageView);
        sgVideo.setThumbImageView(imageView);

        String stepTitle;
        // Prefers the guide's name and falls back to the lcsubject title, so hw_step must exist
        // and, without a guide, its lcsubject must too.
        if (item.getHw_step().getGuide() != null) {
            stepTitle = item.getHw_step().getGuide().getName();
        } else {
            stepTitle = item.getHw_step().getLcsubject().getTitle();
        }
        // Row position is zero-based, so the third row of five with step title "Scales" reads "3/5
        // Scales".
        String text = MessageFormat.format("{0}/{1} {2}", helper.getLayoutPosition() + 1, data.size(), stepTitle);
        textName.setText(text);
        // With no listener set, a tap does nothing and records no player.
        frameLayout.setOnClickListener(v -> {
            if (onVideoPlayerClickListener != null) {
                gsyVideoPlayer = sgVideo;
                // The position is read at tap time, so it matches the row's current place even
                // after items have moved.
                layoutPosition = helper.getLayoutPosition();
                onVideoPlayerClickListener.onVideoPlayerClick(item.getVideo().getSrc(), helper.getLayoutPosition());
            }
        });

        textState.setOnClickListener(v -> {
            // The tapped row's position goes into the static ConstantValue.COMMENT_COUNT before
            // the detail screen opens, while the extras describe the whole homework rather than
            // this step.
            ConstantValue.COMMENT_COUNT = helper.getLayoutPosition();
            mContext.startActivity(new Intent(mContext, CommentDetailActivity.class)
                    .putExtra("ID", id).putExtra("COMMENT_TYPE", type)
                    .putExtra("COMMENT_TITLE", StringUtil.getNotNullStr(title)));
        });

        sgVideo.getFullscreenButton().setOnClickListener(v -> {
            sgVideo.setAutoFullWithSize(true);
            sgVideo.startWindowFullscreen(mContext, false, true);
        });
        sgVideo.getBackButton().setVisibility(View.GONE);
    }

    public void setOnVideoPlayerClickListener(OnVideoPlayerClickListener onVideoPlayerClickListener) {
        this.onVideoPlayerClickListener = onVideoPlayerClickListener;
    }

    /**
     * Acts only when position equals the last recorded tap, so tapping row 2 and then calling
     * playVideo with 3 does nothing; the player is set up with caching on and an empty title.
     */
    public void playVideo(String src, int position) {
        if (layoutPosition == position) {
            gsyVideoPlayer.setUp(src, true, "");
            gsyVideoPlayer.startPlayLogic();
        }
    }

    public interface OnVideoPlayerClickListener {
        void onVideoPlayerClick(String src, int layoutPosition);
    }
}
