/*
 * Declares the presenter contract for the online course list screen: loading the list with a
 * refresh flag, a network speed check, an HTTP speed check, and a socket-connect request from a
 * ConnectSocketBean.
 */
package com.brarobex.banma.online_class.presenter;

import com.brarobex.banma.online_class.bean.ConnectSocketBean;
import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public abstract class OnLineClassListPresenter<V extends IBaseView> extends BasePresenter<V>  {
    /**
     * 线上课程
     */
    public abstract void onLineClassListData(boolean isRefresh);
    /**
     * 网络都速度检测
     */
    public abstract void speedTestData();

    /**
     * http的速度检测
     */
    public abstract void httpSpeedTestData();
    /**
     * 连接socket
     */
    public abstract void connectSocket(ConnectSocketBean connectSocketBean);
}
