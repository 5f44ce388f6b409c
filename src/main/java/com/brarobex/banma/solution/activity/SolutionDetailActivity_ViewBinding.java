/*
 * Connects SolutionDetailActivity's video player and list fields to their views by id and clears
 * them again in unbind. ButterKnife's findRequiredViewAsType fails with the given field
 * description when a view is missing or has another type, so both ids must exist in
 * activity_solution_detail.
 */
package com.brarobex.banma.solution.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class SolutionDetailActivity_ViewBinding implements Unbinder {
  private SolutionDetailActivity target;

  public SolutionDetailActivity_ViewBinding(SolutionDetailActivity target) {
    // With no source view given, the views are looked up in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SolutionDetailActivity_ViewBinding(SolutionDetailActivity target, View source) {
    this.target = target;

    target.sdVideo = Utils.findRequiredViewAsType(source, R.id.sd_video, "field 'sdVideo'", StandardGSYVideoPlayer.class);
    target.rvStanderVideo = Utils.findRequiredViewAsType(source, R.id.rv_stander_video, "field 'rvStanderVideo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SolutionDetailActivity target = this.target;
    // Calling unbind twice throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdVideo = null;
    target.rvStanderVideo = null;
  }
}
