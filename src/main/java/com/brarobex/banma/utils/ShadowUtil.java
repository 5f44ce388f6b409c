/*
 * Gives a view a shadowed background through ShadowHelper with fixed geometry: a 4dp corner radius
 * converted to pixels for the Context, X offset 0 and Y offset 10.
 */
package com.brarobex.banma.utils;

import android.content.Context;
import android.view.View;

import com.brarobex.banma.shadow.ShadowConfig;
import com.brarobex.banma.shadow.ShadowHelper;
import com.jalsarex.rootlibs.utils.DisplayUtil;

public class ShadowUtil {
    public static void setShadowBg(Context context, int background, int shadowColor, View clickView) {
        ShadowHelper.setShadowBgForView(clickView, new ShadowConfig.Builder()
                .setColor(background)
                .setShadowColor(shadowColor)
                .setRadius(DisplayUtil.dp2px(context, 4))
                .setOffsetX(0)
                .setOffsetY(10));
    }
}
