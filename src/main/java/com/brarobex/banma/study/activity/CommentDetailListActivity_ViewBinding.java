/*
 * Sets the activity's RecyclerView field to the rv_content_list view when the binder is built, and
 * clears it again on unbind.
 */
package com.brarobex.banma.study.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;

public class CommentDetailListActivity_ViewBinding implements Unbinder {
  private CommentDetailListActivity target;

  @UiThread
  public CommentDetailListActivity_ViewBinding(CommentDetailListActivity target) {
    // The one-argument form looks views up in the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailListActivity_ViewBinding(CommentDetailListActivity target, View source) {
    this.target = target;

    target.mRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
