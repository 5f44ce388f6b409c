/*
 * A clickable text span drawn in the paint's link colour with no underline or shadow. Subclasses
 * supply only the click action.
 */
package com.brarobex.banma.wiget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public abstract class NoLineColorSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        //设置颜色
        ds.setColor(ds.linkColor);
        //去除下划线
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }

    @Override
    public abstract void onClick(View view);
}
