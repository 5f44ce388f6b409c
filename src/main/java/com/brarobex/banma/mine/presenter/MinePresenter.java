/*
 * Abstract presenter contract for the mine screen: subclasses bind a view type and must implement
 * five request methods, all returning void, so results reach the view.
 */
package com.brarobex.banma.mine.presenter;

import com.brarobex.banma.online_class.bean.ConnectSocketBean;
import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public abstract class MinePresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getPersonInfo();

    public abstract void feedBackDetail(String id);

    public abstract void speedTestData();

    public abstract void httpSpeedTestData();

    public abstract void connectSocket(ConnectSocketBean connectSocketBean);


}
