// Stand-in for XPopup (com.lxj.xpopup), which is not served here. It has only the members the app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

/** Content along the bottom edge, full width. */
public abstract class BottomPopupView extends BasePopupView {

    /**
     * The content cannot be dragged here. In XPopup's BottomPopupView, swiping the content down
     * dismisses it.
     */
    public BottomPopupView(Context context) {
        super(context);
        box.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    int gravity() {
        return Gravity.BOTTOM;
    }
}
