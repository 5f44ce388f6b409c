/*
 * Contract between presenters and screens covering progress, toasts, finishing, retry dialogs and
 * full-screen empty or error layouts, all triggered by the presenter.
 */
package com.jalsarex.rootlibs.mvp.view;

import android.content.DialogInterface;

import com.jalsarex.rootlibs.widget.common.ThrowLayout;

/**
 * What every presenter may ask of its screen. RootActivity and DoreFragment implement it.
 */
public interface IBaseView {
    /**
     * RootActivity reuses one dialog, so a call while it is already showing changes nothing.
     */
    void showProgress();

    void hideProgress();

    void toast(String msg);

    /**
     * A toast with a success icon.
     */
    void toastImage(String msg);

    void baseFinish();

    /**
     * Network failure dialog; retry is the confirm button, cancel (may be null) the other one.
     */
    void dialogShowNetError(DialogInterface.OnClickListener retry, DialogInterface.OnClickListener cancel);

    /**
     * Same buttons as dialogShowNetError; RootActivity shows a generic message when msg is null or
     * empty.
     */
    void dialogShowSystemError(String msg, DialogInterface.OnClickListener retry, DialogInterface.OnClickListener cancel);

    /**
     * Covers the content with the empty-state layout; its button hides it and calls the listener;
     * the next showProgress (a new request) also hides it.
     */
    void showNullMessageLayout(ThrowLayout.OnRetryListener listener);

    /**
     * Like showNullMessageLayout, but showing the network error state.
     */
    void showNetErrorLayout(ThrowLayout.OnRetryListener listener);

    void showSysErrLayout(String msg, ThrowLayout.OnRetryListener listener);
}
