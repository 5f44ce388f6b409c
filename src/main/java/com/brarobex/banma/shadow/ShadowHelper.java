/*
 * Gives a view a background drawn by a ShadowDrawable built from a ShadowConfig.Builder, after
 * switching the view to software rendering.
 */
package com.brarobex.banma.shadow;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ShadowHelper {
    public static void setShadowBgForView(View view, ShadowConfig.Builder shadowConfigBuilder) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ShadowDrawable shadowDrawable = shadowConfigBuilder.builder();
        ViewCompat.setBackground(view, shadowDrawable);
    }
}
