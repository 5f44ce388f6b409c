package com.brarobex.banma.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * Scroll view that starts locked. Touch scrolling works only after setScrollingEnabled(true). Keys
 * are refused either way, so keyboard scrolling never happens.
 */
public class LockableScrollView extends ScrollView {
    // true if we can scroll (not locked) false if we cannot scroll (locked)
    private boolean mScrollable = false;
    private LockableScrollViewListener _listener;

    public LockableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableScrollView(Context context) {
        super(context);
    }

    public void setListener(LockableScrollViewListener listener) {
        _listener = listener;
    }

    public void setScrollingEnabled(boolean enabled) {
        mScrollable = enabled;
    }

    public boolean isScrollable() {
        return mScrollable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is gated. Refusing the down means Android sends this view no more
        // events of that gesture, so move and up need no check.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // if we can scroll pass the event to the superclass
                if (mScrollable) return super.onTouchEvent(ev);
                // only continue to handle the touch event if scrolling enabled
                return mScrollable; // mScrollable is always false at this point
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * While locked, not intercepting lets children keep receiving their touches.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Don't do anything with intercepted touch events if
        // we are not scrollable
        if (!mScrollable) return false;
        else return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener gets only the view. It reads the scroll position from it.
        if (_listener != null) {
            _listener.onScrollChanged(this);
        }
    }

    /**
     * Returning false leaves every key unhandled here and skips ScrollView's arrow and page-key
     * scrolling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }
}
