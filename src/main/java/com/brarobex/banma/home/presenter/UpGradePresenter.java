/*
 * Declares an abstract presenter whose one operation, upGrade, requests upgrade information.
 */
package com.brarobex.banma.home.presenter;

import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public abstract class UpGradePresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void upGrade();
}
