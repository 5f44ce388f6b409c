/*
 * Declares the operations a home-screen presenter must provide for a view V: loading home data,
 * paging case data with a refresh flag, loading reading titles, two network test requests and a
 * socket connect request.
 */
package com.brarobex.banma.home.presenter;

import com.brarobex.banma.online_class.bean.ConnectSocketBean;
import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public abstract class HomePresenter<V extends IBaseView> extends BasePresenter<V> {

    /**
     * 初始化数据请求
     */
    public abstract void homeData();

    /**
     * 病例数据
     * @param isRefresh
     */
    public abstract void homeCaseData(boolean isRefresh);

    /**
     * 推荐阅读标题
     */
    public abstract void homeRecommendTitleData();

    /**
     * 网络测试接口
     */
    public abstract void speedTestData();
    /**
     * 网络测试接口
     */
    public abstract void httpSpeedTestData();

    /**
     * 连接socket
     */
    public abstract void connectSocket(ConnectSocketBean connectSocketBean);

}
