/*
 * Binds the student hub activity's eight view fields and wires its six panels to call the
 * activity's onClick. Each panel is looked up, type-checked with castView, stored on the activity
 * and kept in a field here as well. Each listener is a DebouncingOnClickListener, which drops a
 * click that arrives before the reset posted by a previous click has run on the main thread.
 * unbind nulls the activity's fields and then uses the stored views to detach every listener.
 */
package com.brarobex.banma.my_student.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarobex.banma.R;

public class MyStudentInfoActivity_ViewBinding implements Unbinder {
  private MyStudentInfoActivity target;

  /**
   * Separate references are needed because unbind nulls the activity's fields before it removes
   * the listeners.
   */
  private View llInfoView;
  private View llWorkView;
  private View llStudyView;
  private View llPreviewView;
  private View llSolutionView;
  private View llRuleView;

  @UiThread
  public MyStudentInfoActivity_ViewBinding(MyStudentInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStudentInfoActivity_ViewBinding(final MyStudentInfoActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the onClick method, which depend on this id.
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'llInfo' and method 'onClick'");
    target.llInfo = Utils.castView(view, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    llInfoView = view;
    // Every tap is forwarded with the clicked view, and the activity's switch uses that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_work, "field 'llWork' and method 'onClick'");
    target.llWork = Utils.castView(view, R.id.ll_work, "field 'llWork'", LinearLayout.class);
    llWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two number text views are only assigned to fields and get no click listener.
    target.tvStudyNumber = Utils.findRequiredViewAsType(source, R.id.tv_study_number, "field 'tvStudyNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_study, "field 'llStudy' and method 'onClick'");
    target.llStudy = Utils.castView(view, R.id.ll_study, "field 'llStudy'", LinearLayout.class);
    llStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPreviewNumber = Utils.findRequiredViewAsType(source, R.id.tv_preview_number, "field 'tvPreviewNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_preview, "field 'llPreview' and method 'onClick'");
    target.llPreview = Utils.castView(view, R.id.ll_preview, "field 'llPreview'", LinearLayout.class);
    llPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Solution, "field 'llSolution' and method 'onClick'");
    target.llSolution = Utils.castView(view, R.id.ll_Solution, "field 'llSolution'", LinearLayout.class);
    llSolutionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rule, "field 'llRule' and method 'onClick'");
    target.llRule = Utils.castView(view, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
    llRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStudentInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a second unbind fails at the check above.
    this.target = null;

    target.llInfo = null;
    target.llWork = null;
    target.tvStudyNumber = null;
    target.llStudy = null;
    target.tvPreviewNumber = null;
    target.llPreview = null;
    target.llSolution = null;
    target.llRule = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold the
    // activity.
    llInfoView.setOnClickListener(null);
    llInfoView = null;
    llWorkView.setOnClickListener(null);
    llWorkView = null;
    llStudyView.setOnClickListener(null);
    llStudyView = null;
    llPreviewView.setOnClickListener(null);
    llPreviewView = null;
    llSolutionView.setOnClickListener(null);
    llSolutionView = null;
    llRuleView.setOnClickListener(null);
    llRuleView = null;
  }
}
