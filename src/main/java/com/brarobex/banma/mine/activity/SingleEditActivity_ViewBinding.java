/*
 * Connects SingleEditActivity's nickname field and confirm button to views under the given root,
 * which the one-argument constructor takes from the window's decor view. Each lookup fails if its
 * view is absent. Clicks reach the activity's onClick with the clicked view, so that method can
 * check the id. unbind clears the fields and the listener.
 */
package com.brarobex.banma.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.brarobex.banma.wiget.ClearEditText;

public class SingleEditActivity_ViewBinding implements Unbinder {
  private SingleEditActivity target;

  private View view2131297472;

  public SingleEditActivity_ViewBinding(SingleEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SingleEditActivity_ViewBinding(final SingleEditActivity target, View source) {
    this.target = target;

    View view;
    target.etSingleNick = Utils.findRequiredViewAsType(source, R.id.et_single_nick, "field 'etSingleNick'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_single_be_sure, "field 'tvSingleBeSure' and method 'onClick'");
    target.tvSingleBeSure = Utils.castView(view, R.id.tv_single_be_sure, "field 'tvSingleBeSure'", TextView.class);
    view2131297472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SingleEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat call fail the check above and throw.
    this.target = null;

    target.etSingleNick = null;
    target.tvSingleBeSure = null;

    view2131297472.setOnClickListener(null);
    view2131297472 = null;
  }
}
