/*
 * Abstract presenter contract that loads solution list pages by id, with a flag choosing refresh
 * or load-more.
 */
package com.brarobex.banma.solution.presenter;

import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public abstract class SolutionListPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getSolutionList(boolean isRefresh, String id);

}
