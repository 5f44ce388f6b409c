/*
 * Shows a small popup attached to another view with edit and delete buttons. Each button reports
 * its action to the optional listener and then dismisses the popup.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarobex.banma.R;
import com.lxj.xpopup.core.AttachPopupView;

public class ClassLabelBubble extends AttachPopupView {

    private TextView mBtnEdit;
    private TextView mBtnDelete;
    private ClassLabelBubbleListener mListener;
    public ClassLabelBubble(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        mBtnEdit=(TextView) findViewById(R.id.btn_edit);
        mBtnDelete=(TextView) findViewById(R.id.btn_delete);

        // The null check lets the bubble be used without a listener, and dismiss runs either way,
        // so the bubble closes after any tap.
        mBtnDelete.setOnClickListener(view ->{
            if (mListener!=null){mListener.onClickDelete();}
            dismiss();
        });

        mBtnEdit.setOnClickListener(view ->{
            if (mListener!=null){mListener.onClickEdit();}
            dismiss();
        });
    }
    public void setListener(ClassLabelBubbleListener listener){
        mListener=listener;
    }

    /**
     * The callbacks fire before dismiss, while the bubble is still showing.
     */
    public interface ClassLabelBubbleListener{
        void onClickEdit();
        void onClickDelete();
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_class_black_bubble;
    }
}
