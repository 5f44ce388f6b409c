/*
 * Uses ButterKnife to bind RuleListActivity's rvCommon and smCommonRefresh fields to the rv_common
 * and sm_common_refresh views. The views are found under the window's decor view or under a given
 * root. A missing or wrongly typed view makes findRequiredViewAsType throw. unbind clears both
 * fields once; a second call throws IllegalStateException.
 */
package com.brarobex.banma.rule.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RuleListActivity_ViewBinding implements Unbinder {
  private RuleListActivity target;

  public RuleListActivity_ViewBinding(RuleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RuleListActivity_ViewBinding(RuleListActivity target, View source) {
    this.target = target;

    target.rvCommon = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'rvCommon'", RecyclerView.class);
    target.smCommonRefresh = Utils.findRequiredViewAsType(source, R.id.sm_common_refresh, "field 'smCommonRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RuleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommon = null;
    target.smCommonRefresh = null;
  }
}
