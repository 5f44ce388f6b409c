/*
 * Connects SolutionPublishActivity's video player, title text and description field to their views
 * by id and clears all three again in unbind. The description field is bound as an EditText and
 * the title as a TextView, so the matching views in activity_solution_publish must have those
 * types, or ButterKnife's findRequiredViewAsType fails with the given field description.
 */
package com.brarobex.banma.solution.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class SolutionPublishActivity_ViewBinding implements Unbinder {
  private SolutionPublishActivity target;

  public SolutionPublishActivity_ViewBinding(SolutionPublishActivity target) {
    // With no source view given, the lookup runs on the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SolutionPublishActivity_ViewBinding(SolutionPublishActivity target, View source) {
    this.target = target;

    target.sgPlayVideo = Utils.findRequiredViewAsType(source, R.id.sg_play_video, "field 'sgPlayVideo'", StandardGSYVideoPlayer.class);
    target.tvPublishTitle = Utils.findRequiredViewAsType(source, R.id.tv_publish_title, "field 'tvPublishTitle'", TextView.class);
    target.tvPublishContent = Utils.findRequiredViewAsType(source, R.id.tv_publish_content, "field 'tvPublishContent'", EditText.class);
  }

  @Override
  public void unbind() {
    SolutionPublishActivity target = this.target;
    // A second unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sgPlayVideo = null;
    target.tvPublishTitle = null;
    target.tvPublishContent = null;
  }
}
