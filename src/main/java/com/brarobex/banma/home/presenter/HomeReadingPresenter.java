/*
 * Declares the single operation of a reading-list presenter, which loads a page of recommended
 * reading for a category id, either as a refresh or as a continuation.
 */
package com.brarobex.banma.home.presenter;

import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public abstract class HomeReadingPresenter<V extends IBaseView> extends BasePresenter<V> {

    /**
     * 推荐阅读列表数据
     * @param isRefresh
     * @param categoryId 推荐阅读标题对应id
     */
    public abstract void homeRecommendListData(boolean isRefresh, int categoryId);
}
