/*
 * Fills MineFragment's two view fields in the constructor and clears them in unbind;
 * findRequiredViewAsType throws when an id is missing or has another view class.
 */
package com.brarobex.banma.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Butter Knife binder for MineFragment: the refresh layout and its list.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.smMineRefresh = Utils.findRequiredViewAsType(source, R.id.sm_mine_refresh, "field 'smMineRefresh'", SmartRefreshLayout.class);
    target.rvMine = Utils.findRequiredViewAsType(source, R.id.rv_mine, "field 'rvMine'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Nulling target makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's hold on its views after unbind.
    target.smMineRefresh = null;
    target.rvMine = null;
  }
}
