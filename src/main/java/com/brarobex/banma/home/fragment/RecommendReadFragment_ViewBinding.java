/*
 * Binds RecommendReadFragment's list and refresh layout to their views by id and clears both on
 * unbind; it sets no click handlers. Each lookup fails if the id is missing or the view has the
 * wrong type.
 */
package com.brarobex.banma.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecommendReadFragment_ViewBinding implements Unbinder {
  private RecommendReadFragment target;

  public RecommendReadFragment_ViewBinding(RecommendReadFragment target, View source) {
    this.target = target;

    target.rvStudyCommon = Utils.findRequiredViewAsType(source, R.id.rv_study_common, "field 'rvStudyCommon'", RecyclerView.class);
    target.slStudy = Utils.findRequiredViewAsType(source, R.id.sl_study, "field 'slStudy'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecommendReadFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStudyCommon = null;
    target.slStudy = null;
  }
}
