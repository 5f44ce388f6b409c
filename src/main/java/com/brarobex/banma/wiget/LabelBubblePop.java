/*
 * Small bubble attached to an anchor view, holding a single delete button from
 * layout_black_bubble. A tap calls onClickDelete if a listener is set, then dismisses the bubble
 * in every case.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.widget.TextView;

import com.brarobex.banma.R;
import com.lxj.xpopup.core.AttachPopupView;

public class LabelBubblePop extends AttachPopupView {

    private TextView mBtnDelete;
    private LabelBubbleListener mListener;

    public LabelBubblePop(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        mBtnDelete = findViewById(R.id.btn_delete);
        // The listener is optional here, so the bubble still closes when none was given.
        mBtnDelete.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onClickDelete();
            }
            dismiss();
        });
    }

    public void setListener(LabelBubbleListener listener) {
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_black_bubble;
    }

    public interface LabelBubbleListener {
        void onClickDelete();
    }
}
