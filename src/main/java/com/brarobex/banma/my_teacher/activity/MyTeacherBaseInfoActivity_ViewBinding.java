/*
 * Butter Knife binding that looks up the seven profile views by id, in the activity's decor view
 * or a given root, and assigns them to its fields. findRequiredViewAsType fails if a view is
 * missing or has the wrong type. unbind nulls every field and throws on a second call.
 */
package com.brarobex.banma.my_teacher.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;

public class MyTeacherBaseInfoActivity_ViewBinding implements Unbinder {
  private MyTeacherBaseInfoActivity target;

  @UiThread
  public MyTeacherBaseInfoActivity_ViewBinding(MyTeacherBaseInfoActivity target) {
    // With the decor view as root, the lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeacherBaseInfoActivity_ViewBinding(MyTeacherBaseInfoActivity target, View source) {
    this.target = target;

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
    // The local copy lets the fields be cleared after target is set to null, which makes a second
    // unbind throw.
    MyTeacherBaseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
