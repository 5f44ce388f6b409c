/*
 * Connects each @BindView field of RecommendReadDetailActivity to its view in the inflated layout,
 * and sets the activity's onClick as the listener on the three clickable views. Every lookup is
 * required, so a missing id or a view of the wrong type makes construction fail. The constructor
 * and unbind form a pair: unbind nulls every field it set and removes every listener it added. A
 * second call to unbind is rejected.
 */
package com.brarobex.banma.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarobex.banma.R;

public class RecommendReadDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields. It is set to null once unbinding starts.
   */
  private RecommendReadDetailActivity target;

  /**
   * Each of the three View fields keeps a clickable view so unbind can remove its listener later.
   */
  private View tvAlreadyEnrollView;

  private View ivBackView;

  private View ivShareView;

  public RecommendReadDetailActivity_ViewBinding(RecommendReadDetailActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendReadDetailActivity_ViewBinding(final RecommendReadDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView. The quoted text names the field in
    // that error.
    target.tvRecommendDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_detail_title, "field 'tvRecommendDetailTitle'", TextView.class);
    target.tvRecommendDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_recommend_detail_content, "field 'tvRecommendDetailContent'", TextView.class);
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", ImageView.class);
    target.tvActivityWeek = Utils.findRequiredViewAsType(source, R.id.tv_activity_week, "field 'tvActivityWeek'", TextView.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
    target.tvActivityAddress = Utils.findRequiredViewAsType(source, R.id.tv_activity_address, "field 'tvActivityAddress'", TextView.class);
    target.tvLogoName = Utils.findRequiredViewAsType(source, R.id.tv_logo_name, "field 'tvLogoName'", TextView.class);
    target.tvLogoContent = Utils.findRequiredViewAsType(source, R.id.tv_logo_content, "field 'tvLogoContent'", TextView.class);
    // This view is both a field and an onClick source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_already_enroll, "field 'tvAlreadyEnroll' and method 'onClick'");
    target.tvAlreadyEnroll = Utils.castView(view, R.id.tv_already_enroll, "field 'tvAlreadyEnroll'", TextView.class);
    tvAlreadyEnrollView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, then forwards
    // to the activity's onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are fields only and get no listener.
    target.llId = Utils.findRequiredViewAsType(source, R.id.ll_id, "field 'llId'", LinearLayout.class);
    target.ivArm = Utils.findRequiredViewAsType(source, R.id.iv_arm, "field 'ivArm'", ImageView.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivDetailBg = Utils.findRequiredViewAsType(source, R.id.iv_detail_bg, "field 'ivDetailBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecommendReadDetailActivity target = this.target;
    // Reading target into a local first lets the null check catch a second unbind before anything
    // else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so later calls see the bindings as gone.
    this.target = null;

    target.tvRecommendDetailTitle = null;
    target.tvRecommendDetailContent = null;
    target.ivMap = null;
    target.tvActivityWeek = null;
    target.tvActivityTime = null;
    target.tvActivityAddress = null;
    target.tvLogoName = null;
    target.tvLogoContent = null;
    target.tvAlreadyEnroll = null;
    target.ivBack = null;
    target.ivShare = null;
    target.llId = null;
    target.ivArm = null;
    target.ivAddress = null;
    target.ivLogo = null;
    target.ivDetailBg = null;

    // The anonymous listeners hold the activity. Removing them stops the views from keeping it
    // reachable after unbinding.
    tvAlreadyEnrollView.setOnClickListener(null);
    tvAlreadyEnrollView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
