/*
 * Binds the class preview screen's list and refresh container to the activity's fields by view id,
 * and clears both fields again when unbind is called.
 */
package com.brarobex.banma.my_student.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PreViewClassNameActivity_ViewBinding implements Unbinder {
    private PreViewClassNameActivity target;

    /**
     * Uses the window's decor view as the root, so the content view must already be set, or the
     * required lookups throw.
     */
    public PreViewClassNameActivity_ViewBinding(PreViewClassNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PreViewClassNameActivity_ViewBinding(PreViewClassNameActivity target, View source) {
        this.target = target;

        target.rvCommon = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'rvCommon'", RecyclerView.class);
        target.smCommonRefresh = Utils.findRequiredViewAsType(source, R.id.sm_common_refresh, "field 'smCommonRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PreViewClassNameActivity target = this.target;
        // A second unbind throws here; the target is dropped before its fields are cleared, so
        // this binding no longer holds the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCommon = null;
        target.smCommonRefresh = null;
    }
}
