/*
 * Looks up each view of the StudyHuiKeDetailActivity layout by id, casts it to its expected type
 * and stores it in the activity's fields. It then routes eight clickable views to the activity's
 * single onClick method through debouncing listeners. Those eight views are also kept in this
 * object's own fields so that unbind can detach their listeners. The one-argument constructor
 * searches the activity's window decor view, so the layout must be in place before binding. unbind
 * may run once: it nulls every bound field and listener, and a second call throws.
 */
package com.brarobex.banma.study.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.jalsarex.rootlibs.widget.CustomCircleProgressBar;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class StudyHuiKeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set by the constructor and nulled by unbind, where null means the
   * bindings were already cleared.
   */
  private StudyHuiKeDetailActivity target;

  /**
   * Each of these eight fields holds one view that received a click listener, kept only so unbind
   * can remove that listener; views without listeners are not kept here.
   */
  private View view7f09044e;

  private View view7f09043d;

  private View view7f0904c7;

  private View view7f0901e4;

  private View view7f0901b3;

  private View view7f090421;

  private View view7f090451;

  private View view7f09042e;

  /**
   * Delegates to the two-argument constructor with the activity's decor view as the search root.
   */
  public StudyHuiKeDetailActivity_ViewBinding(StudyHuiKeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order; if a required view is missing or of the wrong type, the ButterKnife
   * Utils lookup throws and the fields assigned before it stay set.
   */
  public StudyHuiKeDetailActivity_ViewBinding(final StudyHuiKeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivMusicPic = Utils.findRequiredViewAsType(source, R.id.iv_music_pic, "field 'ivMusicPic'", ImageView.class);
    // The description string names both the field and the click method, and is used in the
    // exception text if the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_explain, "field 'tvExplain' and method 'onClick'");
    target.tvExplain = Utils.castView(view, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    view7f09044e = view;
    // All eight listeners forward to the same target.onClick with the clicked view, so onClick has
    // to tell them apart by the view itself; the debouncing base class filters rapid repeat clicks
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_demonstration, "field 'tvDemonstration' and method 'onClick'");
    target.tvDemonstration = Utils.castView(view, R.id.tv_demonstration, "field 'tvDemonstration'", TextView.class);
    view7f09043d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_study, "field 'tvStartStudy' and method 'onClick'");
    target.tvStartStudy = Utils.castView(view, R.id.tv_start_study, "field 'tvStartStudy'", TextView.class);
    view7f0904c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both video players are bound without listeners, so no reference to them is kept for unbind.
    target.sgPlayVideo = Utils.findRequiredViewAsType(source, R.id.sg_play_video, "field 'sgPlayVideo'", StandardGSYVideoPlayer.class);
    target.sgReviewVideo = Utils.findRequiredViewAsType(source, R.id.sg_review_video, "field 'sgReviewVideo'", StandardGSYVideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.iv_up, "field 'ivUp' and method 'onClick'");
    target.ivUp = Utils.castView(view, R.id.iv_up, "field 'ivUp'", ImageView.class);
    view7f0901e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onClick'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    view7f0901b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mProgressComplete = Utils.findRequiredViewAsType(source, R.id.ll_progress_complete, "field 'mProgressComplete'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f090421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish_record, "field 'tvFinishRecord' and method 'onClick'");
    target.tvFinishRecord = Utils.castView(view, R.id.tv_finish_record, "field 'tvFinishRecord'", TextView.class);
    view7f090451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f09042e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.tv_surface_view, "field 'mSurfaceView'", SurfaceView.class);
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'llRecord'", ConstraintLayout.class);
    target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circle_progress_hui_ke, "field 'circleProgressBar'", CustomCircleProgressBar.class);
  }

  /**
   * Copies target to a local, throws if it is already null, and nulls the field before clearing,
   * so only the first call clears anything and every later call fails fast.
   */
  @Override
  public void unbind() {
    StudyHuiKeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMusicPic = null;
    target.tvExplain = null;
    target.tvDemonstration = null;
    target.tvStartStudy = null;
    target.sgPlayVideo = null;
    target.sgReviewVideo = null;
    target.ivUp = null;
    target.ivNext = null;
    target.mProgressComplete = null;
    target.tvCancel = null;
    target.tvStartTime = null;
    target.tvFinishRecord = null;
    target.tvCommit = null;
    target.mSurfaceView = null;
    target.llRecord = null;
    target.circleProgressBar = null;

    // Removing each listener drops, from the view, the anonymous listener that holds a reference
    // to the activity.
    view7f09044e.setOnClickListener(null);
    view7f09044e = null;
    view7f09043d.setOnClickListener(null);
    view7f09043d = null;
    view7f0904c7.setOnClickListener(null);
    view7f0904c7 = null;
    view7f0901e4.setOnClickListener(null);
    view7f0901e4 = null;
    view7f0901b3.setOnClickListener(null);
    view7f0901b3 = null;
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
    view7f090451.setOnClickListener(null);
    view7f090451 = null;
    view7f09042e.setOnClickListener(null);
    view7f09042e = null;
  }
}
