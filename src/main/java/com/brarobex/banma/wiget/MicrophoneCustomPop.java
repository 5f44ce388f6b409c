/*
 * Shows an attached popup with owner and student rows; their clicks go to one callback, and their
 * selected look is set from outside. The popup keeps no selection state of its own: the caller
 * receives the click, decides the new state, and calls setOwner or setStudent to redraw it.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarobex.banma.R;
import com.brarobex.banma.callback.OnConfirmListener;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.jalsarex.rootlibs.utils.DisplayUtil;

public class MicrophoneCustomPop extends HorizontalAttachPopupView {
    private ImageView ivOwner, ivStudent;
    LinearLayout llOwner, llStudent;

    public MicrophoneCustomPop(Context context) {
        super(context);
    }

    OnConfirmListener micConfirmListener;

    @Override
    protected void init() {
        super.init();
        llOwner = findViewById(R.id.ll_owner);
        llStudent = findViewById(R.id.ll_student);
        ivOwner = findViewById(R.id.iv_owner);
        ivStudent = findViewById(R.id.iv_student);
        // Both rows report through the same callback with a null payload, so the caller tells them
        // apart by the clicked view. With no callback set, a click does nothing.
        llOwner.setOnClickListener(v -> {
            if (micConfirmListener != null) {
                micConfirmListener.OnConfirmListener(v, null);
            }
        });
        llStudent.setOnClickListener(v -> {
            if (micConfirmListener != null) {
                micConfirmListener.OnConfirmListener(v, null);
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        return DisplayUtil.dp2px(getContext(), 210);
    }

    /**
     * Only changes drawables. It works only after init, because the row views are bound there.
     */
    public void setOwner(boolean isSelect) {
        if (isSelect) {
            llOwner.setBackgroundResource(R.drawable.bg_shape_border_yl_22);
            ivOwner.setImageResource(R.drawable.green_circle_5a_12);
        } else {
            llOwner.setBackgroundResource(R.drawable.bg_shape_border_dd_22);
            ivOwner.setImageResource(R.drawable.gray_circle_c7_8);
        }
    }

    public void setStudent(boolean isSelect) {
        if (isSelect) {
            llStudent.setBackgroundResource(R.drawable.bg_shape_border_yl_22);
            ivStudent.setImageResource(R.drawable.green_circle_5a_12);
        } else {
            llStudent.setBackgroundResource(R.drawable.bg_shape_border_dd_22);
            ivStudent.setImageResource(R.drawable.gray_circle_c7_8);
        }
    }

    /**
     * This overloads View.setOnClickListener with a different parameter type. It stores the popup
     * callback and leaves the view's own click listener untouched.
     */
    public void setOnClickListener(OnConfirmListener micConfirmListener) {
        this.micConfirmListener = micConfirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_microphone;
    }
}
