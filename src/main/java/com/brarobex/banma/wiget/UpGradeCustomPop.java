/*
 * Shows a centred notice with two buttons that share one click handler.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.brarobex.banma.R;
import com.brarobex.banma.utils.MarketUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * New-version notice. "Update" opens the app's page in the app market;
 * both buttons close the dialog.
 */
public class UpGradeCustomPop extends CenterPopupView implements View.OnClickListener {

    public UpGradeCustomPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_up_grade;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_up_grade_cancel).setOnClickListener(this);
        findViewById(R.id.tv_up_grade_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the OK button opens the market, passing this app's own package name. Every click
        // then closes the dialog, so cancel only dismisses it.
        if (v.getId() == R.id.tv_up_grade_ok) {
            MarketUtils.goToMarket(getContext(), getContext().getPackageName());
        }
        dismiss();
    }
}
