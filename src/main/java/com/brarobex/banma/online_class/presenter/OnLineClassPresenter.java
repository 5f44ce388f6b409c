/*
 * Declares the presenter contract for the online class screen: loading class data, starting and
 * finishing a class by its cid, connecting the socket from a ConnectSocketBean, fetching the
 * expression list, and the OSS upload request.
 */
package com.brarobex.banma.online_class.presenter;

import com.brarobex.banma.online_class.bean.ConnectSocketBean;
import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public abstract class OnLineClassPresenter<V extends IBaseView> extends BasePresenter<V>  {
    /**
     * 线上课程
     */
    public abstract void onLineClassData();

    /**
     * 开始上课
     */
    public abstract void startAiClass(String cid);

    /**
     * 结束上课
     */
    public abstract void finishAiClass(String cid);

    /**
     * 连接socket
     */
    public abstract void connectSocket(ConnectSocketBean connectSocketBean);

    /**
     * 表情
     */
    public abstract void getExpressionList();

    /**
     * oss上传文件
     */
    public abstract void getOssUpLoadFileStsCall();
}
