/*
 * A subclass's onCreate calls super first, which sets activity, binds the views, builds and
 * attaches the presenter, and pushes the screen onto AppManager. onDestroy undoes these steps in
 * reverse: it cancels presenter work, unbinds the views, then leaves the stack.
 */
package com.brarobex.banma.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brarobex.banma.common.utils.AppManager;
import com.brarobex.banma.home.activity.HomeActivity;
import com.jalsarex.rootlibs.activity.RootActivity;
import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The app's base activity: binds the views (ButterKnife), creates the presenter in
 * createPresenter() and attaches this screen to it, and keeps the activity on AppManager's stack.
 */
public abstract class DoreActivity<V extends IBaseView, P extends BasePresenter<V>> extends RootActivity implements IBaseView {

    protected P presenter;
    protected Activity activity;
    private Unbinder unbinder;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the field is already non-null during that call.
        activity = this;
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        createPresenter();
        // The unchecked cast holds as long as each subclass implements its own V; a screen without
        // a presenter skips attaching.
        if (presenter != null) presenter.attachView((V) this, this);
        AppManager.getAppManager().addActivity(this);
    }

    /**
     * Assigns presenter; screens without one keep this no-op.
     */
    protected void createPresenter() {
    }

    /**
     * Opens the home screen (home.activity.HomeActivity).
     */
    public Intent getBackHomeIntent() {
        return new Intent(this, HomeActivity.class);
    }

    @Override
    protected void onDestroy() {
        // cancelBiz runs while the views are still bound.
        if (presenter != null) presenter.cancelBiz();
        if (unbinder != null) unbinder.unbind();
        AppManager.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
