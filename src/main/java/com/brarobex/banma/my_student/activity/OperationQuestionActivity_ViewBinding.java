/*
 * Binds the question screen's list and its refresh container to the activity's fields by view id,
 * and clears both fields again when unbind is called.
 */
package com.brarobex.banma.my_student.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OperationQuestionActivity_ViewBinding implements Unbinder {
    private OperationQuestionActivity target;

    /**
     * Looks the views up in the window's decor view, so this must run after the activity has set
     * its content view, or the required lookups throw.
     */
    public OperationQuestionActivity_ViewBinding(OperationQuestionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OperationQuestionActivity_ViewBinding(OperationQuestionActivity target, View source) {
        this.target = target;

        target.rvCommon = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'rvCommon'", RecyclerView.class);
        target.smCommonRefresh = Utils.findRequiredViewAsType(source, R.id.sm_common_refresh, "field 'smCommonRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OperationQuestionActivity target = this.target;
        // A second unbind throws here; the target is dropped before the fields are cleared, so
        // this binding stops holding the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCommon = null;
        target.smCommonRefresh = null;
    }
}
