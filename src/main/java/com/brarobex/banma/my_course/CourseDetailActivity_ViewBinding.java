/*
 * Binds the eleven detail views of CourseDetailActivity into its fields by ID and sets them back
 * to null on unbind, so the fields can be used only between the two calls.
 */
package com.brarobex.banma.my_course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  private CourseDetailActivity target;

  /**
   * Uses the window's decor view as the root, so any view in the activity's layout can be found.
   */
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views can also be looked up under another root view passed in.
   */
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws when the ID is absent or the view is of another type, naming the field in
    // the message.
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mEndTime'", TextView.class);
    target.mCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mCategory'", TextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mLocation'", TextView.class);
    // Field names differ from the IDs in places, e.g. mName is tv_now_name and mClassPackage is
    // tv_course_package, so renaming a layout ID means changing its line here too.
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_now_name, "field 'mName'", TextView.class);
    target.mHead = Utils.findRequiredViewAsType(source, R.id.iv_now_head, "field 'mHead'", ImageView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDate'", TextView.class);
    target.mStartClass = Utils.findRequiredViewAsType(source, R.id.tv_start_class, "field 'mStartClass'", TextView.class);
    target.mClassStutas = Utils.findRequiredViewAsType(source, R.id.tv_class_stutas, "field 'mClassStutas'", TextView.class);
    target.mClassContent = Utils.findRequiredViewAsType(source, R.id.tv_class_content, "field 'mClassContent'", TextView.class);
    target.mClassPackage = Utils.findRequiredViewAsType(source, R.id.tv_course_package, "field 'mClassPackage'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseDetailActivity target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not touch these fields.
    target.mStartTime = null;
    target.mEndTime = null;
    target.mCategory = null;
    target.mLocation = null;
    target.mName = null;
    target.mHead = null;
    target.mDate = null;
    target.mStartClass = null;
    target.mClassStutas = null;
    target.mClassContent = null;
    target.mClassPackage = null;
  }
}
