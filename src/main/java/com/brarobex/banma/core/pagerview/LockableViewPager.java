/*
 * Both touch entry points are gated by one flag, which defaults to on. With paging off, the pager
 * neither scrolls nor takes touches away from its children.
 */
package com.brarobex.banma.core.pagerview;

import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off.
 */
public class LockableViewPager extends ViewPager {
    private boolean pagingEnabled = true;

    public LockableViewPager(Context context) {
        super(context);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so while locked the super method is not even called and the
        // pager's own drag handling never sees these events.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }
}
