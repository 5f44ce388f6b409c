/*
 * Binds the student-list activity's RecyclerView and SmartRefreshLayout fields by looking up their
 * ids in a view tree, and sets both fields back to null on unbind. A lookup fails with an
 * exception if an id is missing or has the wrong view type.
 */
package com.brarobex.banma.my_student.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyStudentActivity_ViewBinding implements Unbinder {
  private MyStudentActivity target;

  @UiThread
  public MyStudentActivity_ViewBinding(MyStudentActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStudentActivity_ViewBinding(MyStudentActivity target, View source) {
    this.target = target;

    target.rvCommon = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'rvCommon'", RecyclerView.class);
    target.smCommonRefresh = Utils.findRequiredViewAsType(source, R.id.sm_common_refresh, "field 'smCommonRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStudentActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommon = null;
    target.smCommonRefresh = null;
  }
}
