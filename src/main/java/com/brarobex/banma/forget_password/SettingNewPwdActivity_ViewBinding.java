/*
 * Finds SettingNewPwdActivity's five views under a root view, casting each to its declared type,
 * and routes clicks on the next button and eye icon to the same onClick(View); unbind clears the
 * fields and listeners and may run only once.
 */
package com.brarobex.banma.forget_password;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarobex.banma.R;

public class SettingNewPwdActivity_ViewBinding implements Unbinder {
  private SettingNewPwdActivity target;

  private View tvNextView;

  private View ivVisiblePwdView;

  public SettingNewPwdActivity_ViewBinding(SettingNewPwdActivity target) {
    // Defaults the root to the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingNewPwdActivity_ViewBinding(final SettingNewPwdActivity target, View source) {
    this.target = target;

    View view;
    target.edNewPhone = Utils.findRequiredViewAsType(source, R.id.ed_new_phone, "field 'edNewPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vis_phone, "field 'ivVisiblePwd' and method 'onClick'");
    target.ivVisiblePwd = Utils.castView(view, R.id.iv_vis_phone, "field 'ivVisiblePwd'", ImageView.class);
    // Both clickable views are kept so unbind can detach their listeners.
    ivVisiblePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
    target.tvPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_phone_tip, "field 'tvPhoneTip'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingNewPwdActivity target = this.target;
    // Calling unbind twice throws here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edNewPhone = null;
    target.tvNext = null;
    target.ivVisiblePwd = null;
    target.tvPhoneTitle = null;
    target.tvPhoneTip = null;

    // Removing the listeners drops the anonymous classes' captured references to the activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivVisiblePwdView.setOnClickListener(null);
    ivVisiblePwdView = null;
  }
}
