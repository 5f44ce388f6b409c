/*
 * Connects VerificationActivity's code field, resend button and tip text to views under the given
 * root, which the one-argument constructor takes from the window's decor view. Every lookup is
 * required and fails if its view is missing. Only the resend button gets a listener, and it calls
 * the activity's no-argument onClick through a debouncing listener that ignores rapid repeat
 * clicks.
 */
package com.brarobex.banma.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.brarobex.banma.wiget.CodeEditText;

public class VerificationActivity_ViewBinding implements Unbinder {
  private VerificationActivity target;

  private View view2131297522;

  public VerificationActivity_ViewBinding(VerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationActivity_ViewBinding(final VerificationActivity target, View source) {
    this.target = target;

    View view;
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.ce_input, "field 'codeEditText'", CodeEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'tvVerificationCode' and method 'onClick'");
    target.tvVerificationCode = Utils.castView(view, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    view2131297522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvVerificationTip = Utils.findRequiredViewAsType(source, R.id.tv_verification_tip, "field 'tvVerificationTip'", TextView.class);
  }

  @Override
  public void unbind() {
    VerificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeEditText = null;
    target.tvVerificationCode = null;
    target.tvVerificationTip = null;

    // Only the button's listener needs removing; a second unbind throws because target is already
    // null.
    view2131297522.setOnClickListener(null);
    view2131297522 = null;
  }
}
