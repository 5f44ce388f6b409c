/*
 * Bottom-sheet popup from dialog_judge with a right icon, an error icon and a cancel text. Both
 * icons dismiss the sheet and then pass the tapped view to one shared listener with a null
 * payload, so the receiver tells them apart by view id. Cancel only dismisses.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarobex.banma.R;
import com.brarobex.banma.callback.OnConfirmListener;
import com.lxj.xpopup.core.BottomPopupView;

public class JudgeBottomPop extends BottomPopupView {

    /**
     * Must be set before either icon is tapped, since both call it without a check.
     */
    private OnConfirmListener mOnConfirmListener = null;

    public JudgeBottomPop(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivRight = findViewById(R.id.iv_right);
        ImageView ivError = findViewById(R.id.iv_error);
        TextView tvCancel = findViewById(R.id.tv_cancel);

        ivRight.setOnClickListener(v -> {
            dismiss();
            mOnConfirmListener.OnConfirmListener(v, null);
        });

        ivError.setOnClickListener(v -> {
            dismiss();
            mOnConfirmListener.OnConfirmListener(v, null);
        });

        tvCancel.setOnClickListener(v -> dismiss());

    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        mOnConfirmListener = onConfirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_judge;
    }
}
