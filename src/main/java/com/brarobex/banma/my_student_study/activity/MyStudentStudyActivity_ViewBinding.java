/*
 * Butter Knife binding that looks up the tab strip and the pager in the activity's view tree and
 * assigns them to its fields. unbind clears them and may run only once.
 */
package com.brarobex.banma.my_student_study.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyStudentStudyActivity_ViewBinding implements Unbinder {
  private MyStudentStudyActivity target;

  @UiThread
  public MyStudentStudyActivity_ViewBinding(MyStudentStudyActivity target) {
    // The window's decor view is the root for the lookups, so ids anywhere in the window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStudentStudyActivity_ViewBinding(MyStudentStudyActivity target, View source) {
    this.target = target;

    target.tlMyStudy = Utils.findRequiredViewAsType(source, R.id.tl_my_study, "field 'tlMyStudy'", SlidingTabLayout.class);
    target.vpMyContainer = Utils.findRequiredViewAsType(source, R.id.vp_my_container, "field 'vpMyContainer'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStudentStudyActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlMyStudy = null;
    target.vpMyContainer = null;
  }
}
