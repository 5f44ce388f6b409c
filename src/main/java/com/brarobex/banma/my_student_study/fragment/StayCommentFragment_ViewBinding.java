/*
 * Butter Knife binding that finds the fragment's list and refresh layout in the given root view
 * and assigns them. unbind nulls both and throws if it is called twice.
 */
package com.brarobex.banma.my_student_study.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StayCommentFragment_ViewBinding implements Unbinder {
  private StayCommentFragment target;

  /**
   * There is no one-argument constructor, so the caller must pass the fragment's root view as
   * source.
   */
  @UiThread
  public StayCommentFragment_ViewBinding(StayCommentFragment target, View source) {
    this.target = target;

    target.rvStudyCommon = Utils.findRequiredViewAsType(source, R.id.rv_study_common, "field 'rvStudyCommon'", RecyclerView.class);
    target.slStudy = Utils.findRequiredViewAsType(source, R.id.sl_study, "field 'slStudy'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StayCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.rvStudyCommon = null;
    target.slStudy = null;
  }
}
