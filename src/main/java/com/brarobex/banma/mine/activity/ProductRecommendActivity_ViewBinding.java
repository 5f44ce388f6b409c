/*
 * Binds five views into ProductRecommendActivity's fields and forwards taps on btn_submit, with
 * the clicked view, to onClick(View), which switches on its id. unbind nulls those fields, removes
 * the listener and throws if it is called a second time.
 */
package com.brarobex.banma.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarobex.banma.R;

public class ProductRecommendActivity_ViewBinding implements Unbinder {
  private ProductRecommendActivity target;

  /**
   * Kept only so unbind can detach the submit button's listener.
   */
  private View btnSubmitView;

  public ProductRecommendActivity_ViewBinding(ProductRecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductRecommendActivity_ViewBinding(final ProductRecommendActivity target, View source) {
    this.target = target;

    View view;
    target.edProductContent = Utils.findRequiredViewAsType(source, R.id.ed_product_content, "field 'edProductContent'", EditText.class);
    target.tvProductNumber = Utils.findRequiredViewAsType(source, R.id.tv_product_number, "field 'tvProductNumber'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.edProductPhone = Utils.findRequiredViewAsType(source, R.id.ed_product_phone, "field 'edProductPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    // The debouncing listener turns rapid repeat taps into a single submit call, which keeps a
    // double tap from sending twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductRecommendActivity target = this.target;
    // Throws on a repeated unbind, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edProductContent = null;
    target.tvProductNumber = null;
    target.rvProduct = null;
    target.edProductPhone = null;
    target.btnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
