/*
 * Looks up the ll_container LinearLayout in the activity's decor view, or in a given root view,
 * and stores it in mLinearLayout; unbind() clears that field and may run only once.
 */
package com.brarobex.banma.webview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;

public class CommonWebViewActivity_ViewBinding implements Unbinder {

    private CommonWebViewActivity target;

    public CommonWebViewActivity_ViewBinding(CommonWebViewActivity target) {

        this(target, target.getWindow().getDecorView());
    }

    public CommonWebViewActivity_ViewBinding(CommonWebViewActivity target, View sources) {

        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not a LinearLayout, so
        // a bad layout fails at bind time.
        target.mLinearLayout = Utils.findRequiredViewAsType(sources, R.id.ll_container, "field 'mLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {

        CommonWebViewActivity target = this.target;
        // A second unbind throws, because the first call clears the stored target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else this.target = null;

        target.mLinearLayout = null;
    }
}
