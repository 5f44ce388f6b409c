/*
 * Looks up AccountBindActivity's views under a root view and writes each one into the matching
 * activity field. The five row containers rl_phone, rl_wx, rl_qq, rl_wb and rl_db are also wired
 * to the activity's onClick(View). The binding keeps the activity and those five clickable views
 * so that unbind() can later null every field and detach every listener. A missing id or a view of
 * the wrong type makes the constructor throw, with the quoted field name in the message. unbind()
 * works once, and a second call throws.
 */
package com.brarobex.banma.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarobex.banma.R;

public class AccountBindActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind() sets this to null to mark the binding as
     * cleared.
     */
    private AccountBindActivity target;

    /**
     * Kept only so unbind() can remove the listener from the rl_phone row; the four View fields
     * below do the same for rl_wx, rl_qq, rl_wb and rl_db, in that order.
     */
    private View view2131296542;

    private View view2131296531;

    private View view2131296537;

    private View view2131296556;

    private View view2131296521;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole window;
     * the content layout must already be in place or the required lookups throw.
     */
    public AccountBindActivity_ViewBinding(AccountBindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each clickable row is fetched once with findRequiredView, cast to RelativeLayout for the
     * activity field, and the same instance is kept for unbinding.
     */
    public AccountBindActivity_ViewBinding(final AccountBindActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onClick'");
        target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
        view2131296542 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks and passes the clicked view to
        // target.onClick; the other four rows repeat this pattern.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
        target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
        target.tvWxName = Utils.findRequiredViewAsType(source, R.id.tv_wx_name, "field 'tvWxName'", TextView.class);
        target.ivRightWx = Utils.findRequiredViewAsType(source, R.id.iv_right_wx, "field 'ivRightWx'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_wx, "field 'rlWx' and method 'onClick'");
        target.rlWx = Utils.castView(view, R.id.rl_wx, "field 'rlWx'", RelativeLayout.class);
        view2131296531 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
        target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
        target.ivRightQq = Utils.findRequiredViewAsType(source, R.id.iv_right_qq, "field 'ivRightQq'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_qq, "field 'rlQq' and method 'onClick'");
        target.rlQq = Utils.castView(view, R.id.rl_qq, "field 'rlQq'", RelativeLayout.class);
        view2131296537 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivWb = Utils.findRequiredViewAsType(source, R.id.iv_wb, "field 'ivWb'", ImageView.class);
        target.tvWb = Utils.findRequiredViewAsType(source, R.id.tv_wb, "field 'tvWb'", TextView.class);
        target.ivRightWb = Utils.findRequiredViewAsType(source, R.id.iv_right_wb, "field 'ivRightWb'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_wb, "field 'rlWb' and method 'onClick'");
        target.rlWb = Utils.castView(view, R.id.rl_wb, "field 'rlWb'", RelativeLayout.class);
        view2131296556 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivDb = Utils.findRequiredViewAsType(source, R.id.iv_db, "field 'ivDb'", ImageView.class);
        target.tvDb = Utils.findRequiredViewAsType(source, R.id.tv_db, "field 'tvDb'", TextView.class);
        target.ivRightDb = Utils.findRequiredViewAsType(source, R.id.iv_right_db, "field 'ivRightDb'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_db, "field 'rlDb' and method 'onClick'");
        target.rlDb = Utils.castView(view, R.id.rl_db, "field 'rlDb'", RelativeLayout.class);
        view2131296521 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The id is tv_telephone while the field is tvPhone; the id, not the field name, decides
        // which view gets bound.
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvPhone'", TextView.class);
        target.tvWxBindName = Utils.findRequiredViewAsType(source, R.id.tv_wx_bind_name, "field 'tvWxBindName'", TextView.class);
        target.phoneBind = Utils.findRequiredViewAsType(source, R.id.phone_bind, "field 'phoneBind'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local and nulling the field first means any later call sees null
        // and throws, so clearing happens at most once.
        AccountBindActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every activity reference to a bound view, all twenty-one fields set in the
        // constructor.
        target.rlPhone = null;
        target.ivWx = null;
        target.tvWx = null;
        target.tvWxName = null;
        target.ivRightWx = null;
        target.rlWx = null;
        target.ivQq = null;
        target.tvQq = null;
        target.ivRightQq = null;
        target.rlQq = null;
        target.ivWb = null;
        target.tvWb = null;
        target.ivRightWb = null;
        target.rlWb = null;
        target.ivDb = null;
        target.tvDb = null;
        target.ivRightDb = null;
        target.rlDb = null;
        target.tvPhone = null;
        target.tvWxBindName = null;
        target.phoneBind = null;

        // Each listener is detached before its stored view is dropped; the anonymous listeners
        // capture the activity, so this cuts the link from the views back to it.
        view2131296542.setOnClickListener(null);
        view2131296542 = null;
        view2131296531.setOnClickListener(null);
        view2131296531 = null;
        view2131296537.setOnClickListener(null);
        view2131296537 = null;
        view2131296556.setOnClickListener(null);
        view2131296556 = null;
        view2131296521.setOnClickListener(null);
        view2131296521 = null;
    }
}
