/*
 * Gives such screens a concrete presenter whose cancelBiz does nothing, because there is no work
 * of its own to stop.
 */
package com.brarobex.banma.common;

import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

/**
 * Presenter type for screens that have no business of their own.
 */
public class DefaultPresenterImpl extends BasePresenter<IBaseView> {
    @Override
    public void cancelBiz() {
    }
}
