/*
 * Binds ModifyBindActivity's phone label and its two button views to the activity's fields. Each
 * button's click goes to the activity's onClick through a debouncing listener. The constructor
 * does all lookups at once. unbind undoes them: it clears the fields and detaches the listeners,
 * and it may run only once.
 */
package com.brarobex.banma.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarobex.banma.R;

public class ModifyBindActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks this binding as already cleared.
   */
  private ModifyBindActivity target;

  /**
   * The button views are kept here because unbind nulls the activity's fields before it detaches
   * the listeners.
   */
  private View viewRpBtn;

  private View viewRsBtn;

  public ModifyBindActivity_ViewBinding(ModifyBindActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyBindActivity_ViewBinding(final ModifyBindActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw when an id is missing from the layout, and the error message
    // names the field that could not be bound.
    target.tvMdPhone = Utils.findRequiredViewAsType(source, R.id.tv_md_phone, "field 'tvMdPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rp_btn, "field 'tvRpBtn' and method 'onClick'");
    target.tvRpBtn = Utils.castView(view, R.id.tv_rp_btn, "field 'tvRpBtn'", TextView.class);
    viewRpBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rs_btn, "field 'tvRsBtn' and method 'onClick'");
    target.tvRsBtn = Utils.castView(view, R.id.tv_rs_btn, "field 'tvRsBtn'", TextView.class);
    viewRsBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyBindActivity target = this.target;
    // A second unbind fails here instead of dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMdPhone = null;
    target.tvRpBtn = null;
    target.tvRsBtn = null;

    viewRpBtn.setOnClickListener(null);
    viewRpBtn = null;
    viewRsBtn.setOnClickListener(null);
    viewRsBtn = null;
  }
}
