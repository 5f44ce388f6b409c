/*
 * Connects the base-info activity's seven view fields to the views with matching ids. It looks up
 * each id in the given source view and checks its type, so a missing id or a mismatched class
 * stops binding with an exception. unbind sets every field back to null and can be called only
 * once per binding.
 */
package com.brarobex.banma.my_student.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;

public class MyStudentBaseInfoActivity_ViewBinding implements Unbinder {
  private MyStudentBaseInfoActivity target;

  @UiThread
  public MyStudentBaseInfoActivity_ViewBinding(MyStudentBaseInfoActivity target) {
    // Uses the decor view as source, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStudentBaseInfoActivity_ViewBinding(MyStudentBaseInfoActivity target, View source) {
    this.target = target;

    // The quoted field name only appears in the exception message if the lookup fails.
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.ivStudentSex = Utils.findRequiredViewAsType(source, R.id.iv_student_sex, "field 'ivStudentSex'", ImageView.class);
    target.tvStudentAge = Utils.findRequiredViewAsType(source, R.id.tv_student_age, "field 'tvStudentAge'", TextView.class);
    target.tvStudentStudyAge = Utils.findRequiredViewAsType(source, R.id.tv_student_study_age, "field 'tvStudentStudyAge'", TextView.class);
    target.rlBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_info, "field 'rlBaseInfo'", RelativeLayout.class);
    target.tvStudentNumber = Utils.findRequiredViewAsType(source, R.id.tv_student_number, "field 'tvStudentNumber'", TextView.class);
    target.ivBaseHead = Utils.findRequiredViewAsType(source, R.id.iv_base_head, "field 'ivBaseHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStudentBaseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes any repeated unbind fail at the check
    // above.
    this.target = null;

    target.tvStudentName = null;
    target.ivStudentSex = null;
    target.tvStudentAge = null;
    target.tvStudentStudyAge = null;
    target.rlBaseInfo = null;
    target.tvStudentNumber = null;
    target.ivBaseHead = null;
  }
}
