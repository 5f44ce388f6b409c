/*
 * Sets VideoTrimmerActivity's trimmerView from the view with id trimmer_views, searched under the
 * window's decor view unless a root is given, and clears it again on unbind.
 */
package com.brarobex.banma.video.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.wode369.videocroplibrary.widget.VideoTrimmerView;

public class VideoTrimmerActivity_ViewBinding implements Unbinder {
  private VideoTrimmerActivity target;

  public VideoTrimmerActivity_ViewBinding(VideoTrimmerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoTrimmerActivity_ViewBinding(VideoTrimmerActivity target, View source) {
    this.target = target;

    // The lookup throws IllegalStateException when the id is absent or the view is not a
    // VideoTrimmerView.
    target.trimmerView = Utils.findRequiredViewAsType(source, R.id.trimmer_views, "field 'trimmerView'", VideoTrimmerView.class);
  }

  @Override
  public void unbind() {
    VideoTrimmerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the view field makes any further unbind throw.
    this.target = null;

    target.trimmerView = null;
  }
}
