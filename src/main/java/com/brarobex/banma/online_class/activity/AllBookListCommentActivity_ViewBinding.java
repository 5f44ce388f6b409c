/*
 * Connects the views of AllBookListCommentActivity's layout to its fields and routes taps on the
 * back icon and the bottom button to its onClick. unbind undoes all of it. The one-argument
 * constructor looks views up in the window's decor view; the two-argument one searches the given
 * root. Each required lookup throws an exception naming the field when its id is missing from the
 * layout.
 */
package com.brarobex.banma.online_class.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllBookListCommentActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, which is how a second unbind is detected.
   */
  private AllBookListCommentActivity target;

  /**
   * Kept so unbind can remove the click listeners; the activity's fields are cleared separately.
   */
  private View ivCommonBackView;

  private View tvCommonBtnView;

  @UiThread
  public AllBookListCommentActivity_ViewBinding(AllBookListCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllBookListCommentActivity_ViewBinding(final AllBookListCommentActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvCommonBook = Utils.findRequiredViewAsType(source, R.id.rv_common_book, "field 'rvCommonBook'", RecyclerView.class);
    target.srfComment = Utils.findRequiredViewAsType(source, R.id.srf_comment, "field 'srfComment'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onClick'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackView = view;
    // DebouncingOnClickListener drops taps that follow each other too closely, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_btn, "field 'tvCommonBtn' and method 'onClick'");
    target.tvCommonBtn = Utils.castView(view, R.id.tv_common_btn, "field 'tvCommonBtn'", TextView.class);
    tvCommonBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllBookListCommentActivity target = this.target;
    // A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommonBook = null;
    target.srfComment = null;
    target.ivCommonBack = null;
    target.tvCommonBtn = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    tvCommonBtnView.setOnClickListener(null);
    tvCommonBtnView = null;
  }
}
