/*
 * Connects VideoFullScreenActivity's gsyFullVideo to the view with id gsy_full_video, searched
 * under the window's decor view by default, and clears it on unbind.
 */
package com.brarobex.banma.video.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoFullScreenActivity_ViewBinding implements Unbinder {
  private VideoFullScreenActivity target;

  public VideoFullScreenActivity_ViewBinding(VideoFullScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoFullScreenActivity_ViewBinding(VideoFullScreenActivity target, View source) {
    this.target = target;

    // This throws IllegalStateException if the id is missing or the view is not a
    // StandardGSYVideoPlayer.
    target.gsyFullVideo = Utils.findRequiredViewAsType(source, R.id.gsy_full_video, "field 'gsyFullVideo'", StandardGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
    VideoFullScreenActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gsyFullVideo = null;
  }
}
