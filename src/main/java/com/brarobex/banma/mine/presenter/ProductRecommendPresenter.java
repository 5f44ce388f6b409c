/*
 * Abstract presenter contract for submitting a recommendation or feedback as string maps, plus
 * fetching upload credentials, all returning void.
 */
package com.brarobex.banma.mine.presenter;

import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

import java.util.Map;

public abstract class ProductRecommendPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void productRecommend(Map<String,String> map);

    public abstract void recommendFeedBack(Map<String,String> map);

    public abstract void getOssUpLoadFileStsCall();

}
