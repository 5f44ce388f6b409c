/*
 * Abstract presenter that adds one request method, aiClassData, which takes a search id, to the
 * base presenter.
 */
package com.brarobex.banma.ai.presenter;

import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public abstract class AiClassPresenter<V extends IBaseView> extends BasePresenter<V>{
    public abstract void aiClassData(String searchId);
}
