/*
 * onAttach keeps the host activity and onCreate attaches the presenter with it as context.
 * onCreateView binds views on the view RootFragment returns, onDestroyView unbinds them, and
 * onDestroy calls cancelBiz. Progress spinners and error dialogs go to the host when it is a
 * RootActivity and are dropped otherwise. Toasts and finishing use the host activity, and the
 * null, net and system-error layouts use this fragment's throwLayout.
 */
package com.brarobex.banma.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.jalsarex.rootlibs.activity.RootActivity;
import com.jalsarex.rootlibs.fragment.RootFragment;
import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;
import com.jalsarex.rootlibs.utils.CToast;
import com.jalsarex.rootlibs.widget.common.ThrowLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The app's base fragment: binds the views, creates the presenter (context = host activity).
 * Progress, dialogs and finishing go to the host RootActivity; the empty/error layouts cover
 * this fragment only.
 */
public abstract class DoreFragment<V extends IBaseView, P extends BasePresenter<V>> extends RootFragment implements IBaseView {

    protected P presenter;
    protected Activity activity;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onCreate runs after onAttach, so activity is already set when the presenter is attached.
        activity = (Activity) context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createPresenter();
        if (presenter != null) presenter.attachView((V) this, activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // A fragment can create and destroy its view several times; each new view gets a fresh
        // binding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Assigns presenter; fragments without one keep this no-op.
     */
    protected void createPresenter() {
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) unbinder.unbind();
        // Cleared so a second onDestroyView without a new view does not unbind twice.
        unbinder = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter lives from onCreate to onDestroy and outlives each view, so cancelBiz runs
        // here rather than in onDestroyView.
        if (presenter != null) presenter.cancelBiz();
        super.onDestroy();
    }

    /**
     * Returns null when the host is not a RootActivity, which turns the delegating methods below
     * into no-ops.
     */
    private RootActivity host() {
        return activity instanceof RootActivity ? (RootActivity) activity : null;
    }

    /**
     * A new request also uncovers this fragment's content from an earlier empty/error layout.
     */
    @Override
    public void showProgress() {
        throwLayout.setVisibility(View.GONE);
        if (host() != null) host().showProgress();
    }

    @Override
    public void hideProgress() {
        if (host() != null) host().hideProgress();
    }

    @Override
    public void toast(String msg) {
        CToast.showShort(activity, msg);
    }

    @Override
    public void toastImage(String msg) {
        CToast.showImage(activity, msg);
    }

    /**
     * This closes the whole host activity, not just this fragment.
     */
    @Override
    public void baseFinish() {
        activity.finish();
    }

    @Override
    public void dialogShowNetError(DialogInterface.OnClickListener retry, DialogInterface.OnClickListener cancel) {
        if (host() != null) host().dialogShowNetError(retry, cancel);
    }

    @Override
    public void dialogShowSystemError(String msg, DialogInterface.OnClickListener retry, DialogInterface.OnClickListener cancel) {
        if (host() != null) host().dialogShowSystemError(msg, retry, cancel);
    }

    @Override
    public void showNullMessageLayout(ThrowLayout.OnRetryListener listener) {
        throwLayout.showNullMessage(listener);
    }

    @Override
    public void showNetErrorLayout(ThrowLayout.OnRetryListener listener) {
        throwLayout.showNetError(listener);
    }

    @Override
    public void showSysErrLayout(String msg, ThrowLayout.OnRetryListener listener) {
        throwLayout.showSysErr(msg, listener);
    }
}
