/*
 * Finds the list's RecyclerView and refresh layout by id and stores them in
 * OnLineClassListActivity's fields. The one-argument constructor searches from the window's decor
 * view, and each lookup requires that id to exist with that type. unbind nulls both fields.
 */
package com.brarobex.banma.online_class.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OnLineClassListActivity_ViewBinding implements Unbinder {
  private OnLineClassListActivity target;

  public OnLineClassListActivity_ViewBinding(OnLineClassListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnLineClassListActivity_ViewBinding(OnLineClassListActivity target, View source) {
    this.target = target;

    target.rvCommon = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'rvCommon'", RecyclerView.class);
    target.smCommonRefresh = Utils.findRequiredViewAsType(source, R.id.sm_common_refresh, "field 'smCommonRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OnLineClassListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a second unbind call throws IllegalStateException.
    this.target = null;

    target.rvCommon = null;
    target.smCommonRefresh = null;
  }
}
