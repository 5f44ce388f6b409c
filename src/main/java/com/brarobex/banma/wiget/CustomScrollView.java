/*
 * ScrollView that reports each vertical scroll offset to an optional listener and can stop
 * intercepting touches so they stay with its children.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {
    private boolean scrollable = true;
    private ScrollViewListener scrollViewListener = null;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int old1, int old2) {
        super.onScrollChanged(l, t, old1, old2);
        // Only the new vertical offset t is passed on; the horizontal and old values are dropped.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollY(t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When disabled this returns false without asking the superclass, so a drag that starts on
        // a child is never taken over as a scroll.
        return scrollable && super.onInterceptTouchEvent(event);
    }

    /**
     * 设置是否响应touch事件
     */
    public void setScrollingEnabled(boolean enabled) {
        scrollable = enabled;
    }

    public interface ScrollViewListener {
        void onScrollY(int scrollY);
    }
}
