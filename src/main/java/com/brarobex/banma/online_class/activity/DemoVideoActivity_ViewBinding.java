/*
 * Butter Knife binding for DemoVideoActivity. It finds the grid, the refresh layout and the commit
 * button by id in the given root, and wires the button to onClick(v) through a debouncing
 * listener. The button is held in its own field so unbind can remove that listener; unbind clears
 * all three fields and throws IllegalStateException on a second call.
 */
package com.brarobex.banma.online_class.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DemoVideoActivity_ViewBinding implements Unbinder {
  private DemoVideoActivity target;

  private View view7f09042e;

  public DemoVideoActivity_ViewBinding(DemoVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DemoVideoActivity_ViewBinding(final DemoVideoActivity target, View source) {
    this.target = target;

    View view;
    target.rvCommonBook = Utils.findRequiredViewAsType(source, R.id.rv_common_book, "field 'rvCommonBook'", RecyclerView.class);
    target.srfComment = Utils.findRequiredViewAsType(source, R.id.srf_comment, "field 'srfComment'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f09042e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed along so onClick can check its id.
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DemoVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommonBook = null;
    target.srfComment = null;
    target.tvCommit = null;

    view7f09042e.setOnClickListener(null);
    view7f09042e = null;
  }
}
