/*
 * Uses ButterKnife to bind RuleSendClassifyActivity's rvCommon and smCommonRefresh fields to their
 * views, found under the decor view by default or under a given root. findRequiredViewAsType
 * throws if either id is missing or has the wrong type. unbind nulls both fields and clears
 * target, so calling it a second time throws IllegalStateException.
 */
package com.brarobex.banma.rule.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RuleSendClassifyActivity_ViewBinding implements Unbinder {
  private RuleSendClassifyActivity target;

  public RuleSendClassifyActivity_ViewBinding(RuleSendClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RuleSendClassifyActivity_ViewBinding(RuleSendClassifyActivity target, View source) {
    this.target = target;

    target.rvCommon = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'rvCommon'", RecyclerView.class);
    target.smCommonRefresh = Utils.findRequiredViewAsType(source, R.id.sm_common_refresh, "field 'smCommonRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RuleSendClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommon = null;
    target.smCommonRefresh = null;
  }
}
