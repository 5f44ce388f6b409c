/*
 * Binds CourseListActivity's list, back button, date and tips labels, calendar and refresh layout
 * into its fields, and clears them on unbind.
 */
package com.brarobex.banma.my_course;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.necer.calendar.Miui9Calendar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CourseListActivity_ViewBinding implements Unbinder {
  private CourseListActivity target;

  /**
   * Looks the views up in the activity's decor view.
   */
  public CourseListActivity_ViewBinding(CourseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseListActivity_ViewBinding(CourseListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view is not of the given type; for example
    // mLeftBackBtn is rl_left, so the layout ID and this line must change together.
    target.rvCommon = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'rvCommon'", RecyclerView.class);
    target.mLeftBackBtn = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'mLeftBackBtn'", RelativeLayout.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDate'", TextView.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTips'", TextView.class);
    target.mMiui9Calendar = Utils.findRequiredViewAsType(source, R.id.miui9Calendar, "field 'mMiui9Calendar'", Miui9Calendar.class);
    target.smCommonRefresh = Utils.findRequiredViewAsType(source, R.id.sm_common_refresh, "field 'smCommonRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CourseListActivity target = this.target;
    // Throws if unbind runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity must not use these fields after this.
    target.rvCommon = null;
    target.mLeftBackBtn = null;
    target.mDate = null;
    target.mTips = null;
    target.mMiui9Calendar = null;
    target.smCommonRefresh = null;
  }
}
