/*
 * A centred two-button dialog whose title, message and both button labels are passed to the
 * constructor and bound in onCreate. Both buttons report to the same OnConfirmListener with null
 * data, so the caller must tell them apart by view id. The dialog is never dismissed here, so
 * closing it is left to the caller.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarobex.banma.R;
import com.brarobex.banma.callback.OnConfirmListener;
import com.lxj.xpopup.core.CenterPopupView;

public class CenterCustomPop extends CenterPopupView implements View.OnClickListener {

    OnConfirmListener onConfirmListener;
    private String mTitle;
    private String mContent;
    private String mExist;
    private String mBeSure;

    public CenterCustomPop(@NonNull Context context,String title,String content, String exist, String beSure) {
        super(context);
        mTitle = title;
        mContent = content;
        mExist = exist;
        mBeSure = beSure;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTipContent = findViewById(R.id.tv_tip_content);
        TextView tvExist = findViewById(R.id.btn_exist);
        tvExist.setOnClickListener(this);
        TextView tvBeSure = findViewById(R.id.btn_go_set_pwd);
        tvBeSure.setOnClickListener(this);
        TextView tvTitle = findViewById(R.id.tv_tip);
        tvTitle.setText(mTitle);
        tvTipContent.setText(mContent);
        tvExist.setText(mExist);
        tvBeSure.setText(mBeSure);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_setting_pwd;
    }

    @Override
    public void onClick(View v) {
        // The listener must be set before the dialog is shown, since a click calls it without a
        // check.
        onConfirmListener.OnConfirmListener(v,null);
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener){
        onConfirmListener = confirmListener;
    }

}
