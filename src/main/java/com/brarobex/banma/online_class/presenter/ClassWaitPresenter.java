/*
 * Declares the presenter contract for the class waiting screen: room creation, starting a class by
 * its cid, and a socket-connect request built from a ConnectSocketBean, each bound to a view type
 * by subclasses.
 */
package com.brarobex.banma.online_class.presenter;

import com.brarobex.banma.online_class.bean.ConnectSocketBean;
import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public abstract class ClassWaitPresenter<V extends IBaseView> extends BasePresenter<V>  {
    /**
     * 创建教室
     */
    public abstract void onClassWaitData();

    /**
     * 开始上课
     */
    public abstract void startAiClass(String cid);

    /**
     * 连接socket(开始上课 )
     */
    public abstract void connectSocket(ConnectSocketBean connectSocketBean);
}
