/*
 * Connects OperationArrangementActivity's rvCommon and smCommonRefresh fields to their views by
 * id, and clears them again on unbind.
 */
package com.brarobex.banma.my_student.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OperationArrangementActivity_ViewBinding implements Unbinder {
  private OperationArrangementActivity target;

  public OperationArrangementActivity_ViewBinding(OperationArrangementActivity target) {
    // Uses the window's decor view as the lookup root, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public OperationArrangementActivity_ViewBinding(OperationArrangementActivity target, View source) {
    this.target = target;

    // Looks up the view by id and casts it; the quoted text names the field in the error raised if
    // the view is missing or has another type.
    target.rvCommon = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'rvCommon'", RecyclerView.class);
    target.smCommonRefresh = Utils.findRequiredViewAsType(source, R.id.sm_common_refresh, "field 'smCommonRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OperationArrangementActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommon = null;
    target.smCommonRefresh = null;
  }
}
