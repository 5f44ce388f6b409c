/*
 * Assigns the fragment's list and refresh layout fields from views found by id in the inflated
 * layout, and clears them again on unbind. The constructor fails if either view is missing or has
 * another type. unbind works only once: it nulls target, so a second call throws
 * IllegalStateException.
 */
package com.brarobex.banma.study.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StudyCommonFragment_ViewBinding implements Unbinder {
  private StudyCommonFragment target;

  @UiThread
  public StudyCommonFragment_ViewBinding(StudyCommonFragment target, View source) {
    this.target = target;

    target.rvStudyCommon = Utils.findRequiredViewAsType(source, R.id.rv_study_common, "field 'rvStudyCommon'", RecyclerView.class);
    target.slStudy = Utils.findRequiredViewAsType(source, R.id.sl_study, "field 'slStudy'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCommonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStudyCommon = null;
    target.slStudy = null;
  }
}
