/*
 * Abstract presenter contract for solution details: one method loads a detail by match id, the
 * other submits an add-or-update by id.
 */
package com.brarobex.banma.solution.presenter;

import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public abstract class SolutionDetailPresenter<V extends IBaseView> extends BasePresenter<V> {


    public abstract void getSolutionDetail(String matchId);

    public abstract void getAddOrUpdateSolution(String id);
}
