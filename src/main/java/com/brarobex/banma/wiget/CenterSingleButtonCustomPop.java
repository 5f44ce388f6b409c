/*
 * A centred one-button notice whose title, message and button label come from the constructor and
 * are bound in onCreate. The button only dismisses the popup and reports nothing back.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarobex.banma.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CenterSingleButtonCustomPop extends CenterPopupView implements View.OnClickListener {

    private String mTitle;
    private String mContent;
    private String mBeSure;

    public CenterSingleButtonCustomPop(@NonNull Context context, String title, String content, String beSure) {
        super(context);
        mTitle = title;
        mContent = content;
        mBeSure = beSure;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTipContent = findViewById(R.id.tv_tip_content);
        TextView tvBeSure = findViewById(R.id.btn_go_set_pwd);
        tvBeSure.setOnClickListener(this);
        TextView tvTitle = findViewById(R.id.tv_tip);
        tvTitle.setText(mTitle);
        tvTipContent.setText(mContent);
        tvBeSure.setText(mBeSure);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_single_button;
    }

    @Override
    public void onClick(View v) {
        // Closing the popup is the button's only effect; no result is passed to the caller.
        dismiss();
    }

}
