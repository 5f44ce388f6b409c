/*
 * Declares the single operation of a reading-detail presenter, which loads one recommended-reading
 * item by its string id.
 */
package com.brarobex.banma.home.presenter;

import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public abstract class HomeRecommendDetailPresenter<V extends IBaseView> extends BasePresenter<V> {

    /**
     * 推荐阅读详情
     * @param recommendId 推荐阅读id
     */
    public abstract void homeRecommendDetailData(String recommendId);
}
