/*
 * Looks up the tab strip and ViewPager under a source view, which defaults to the window's decor
 * view, and assigns them to RecommendReadActivity's fields. unbind nulls both fields and throws if
 * called twice.
 */
package com.brarobex.banma.home.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.flyco.tablayout.SlidingTabLayout;

public class RecommendReadActivity_ViewBinding implements Unbinder {
  private RecommendReadActivity target;

  public RecommendReadActivity_ViewBinding(RecommendReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendReadActivity_ViewBinding(RecommendReadActivity target, View source) {
    this.target = target;

    // Throws if either id is missing under source or a view found has a different type.
    target.tlMyStudy = Utils.findRequiredViewAsType(source, R.id.tl_my_study, "field 'tlMyStudy'", SlidingTabLayout.class);
    target.vpMyContainer = Utils.findRequiredViewAsType(source, R.id.vp_my_container, "field 'vpMyContainer'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RecommendReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlMyStudy = null;
    target.vpMyContainer = null;
  }
}
