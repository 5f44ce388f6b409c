/*
 * Looks up the web_view WebView in the activity's decor view, or in a given root view, and stores
 * it in the webView field; unbind() clears it and may run only once.
 */
package com.brarobex.banma.webview;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;

public class PrivacyWebViewActivity_ViewBinding implements Unbinder {

    private PrivacyWebViewActivity target;

    public PrivacyWebViewActivity_ViewBinding(PrivacyWebViewActivity target) {

        this(target, target.getWindow().getDecorView());
    }

    public PrivacyWebViewActivity_ViewBinding(PrivacyWebViewActivity target, View sources) {

        this.target = target;
        target.webView = Utils.findRequiredViewAsType(sources, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {

        PrivacyWebViewActivity target = this.target;
        if (target == null) {
            // Thrown on a second unbind, because the first call nulls the stored target.
            throw new IllegalStateException("Bindings already cleared.");
        } else this.target = null;

        target.webView = null;

    }
}
