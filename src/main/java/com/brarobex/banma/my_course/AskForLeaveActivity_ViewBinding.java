/*
 * Binds AskForLeaveActivity's three views by ID into its fields, and clears them again on unbind.
 */
package com.brarobex.banma.my_course;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;

public class AskForLeaveActivity_ViewBinding implements Unbinder {
  private AskForLeaveActivity target;

  public AskForLeaveActivity_ViewBinding(AskForLeaveActivity target) {
    // Looks the views up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public AskForLeaveActivity_ViewBinding(AskForLeaveActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the layout or the view is of another type, so
    // the layout must keep all three IDs.
    target.edProductContent = Utils.findRequiredViewAsType(source, R.id.ed_product_content, "field 'edProductContent'", EditText.class);
    target.tvProductNumber = Utils.findRequiredViewAsType(source, R.id.tv_product_number, "field 'tvProductNumber'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AskForLeaveActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edProductContent = null;
    target.tvProductNumber = null;
    target.rvProduct = null;
  }
}
