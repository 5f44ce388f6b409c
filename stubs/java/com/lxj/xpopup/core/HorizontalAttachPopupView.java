// Stand-in for XPopup (com.lxj.xpopup), which is not served here. It has only the members the app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

/**
 * Content beside the builder's atView: on its right (on its left when there is no room), offsetX
 * away from it, centred on it vertically and shifted by offsetY.
 */
public abstract class HorizontalAttachPopupView extends AttachPopupView {

    public HorizontalAttachPopupView(Context context) {
        super(context);
    }

    @Override
    void place(View content) {
        int[] a = anchorOrigin();
        if (a == null) {
            return;
        }
        View anchor = popupInfo.anchor;
        float x = a[0] + anchor.getWidth() + popupInfo.offsetX;
        if (x + content.getWidth() > getWidth()) {
            x = a[0] - content.getWidth() - popupInfo.offsetX;
        }
        float y = a[1] + (anchor.getHeight() - content.getHeight()) / 2f + popupInfo.offsetY;
        content.setX(clamp(x, content.getWidth(), getWidth()));
        content.setY(clamp(y, content.getHeight(), getHeight()));
    }
}
