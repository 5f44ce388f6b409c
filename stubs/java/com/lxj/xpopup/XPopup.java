// Stand-in for XPopup (com.lxj.xpopup), which is not served here. It has only the members the app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {

    /** Kept for the app's call; the stand-in does not animate. */
    private static int animationDuration = 360;

    public static void setAnimationDuration(int duration) {
        animationDuration = duration;
    }

    /**
     * Collects the options and hands them to the popup in {@link #asCustom}. Shadow, outside taps and
     * back press act on the shown popup; atView, offsets, isCenterHorizontal and popupPosition place
     * attached popups; drag, animation and autoDismiss change nothing here.
     */
    public static class Builder {
        public final Context context;
        public boolean shadowBg = true;
        public boolean touchOutside = true;
        public boolean backPressed = true;
        public boolean centerHorizontal;
        public int offsetX;
        public int offsetY;
        public View anchor;
        public PopupPosition position;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            shadowBg = hasShadowBg;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            touchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            backPressed = dismiss;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            return this;
        }

        public Builder enableDrag(boolean enableDrag) {
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            return this;
        }

        public Builder atView(View view) {
            anchor = view;
            return this;
        }

        public Builder offsetX(int x) {
            offsetX = x;
            return this;
        }

        public Builder offsetY(int y) {
            offsetY = y;
            return this;
        }

        public Builder isCenterHorizontal(boolean center) {
            centerHorizontal = center;
            return this;
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            position = popupPosition;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = this;
            return popupView;
        }
    }
}
