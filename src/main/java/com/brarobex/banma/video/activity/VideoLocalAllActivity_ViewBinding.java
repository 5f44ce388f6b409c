/*
 * Fills VideoLocalAllActivity's mRecyclerView from the view with id recycler, found under the
 * window's decor view unless another root is passed, and nulls it on unbind.
 */
package com.brarobex.banma.video.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;

public class VideoLocalAllActivity_ViewBinding implements Unbinder {
  private VideoLocalAllActivity target;

  public VideoLocalAllActivity_ViewBinding(VideoLocalAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoLocalAllActivity_ViewBinding(VideoLocalAllActivity target, View source) {
    this.target = target;

    // This throws IllegalStateException if no RecyclerView with that id exists.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoLocalAllActivity target = this.target;
    // A repeated unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
