/*
 * Looks up BindingInputVerifyActivity's code input, resend button and tip text under a root view.
 * It routes clicks on tv_verification_code to the activity's no-argument onClick(). unbind()
 * clears the three fields and the listener, and may be called only once.
 */
package com.brarobex.banma.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.brarobex.banma.wiget.CodeEditText;

public class BindingInputVerifyActivity_ViewBinding implements Unbinder {
    private BindingInputVerifyActivity target;

    private View view2131297522;

    public BindingInputVerifyActivity_ViewBinding(BindingInputVerifyActivity target) {
        // Searches the window's decor view, so the activity's layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public BindingInputVerifyActivity_ViewBinding(final BindingInputVerifyActivity target, View source) {
        this.target = target;

        View view;
        target.codeEditText = Utils.findRequiredViewAsType(source, R.id.ce_input, "field 'codeEditText'", CodeEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'tvVerificationCode' and method 'onClick'");
        target.tvVerificationCode = Utils.castView(view, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
        view2131297522 = view;
        // The clicked view is not passed on because the activity's onClick takes no arguments;
        // rapid repeat clicks are suppressed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tvVerificationTip = Utils.findRequiredViewAsType(source, R.id.tv_verification_tip, "field 'tvVerificationTip'", TextView.class);
    }

    @Override
    public void unbind() {
        BindingInputVerifyActivity target = this.target;
        // A second call throws because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.codeEditText = null;
        target.tvVerificationCode = null;
        target.tvVerificationTip = null;

        view2131297522.setOnClickListener(null);
        view2131297522 = null;
    }
}
