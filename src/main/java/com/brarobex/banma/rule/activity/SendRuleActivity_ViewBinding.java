/*
 * ButterKnife binding for SendRuleActivity. The constructor looks up each view by id under a
 * source view, assigns it to the activity's field, and gives iv_switch, ll_difficult and ll_sign a
 * click listener that forwards to the activity's onClick. unbind reverses this by nulling every
 * bound field and detaching the three listeners. It can run only once per binding.
 */
package com.brarobex.banma.rule.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.brarobex.banma.common.widget.FlowLayout;

public class SendRuleActivity_ViewBinding implements Unbinder {
    private SendRuleActivity target;

    /**
     * Kept only so that unbind can remove the click listeners from the exact views it set them on.
     */
    private View viewIvSwitch;
    private View viewLlDifficult;
    private View viewLlSign;

    public SendRuleActivity_ViewBinding(SendRuleActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public SendRuleActivity_ViewBinding(final SendRuleActivity target, View source) {
        this.target = target;

        target.llQuestionNumber = Utils.findRequiredViewAsType(source, R.id.ll_question_number, "field 'llQuestionNumber'", LinearLayout.class);
        // findRequiredView throws if the id is absent; the description names both the field and
        // the handler in the error.
        View view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onClick'");
        target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
        this.viewIvSwitch = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
        // been handled, so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.llSwitch = Utils.findRequiredViewAsType(source, R.id.ll_switch, "field 'llSwitch'", LinearLayout.class);
        target.tvChoiceDifficult = Utils.findRequiredViewAsType(source, R.id.tv_choice_difficult, "field 'tvChoiceDifficult'", TextView.class);
        target.tvRuleChoice = Utils.findRequiredViewAsType(source, R.id.tv_rule_choice, "field 'tvRuleChoice'", TextView.class);
        target.tvChoiceSign = Utils.findRequiredViewAsType(source, R.id.tv_choice_sign, "field 'tvChoiceSign'", TextView.class);
        target.flRule = Utils.findRequiredViewAsType(source, R.id.fl_rule, "field 'flRule'", FlowLayout.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_difficult, "field 'llDifficult' and method 'onClick'");
        target.llDifficult = Utils.castView(view, R.id.ll_difficult, "field 'llDifficult'", LinearLayout.class);
        this.viewLlDifficult = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sign, "field 'llSign' and method 'onClick'");
        target.llSign = Utils.castView(view, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
        this.viewLlSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SendRuleActivity target = this.target;
        // The target is cleared below, so a second call lands here instead of nulling fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llQuestionNumber = null;
        target.ivSwitch = null;
        target.llSwitch = null;
        target.tvChoiceDifficult = null;
        target.tvRuleChoice = null;
        target.tvChoiceSign = null;
        target.flRule = null;
        target.tvRule = null;
        target.llDifficult = null;
        target.llSign = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // back into the activity.
        this.viewIvSwitch.setOnClickListener(null);
        this.viewIvSwitch = null;
        this.viewLlDifficult.setOnClickListener(null);
        this.viewLlDifficult = null;
        this.viewLlSign.setOnClickListener(null);
        this.viewLlSign = null;
    }
}
