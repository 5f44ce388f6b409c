/*
 * Binds LookInstallActivity's views from a root view and wires the close button's click to
 * onClick; unbind reverses this and may run only once.
 */
package com.brarobex.banma.forget_password;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.brarobex.banma.R;

public class LookInstallActivity_ViewBinding implements Unbinder {
  private LookInstallActivity target;

  private View ivCloseView;

  public LookInstallActivity_ViewBinding(LookInstallActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public LookInstallActivity_ViewBinding(final LookInstallActivity target, View source) {
    this.target = target;

    View view;
    target.lottieAnimate = Utils.findRequiredViewAsType(source, R.id.lottie_animate, "field 'lottieAnimate'", LottieAnimationView.class);
    // findRequiredView throws if the id is absent, naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // Kept so unbind can remove the listener after the target's field is cleared.
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LookInstallActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieAnimate = null;
    target.ivClose = null;

    // Detaching the listener drops the anonymous class's captured reference to the activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
