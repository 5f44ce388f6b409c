/*
 * Binds AllLabelActivity's clear-history icon, both lists, the divider view and the refresh layout
 * to the activity's fields, and routes taps on the clear icon to onClick. unbind nulls those
 * fields, detaches the click listener and throws IllegalStateException on a second call. Lookups
 * use the window's decor view unless a root view is passed. Each missing id raises an exception
 * naming the field.
 */
package com.brarobex.banma.online_class.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllLabelActivity_ViewBinding implements Unbinder {
  private AllLabelActivity target;

  /**
   * Kept only so unbind can detach the listener from the clear icon.
   */
  private View ivHistoryClearView;

  @UiThread
  public AllLabelActivity_ViewBinding(AllLabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllLabelActivity_ViewBinding(final AllLabelActivity target, View source) {
    this.target = target;

    View view;
    target.rvAllLabel = Utils.findRequiredViewAsType(source, R.id.rv_all_label, "field 'rvAllLabel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_history_clear, "field 'ivHistoryClear' and method 'onClick'");
    target.ivHistoryClear = Utils.castView(view, R.id.iv_history_clear, "field 'ivHistoryClear'", ImageView.class);
    ivHistoryClearView = view;
    // Debounced, so taps arriving too close together reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.vDiv = Utils.findRequiredView(source, R.id.v_div, "field 'vDiv'");
    target.smRefresh = Utils.findRequiredViewAsType(source, R.id.sm_refresh, "field 'smRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllLabelActivity target = this.target;
    // The target is nulled right after this check, so a repeated unbind always lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllLabel = null;
    target.ivHistoryClear = null;
    target.rvHistory = null;
    target.vDiv = null;
    target.smRefresh = null;

    ivHistoryClearView.setOnClickListener(null);
    ivHistoryClearView = null;
  }
}
