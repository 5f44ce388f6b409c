/*
 * Looks up the JCameraView with id jcameraview for VideoRecorderActivity's mJCameraView, by
 * default under the window's decor view, and drops that reference on unbind.
 */
package com.brarobex.banma.video.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjt2325.cameralibrary.JCameraView;
import com.brarobex.banma.R;

public class VideoRecorderActivity_ViewBinding implements Unbinder {
  private VideoRecorderActivity target;

  public VideoRecorderActivity_ViewBinding(VideoRecorderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoRecorderActivity_ViewBinding(VideoRecorderActivity target, View source) {
    this.target = target;

    // A missing view, or one of another type, ends in IllegalStateException.
    target.mJCameraView = Utils.findRequiredViewAsType(source, R.id.jcameraview, "field 'mJCameraView'", JCameraView.class);
  }

  @Override
  public void unbind() {
    VideoRecorderActivity target = this.target;
    // Only the first unbind succeeds; later calls find target null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJCameraView = null;
  }
}
