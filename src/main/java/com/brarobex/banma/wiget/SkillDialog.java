/*
 * Centered popup that inflates dialog_skill and wires its close button to dismiss in init, after
 * the base class has inflated the layout; it holds no data and reports nothing back.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.widget.ImageView;

import com.brarobex.banma.R;
import com.lxj.xpopup.core.CenterPopupView;

public class SkillDialog extends CenterPopupView {

    private ImageView mClose;

    public SkillDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        mClose = findViewById(R.id.btn_close);
        mClose.setOnClickListener(view -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_skill;
    }
}
