/*
 * Uses ButterKnife to bind RuleSettingActivity's five views by id. Clicks on the reduce, add,
 * difficulty and tag views go to the activity's onClick, which tells them apart by view id. Each
 * clickable view is kept in its own field so that unbind can remove its listener later. unbind
 * clears the activity's view fields and all four listeners, and it may run only once.
 */
package com.brarobex.banma.rule.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.brarobex.banma.common.widget.FlowLayout;

public class RuleSettingActivity_ViewBinding implements Unbinder {
  private RuleSettingActivity target;

  private View reduceClickView;
  private View addClickView;
  private View ruleChoiceClickView;
  private View flRuleClickView;

  public RuleSettingActivity_ViewBinding(RuleSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RuleSettingActivity_ViewBinding(final RuleSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and castView then checks the type.
    // A layout that drops or retypes one of these views therefore fails here at bind time, not on
    // first use.
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onClick'");
    target.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    reduceClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so near-simultaneous taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tv_number has no click handler, so only its field is set.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule_choice, "field 'tvRuleChoice' and method 'onClick'");
    target.tvRuleChoice = Utils.castView(view, R.id.tv_rule_choice, "field 'tvRuleChoice'", TextView.class);
    ruleChoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_rule, "field 'flRule' and method 'onClick'");
    target.flRule = Utils.castView(view, R.id.fl_rule, "field 'flRule'", FlowLayout.class);
    flRuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RuleSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReduce = null;
    target.tvNumber = null;
    target.ivAdd = null;
    target.tvRuleChoice = null;
    target.flRule = null;

    // Each listener holds target, so removing the listeners lets the views stop referring back to
    // the activity after unbind.
    reduceClickView.setOnClickListener(null);
    reduceClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    ruleChoiceClickView.setOnClickListener(null);
    ruleChoiceClickView = null;
    flRuleClickView.setOnClickListener(null);
    flRuleClickView = null;
  }
}
