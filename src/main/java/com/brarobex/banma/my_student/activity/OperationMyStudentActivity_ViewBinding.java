/*
 * Binds OperationMyStudentActivity's five view fields by id and routes clicks on the two bottom
 * buttons to its onClick, where they are told apart by view id. The two button views are kept in
 * fields so that unbind can remove their click listeners as well as clear the activity's fields.
 */
package com.brarobex.banma.my_student.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OperationMyStudentActivity_ViewBinding implements Unbinder {
  private OperationMyStudentActivity target;

  private View productRecommendView;

  private View feedBackRecommendView;

  public OperationMyStudentActivity_ViewBinding(OperationMyStudentActivity target) {
    // The decor view is the lookup root, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public OperationMyStudentActivity_ViewBinding(final OperationMyStudentActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvOperationWork = Utils.findRequiredViewAsType(source, R.id.rv_operation_work, "field 'rvOperationWork'", RecyclerView.class);
    // The button is first looked up as a plain View, so the same reference can be cast into the
    // field and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.btv_product_recommend, "field 'btvProductRecommend' and method 'onClick'");
    target.btvProductRecommend = Utils.castView(view, R.id.btv_product_recommend, "field 'btvProductRecommend'", TextView.class);
    productRecommendView = view;
    // Debounced listener: further clicks are ignored until the main thread has finished handling
    // the first, so one burst of taps calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btv_feed_back_recommend, "field 'btvFeedBackRecommend' and method 'onClick'");
    target.btvFeedBackRecommend = Utils.castView(view, R.id.btv_feed_back_recommend, "field 'btvFeedBackRecommend'", TextView.class);
    feedBackRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llMusicScore = Utils.findRequiredViewAsType(source, R.id.ll_music_score, "field 'llMusicScore'", LinearLayout.class);
    target.smCommonRefresh = Utils.findRequiredViewAsType(source, R.id.sm_common_refresh, "field 'smCommonRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OperationMyStudentActivity target = this.target;
    // Throws on a second unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOperationWork = null;
    target.btvProductRecommend = null;
    target.btvFeedBackRecommend = null;
    target.llMusicScore = null;
    target.smCommonRefresh = null;

    // Listeners are removed so the button views stop referencing the activity through them.
    productRecommendView.setOnClickListener(null);
    productRecommendView = null;
    feedBackRecommendView.setOnClickListener(null);
    feedBackRecommendView = null;
  }
}
