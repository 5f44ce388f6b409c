/*
 * Binds five views of the phone-verify screen into the activity's fields and forwards taps on
 * tv_next to the activity's no-argument onClick. unbind nulls those fields and detaches the
 * listener. A second call throws because the target is already cleared.
 */
package com.brarobex.banma.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarobex.banma.R;

public class PhoneVerifyActivity_ViewBinding implements Unbinder {
  private PhoneVerifyActivity target;

  /**
   * Kept only so unbind can remove the click listener from the Next view.
   */
  private View tvNextView;

  public PhoneVerifyActivity_ViewBinding(PhoneVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneVerifyActivity_ViewBinding(final PhoneVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.edNewPhone = Utils.findRequiredViewAsType(source, R.id.ed_new_phone, "field 'edNewPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped, because the target method takes no parameter.
        target.onClick();
      }
    });
    target.ivVisPhone = Utils.findRequiredViewAsType(source, R.id.iv_vis_phone, "field 'ivVisPhone'", ImageView.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
    target.tvPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_phone_tip, "field 'tvPhoneTip'", TextView.class);
  }

  @Override
  public void unbind() {
    PhoneVerifyActivity target = this.target;
    // Guards against a second unbind after target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edNewPhone = null;
    target.tvNext = null;
    target.ivVisPhone = null;
    target.tvPhoneTitle = null;
    target.tvPhoneTip = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
