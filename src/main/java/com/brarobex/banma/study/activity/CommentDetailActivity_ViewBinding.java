/*
 * Connects CommentDetailActivity's annotated view fields to views found by id, and routes clicks
 * on the evaluation row to its OnClick. Each lookup is required: a missing view or a view of the
 * wrong type throws, and the message names the field. The one-argument constructor searches the
 * window's decor view, so the layout must be set first. unbind clears every field and the click
 * listener, and calling it a second time throws.
 */
package com.brarobex.banma.study.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.brarobex.banma.wiget.CustomScrollView;
import com.brarobex.banma.wiget.LabelsView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class CommentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the bindings as cleared.
   */
  private CommentDetailActivity target;

  /**
   * Holds the evaluation row so unbind can detach its click listener.
   */
  private View view7f090227;

  public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
    // Searches the whole window, so views anywhere under the decor view are found.
    this(target, target.getWindow().getDecorView());
  }

  public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.ivDetailHead = Utils.findRequiredViewAsType(source, R.id.iv_detail_head, "field 'ivDetailHead'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.tvDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_time, "field 'tvDetailTime'", TextView.class);
    target.gsyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.sg_play_video, "field 'gsyVideoPlayer'", StandardGSYVideoPlayer.class);
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
    // The row is both a field and the click source: it is found as a plain View, then cast to
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_evaluation, "field 'll_evaluation' and method 'OnClick'");
    target.ll_evaluation = Utils.castView(view, R.id.ll_evaluation, "field 'll_evaluation'", LinearLayout.class);
    view7f090227 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so one tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.mLabels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'mLabels'", LabelsView.class);
    target.mCustomScrollView = Utils.findRequiredViewAsType(source, R.id.sv_scrollView, "field 'mCustomScrollView'", CustomScrollView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.view_container, "field 'mContainer'", FrameLayout.class);
    target.rlMarkContent = Utils.findRequiredViewAsType(source, R.id.rl_mark_content, "field 'rlMarkContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommentDetailActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVideoTitle = null;
    target.ivDetailHead = null;
    target.ivCover = null;
    target.tvDetailName = null;
    target.tvDetailTime = null;
    target.gsyVideoPlayer = null;
    target.rlStatus = null;
    target.ll_evaluation = null;
    target.mLabels = null;
    target.mCustomScrollView = null;
    target.mContainer = null;
    target.rlMarkContent = null;

    // The listener is removed before the reference is dropped, so the row no longer calls into the
    // activity.
    view7f090227.setOnClickListener(null);
    view7f090227 = null;
  }
}
