/*
 * Presenter contract for the search screen; its only added operation, searchInformation, is
 * implemented by SearchPresenterImpl.
 */
package com.brarobex.banma.search.presenter;

import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public abstract class SearchPresenter<V extends IBaseView> extends BasePresenter<V> {


    /**
     * 获取个人资料
     */
    public abstract void searchInformation();

}
