/*
 * Binds AllMusicScoreActivity's list and refresh layout to its fields, searching the window's
 * decor view unless a root view is given. A missing id throws an exception naming the field.
 * unbind sets both fields back to null and throws IllegalStateException if called again. No click
 * handlers are attached.
 */
package com.brarobex.banma.online_class.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllMusicScoreActivity_ViewBinding implements Unbinder {
  private AllMusicScoreActivity target;

  @UiThread
  public AllMusicScoreActivity_ViewBinding(AllMusicScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllMusicScoreActivity_ViewBinding(AllMusicScoreActivity target, View source) {
    this.target = target;

    target.rvCommon = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'rvCommon'", RecyclerView.class);
    target.smCommonRefresh = Utils.findRequiredViewAsType(source, R.id.sm_common_refresh, "field 'smCommonRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllMusicScoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means a second unbind fails the check above.
    this.target = null;

    target.rvCommon = null;
    target.smCommonRefresh = null;
  }
}
