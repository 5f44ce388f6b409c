/*
 * Finds the views of a SecondCommentDetailActivity screen by resource id, stores them in the
 * activity's fields, and sends clicks on seven of them to the activity's single onClick method
 * through debouncing listeners. The two-argument constructor does all the binding, and the
 * one-argument form searches the window's decor view. unbind undoes that work once: it clears
 * every activity field the constructor set, detaches the listeners and drops its own references.
 */
package com.brarobex.banma.study.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.stx.xhb.androidx.XBanner;

public class SecondCommentDetailActivity_ViewBinding implements Unbinder {
  private SecondCommentDetailActivity target;

  /**
   * Each field ending in View keeps a raw clickable view apart from the typed field set on the
   * activity, because unbind nulls the activity's fields first and still needs these views to
   * remove their listeners.
   */
  private View ivFullView;

  private View ivSmallView;

  private View ivEyesView;

  private View ivFastBackView;

  private View ivPlayView;

  private View ivFastGoView;

  private View rlMoreView;

  public SecondCommentDetailActivity_ViewBinding(SecondCommentDetailActivity target) {
    // The decor view covers the whole window content, so this form must run after the activity's
    // content view is set, or the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public SecondCommentDetailActivity_ViewBinding(final SecondCommentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.x_second_banner, "field 'xBanner'", XBanner.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.rlCommonTitle = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'rlCommonTitle'", LinearLayout.class);
    // A clickable view is looked up once, cast into the typed activity field, kept here for
    // unbind, and then given a listener; the description names both the field and onClick so a
    // failure points at either.
    view = Utils.findRequiredView(source, R.id.iv_full, "field 'ivFull' and method 'onClick'");
    target.ivFull = Utils.castView(view, R.id.iv_full, "field 'ivFull'", ImageView.class);
    ivFullView = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven listeners call the same target.onClick, which has to tell the views apart by
        // clickedView, for example by its id.
        target.onClick(clickedView);
      }
    });
    target.mControlPanel = Utils.findRequiredViewAsType(source, R.id.ll_play_bar, "field 'mControlPanel'", LinearLayout.class);
    target.ivFullTab = Utils.findRequiredViewAsType(source, R.id.iv_full_tab, "field 'ivFullTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_small, "field 'ivSmall' and method 'onClick'");
    target.ivSmall = Utils.castView(view, R.id.iv_small, "field 'ivSmall'", ImageView.class);
    ivSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvStartTimeH = Utils.findRequiredViewAsType(source, R.id.tv_start_time_h, "field 'tvStartTimeH'", TextView.class);
    target.mPlayProgressBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mPlayProgressBar'", SeekBar.class);
    target.mPlayProgressBarH = Utils.findRequiredViewAsType(source, R.id.seek_bar_h, "field 'mPlayProgressBarH'", SeekBar.class);
    target.mPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'mPlayTime'", TextView.class);
    target.mPlayTimeH = Utils.findRequiredViewAsType(source, R.id.tv_play_time_h, "field 'mPlayTimeH'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_eyes, "field 'ivEyes' and method 'onClick'");
    target.ivEyes = Utils.castView(view, R.id.iv_eyes, "field 'ivEyes'", ImageView.class);
    ivEyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fast_back, "field 'ivFastBack' and method 'onClick'");
    target.ivFastBack = Utils.castView(view, R.id.iv_fast_back, "field 'ivFastBack'", ImageView.class);
    ivFastBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fast_go, "field 'ivFastGo' and method 'onClick'");
    target.ivFastGo = Utils.castView(view, R.id.iv_fast_go, "field 'ivFastGo'", ImageView.class);
    ivFastGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // ivMore gets no listener of its own; of this pair only rlMore is wired to onClick.
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onClick'");
    target.rlMore = Utils.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    rlMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These two are bound as plain View with no class check, so a view of any type under these ids
    // is accepted.
    target.iv_second_div = Utils.findRequiredView(source, R.id.iv_second_div, "field 'iv_second_div'");
    target.third_div = Utils.findRequiredView(source, R.id.third_div, "field 'third_div'");
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.llProgressMark = Utils.findRequiredViewAsType(source, R.id.ll_progress_mark, "field 'llProgressMark'", LinearLayout.class);
    // rlBg is read from the id fragment_mark, so renaming that layout id breaks this lookup even
    // though the field name stays the same.
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.fragment_mark, "field 'rlBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SecondCommentDetailActivity target = this.target;
    // The null check makes a second unbind fail with a clear message instead of dereferencing view
    // fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any later call trips the guard above even if this
    // one stops partway.
    this.target = null;

    target.xBanner = null;
    target.videoView = null;
    target.rlCommonTitle = null;
    target.ivFull = null;
    target.mControlPanel = null;
    target.ivFullTab = null;
    target.ivSmall = null;
    target.tvStartTime = null;
    target.tvStartTimeH = null;
    target.mPlayProgressBar = null;
    target.mPlayProgressBarH = null;
    target.mPlayTime = null;
    target.mPlayTimeH = null;
    target.ivEyes = null;
    target.ivFastBack = null;
    target.ivPlay = null;
    target.ivFastGo = null;
    target.ivMore = null;
    target.rlMore = null;
    target.iv_second_div = null;
    target.third_div = null;
    target.ivCover = null;
    target.llProgressMark = null;
    target.rlBg = null;

    // Each anonymous listener holds a reference to the activity, so removing the listeners stops
    // the views from keeping the activity alive.
    ivFullView.setOnClickListener(null);
    ivFullView = null;
    ivSmallView.setOnClickListener(null);
    ivSmallView = null;
    ivEyesView.setOnClickListener(null);
    ivEyesView = null;
    ivFastBackView.setOnClickListener(null);
    ivFastBackView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ivFastGoView.setOnClickListener(null);
    ivFastGoView = null;
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
  }
}
