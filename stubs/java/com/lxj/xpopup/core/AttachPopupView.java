// Stand-in for XPopup (com.lxj.xpopup), which is not served here. It has only the members the app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Content below the builder's atView (above it when PopupPosition.Top is set or there is no room
 * below), shifted by offsetX/offsetY, left-aligned with it or centred on it (isCenterHorizontal).
 */
public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    int gravity() {
        return Gravity.TOP | Gravity.START;
    }

    /** The anchor's left and top in this view's coordinates, or null without an anchor. */
    int[] anchorOrigin() {
        View anchor = popupInfo == null ? null : popupInfo.anchor;
        if (anchor == null) {
            return null;
        }
        int[] at = new int[2];
        int[] me = new int[2];
        anchor.getLocationInWindow(at);
        getLocationInWindow(me);
        return new int[]{at[0] - me[0], at[1] - me[1]};
    }

    static float clamp(float value, int size, int room) {
        return Math.max(0, Math.min(value, room - size));
    }

    @Override
    void place(View content) {
        int[] a = anchorOrigin();
        if (a == null) {
            return;
        }
        View anchor = popupInfo.anchor;
        // Left edges align whenever the popup is not centred, where the library aligns right edges
        // for an anchor in the window's right half.
        float x = a[0] + popupInfo.offsetX
                + (popupInfo.centerHorizontal ? (anchor.getWidth() - content.getWidth()) / 2f : 0);
        float below = a[1] + anchor.getHeight() + popupInfo.offsetY;
        boolean up = popupInfo.position == PopupPosition.Top || below + content.getHeight() > getHeight();
        float y = up ? a[1] - content.getHeight() - popupInfo.offsetY : below;
        content.setX(clamp(x, content.getWidth(), getWidth()));
        content.setY(clamp(y, content.getHeight(), getHeight()));
    }
}
