/*
 * Holds the screen and context a presenter talks to, plus a helper that cancels its requests. Both
 * fields stay null until attachView runs, so presenter work must start only after it.
 */
package com.jalsarex.rootlibs.mvp.presenter.impl;

import android.content.Context;

import com.jalsarex.rootlibs.mvp.view.IBaseView;
import com.jalsarex.rootlibs.net.NetUnit;

/**
 * Base of every presenter. The hosting screen attaches itself as the view and its Activity as
 * the context, and calls cancelBiz when it is destroyed.
 */
public abstract class BasePresenter<V extends IBaseView> {

    protected V v;
    protected Context context;

    public void attachView(V v, Context context) {
        this.v = v;
        this.context = context;
    }

    /**
     * Stops the presenter's running requests; called from the screen's onDestroy.
     */
    public abstract void cancelBiz();

    /**
     * Cancels each unit; null entries (requests never started) are skipped.
     */
    protected void cancelRequest(NetUnit... units) {
        // A null varargs array, from an explicit null argument, returns at once.
        if (units == null) return;
        for (NetUnit unit : units) {
            if (unit != null) unit.cancel();
        }
    }
}
