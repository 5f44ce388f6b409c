/*
 * Looks up BootPageActivity's ViewPager by id, stores it in the activity's field, and clears that
 * field on unbind.
 */
package com.brarobex.banma.splash.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;

public class BootPageActivity_ViewBinding implements Unbinder {
  private BootPageActivity target;

  public BootPageActivity_ViewBinding(BootPageActivity target) {
    // This constructor searches for views under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BootPageActivity_ViewBinding(BootPageActivity target, View source) {
    this.target = target;

    target.mJvpBootPage = Utils.findRequiredViewAsType(source, R.id.jvp_boot_page, "field 'mJvpBootPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BootPageActivity target = this.target;
    // Unbinding works once: target is cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJvpBootPage = null;
  }
}
