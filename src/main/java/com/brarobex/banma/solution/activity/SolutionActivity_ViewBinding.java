/*
 * Connects SolutionActivity's list and refresh layout fields to their views by id and clears them
 * again in unbind. Each lookup gets a field description, which ButterKnife puts in its error when
 * a required view is missing or has another type.
 */
package com.brarobex.banma.solution.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SolutionActivity_ViewBinding implements Unbinder {
  private SolutionActivity target;

  public SolutionActivity_ViewBinding(SolutionActivity target) {
    // With no source view given, the lookup runs on the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SolutionActivity_ViewBinding(SolutionActivity target, View source) {
    this.target = target;

    target.rvCommon = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'rvCommon'", RecyclerView.class);
    target.smCommonRefresh = Utils.findRequiredViewAsType(source, R.id.sm_common_refresh, "field 'smCommonRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SolutionActivity target = this.target;
    // A second unbind throws because the target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommon = null;
    target.smCommonRefresh = null;
  }
}
