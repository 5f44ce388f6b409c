/*
 * Abstract presenter contract with one operation that takes a string code.
 */
package com.brarobex.banma.mine.presenter;

import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public abstract class WechatBindPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void wechatBind(String code);


}
