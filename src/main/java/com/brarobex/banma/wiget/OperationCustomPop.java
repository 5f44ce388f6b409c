/*
 * Shows a centred popup with a text field and cancel and confirm buttons. Confirm passes the
 * trimmed text to a callback.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.brarobex.banma.R;
import com.brarobex.banma.callback.OnConfirmListener;
import com.lxj.xpopup.core.CenterPopupView;

public class OperationCustomPop extends CenterPopupView implements View.OnClickListener {

    OnConfirmListener mOnConfirmListener = null;

    public OperationCustomPop(Context context) {
        super(context);
    }

    private EditText edTipContent = null;

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_be_sure).setOnClickListener(this);
        edTipContent = (EditText) findViewById(R.id.ed_tip_content);
    }

    @Override
    public void onClick(View view) {
        // Both buttons dismiss the popup, but on confirm the field is still read after dismiss.
        // Trimming means whitespace-only input arrives as an empty string. Confirm calls the
        // listener without a null check, so one must be set first.
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_be_sure:
                dismiss();
                String tipContent = edTipContent.getText().toString().trim();
                mOnConfirmListener.OnConfirmListener(view,tipContent);
                break;
        }
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        mOnConfirmListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_content_back;
    }
}
