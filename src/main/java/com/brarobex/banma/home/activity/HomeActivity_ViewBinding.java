/*
 * Connects HomeActivity's annotated fields to views found under a source view and routes clicks on
 * the three tab containers to HomeActivity.onClick. The one-argument constructor uses the window's
 * decor view as the source. Each tab view is kept in a field so unbind can later detach its
 * listener. unbind clears every field and listener once and throws if called again.
 */
package com.brarobex.banma.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarobex.banma.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View homeTabView;
  private View momentsTabView;
  private View mineTabView;

  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and castView throw if an id is missing under source or a view has another
   * type. The layout must therefore hold all five ids, with the three tabs as LinearLayout and the
   * two markers as ImageView.
   */
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_home_tab_home, "field 'homeTabLl' and method 'onClick'");
    target.homeTabLl = Utils.castView(view, R.id.ll_home_tab_home, "field 'homeTabLl'", LinearLayout.class);
    homeTabView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap on a tab
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_tab_moments, "field 'momentsTabLl' and method 'onClick'");
    target.momentsTabLl = Utils.castView(view, R.id.ll_home_tab_moments, "field 'momentsTabLl'", LinearLayout.class);
    momentsTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_tab_mine, "field 'mineTabLl' and method 'onClick'");
    target.mineTabLl = Utils.castView(view, R.id.ll_home_tab_mine, "field 'mineTabLl'", LinearLayout.class);
    mineTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.momentUnread = Utils.findRequiredViewAsType(source, R.id.moment_unread, "field 'momentUnread'", ImageView.class);
    target.mineUnread = Utils.findRequiredViewAsType(source, R.id.mine_unread, "field 'mineUnread'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTabLl = null;
    target.momentsTabLl = null;
    target.mineTabLl = null;
    target.momentUnread = null;
    target.mineUnread = null;

    // The stored tab views are used here because the activity's own fields were just cleared.
    homeTabView.setOnClickListener(null);
    homeTabView = null;
    momentsTabView.setOnClickListener(null);
    momentsTabView = null;
    mineTabView.setOnClickListener(null);
    mineTabView = null;
  }
}
