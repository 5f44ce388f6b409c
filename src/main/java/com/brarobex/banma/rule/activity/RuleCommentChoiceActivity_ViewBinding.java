/*
 * Uses ButterKnife to bind RuleCommentChoiceActivity's rvCommon and smCommonRefresh fields to the
 * rv_common and sm_common_refresh views. The views are looked up in the window's decor view unless
 * another root is passed in. Utils.findRequiredViewAsType throws if a view is missing or has the
 * wrong type, so a layout without these ids fails at bind time.
 */
package com.brarobex.banma.rule.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RuleCommentChoiceActivity_ViewBinding implements Unbinder {
  private RuleCommentChoiceActivity target;

  public RuleCommentChoiceActivity_ViewBinding(RuleCommentChoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RuleCommentChoiceActivity_ViewBinding(RuleCommentChoiceActivity target, View source) {
    this.target = target;

    target.rvCommon = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'rvCommon'", RecyclerView.class);
    target.smCommonRefresh = Utils.findRequiredViewAsType(source, R.id.sm_common_refresh, "field 'smCommonRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RuleCommentChoiceActivity target = this.target;
    // unbind may run only once: the first call sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommon = null;
    target.smCommonRefresh = null;
  }
}
