/*
 * Connects ReplaceBindActivity's two text views and its click handler to views found under the
 * given root, failing if either is missing. The one-argument constructor uses the activity
 * window's decor view as that root. unbind may run only once; it clears the target's fields and
 * the listener set here.
 */
package com.brarobex.banma.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarobex.banma.R;

public class ReplaceBindActivity_ViewBinding implements Unbinder {
  private ReplaceBindActivity target;

  private View view2131297455;

  public ReplaceBindActivity_ViewBinding(ReplaceBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReplaceBindActivity_ViewBinding(final ReplaceBindActivity target, View source) {
    this.target = target;

    View view;
    target.tvRpBindTip = Utils.findRequiredViewAsType(source, R.id.tv_rp_bind_tip, "field 'tvRpBindTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rp_bind_verify, "field 'tvRpBindVerify' and method 'onClick'");
    target.tvRpBindVerify = Utils.castView(view, R.id.tv_rp_bind_verify, "field 'tvRpBindVerify'", TextView.class);
    // The clickable view is kept so unbind can still remove its listener after the target's fields
    // are nulled.
    view2131297455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReplaceBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRpBindTip = null;
    target.tvRpBindVerify = null;

    view2131297455.setOnClickListener(null);
    view2131297455 = null;
  }
}
