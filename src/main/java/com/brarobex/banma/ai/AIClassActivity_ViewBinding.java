/*
 * Binds and unbinds the LinearLayout field of an AIClassActivity through ButterKnife's Unbinder.
 * Construction finds the view by id and stores it on the activity, and unbind clears it again.
 */
package com.brarobex.banma.ai;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;

public class AIClassActivity_ViewBinding implements Unbinder {
  private AIClassActivity target;

  public AIClassActivity_ViewBinding(AIClassActivity target) {
    // Searches from the window's decor view, so ll_container must already be in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AIClassActivity_ViewBinding(AIClassActivity target, View source) {
    this.target = target;

    // Throws if no view with id ll_container exists under source.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AIClassActivity target = this.target;
    // A second unbind call reaches this throw, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
  }
}
