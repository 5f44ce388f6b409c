/*
 * Declares a presenter with one call that loads preview detail and takes no arguments.
 */
package com.brarobex.banma.my_student.presenter;

import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public abstract class PreViewDetailPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getPreviewDetail();
}
