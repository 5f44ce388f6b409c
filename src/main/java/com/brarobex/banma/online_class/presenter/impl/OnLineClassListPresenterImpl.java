/*
 * Drives the online course list screen. It fetches the course list as raw JSON and hands it to
 * OnLineClassListView, runs two connectivity checks whose reply strings go to the view, and sends
 * a socket-connect request that shows the user only its errors. The list uses its own string unit.
 * The speed tests and the socket connect share one bean-unit field, so each replaces the last
 * one's reference. The list has no paging, so each reply is treated as the whole list.
 */
package com.brarobex.banma.online_class.presenter.impl;

import com.alibaba.fastjson.JSONObject;
import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netlisenter.NetStringListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.net.netunti.StringNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.home.HomeCallManager;
import com.brarobex.banma.mine.MineCallManager;
import com.brarobex.banma.online_class.bean.ConnectSocketBean;
import com.brarobex.banma.online_class.presenter.OnLineClassListPresenter;
import com.brarobex.banma.online_class.view.OnLineClassListView;
import com.jalsarex.rootlibs.utils.CollectionUtil;

public class OnLineClassListPresenterImpl extends OnLineClassListPresenter<OnLineClassListView> {
    /**
     * Assigned by speedTestData(), httpSpeedTestData() and connectSocket(), so it keeps only the
     * latest of those requests.
     */
    private BeanNetUnit onBeanLineClassListUnit;
    private StringNetUnit onLineClassListUnit;
    public boolean isRefresh;

    @Override
    public void onLineClassListData(boolean isRefresh) {
        // This public copy is not what the listener reads: the callbacks use the captured
        // parameter.
        this.isRefresh = isRefresh;
        if(isRefresh) {
            // onReload() runs only on refresh, before the request is sent.
            v.onReload();
        }
        onLineClassListUnit =  new StringNetUnit()
                .setCall(MineCallManager.getOnLineCourseListCall())
                .request(new NetStringListener() {
                    @Override
                    public void onResponse(String response) {
                        // An empty "data" array shows the empty layout, but the reply is still
                        // passed on below, so the view receives it either way.
                        if(CollectionUtil.isEmpty(JSONObject.parseObject(response).getJSONArray("data"))){
                            v.showNullMessageLayout(()->{

                            });
                        }
                        v.onLineClassListData(response);
                        // Called on every response, since the list arrives in one reply with no
                        // page cursor.
                        v.onLoadAll();
                    }

                    @Override
                    public void onLoadStart() {
                        // Without refresh no progress is shown, yet onLoadFinished still calls
                        // hideProgress().
                        if(isRefresh) {
                            v.showProgress();
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        v.hideProgress();
                        v.onLoadFinished();
                    }

                    @Override
                    public void onNetErr() {
                        // A network error only hides progress. The list request offers no retry
                        // dialog, unlike connectSocket().
                        v.hideProgress();
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code, msg));
                    }
                });
    }

    /**
     * 网络都速度检测
     */
    @Override
    public void speedTestData() {
        // Reads the uid from BrarobexUtils.USER_INFO_BEAN, which must be set before this is called
        // or building the call throws.
        onBeanLineClassListUnit = new BeanNetUnit<String>()
                .setCall(HomeCallManager.getLiveNetTestCall(BrarobexUtils.USER_INFO_BEAN.getUid()))
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onSuc(String bean) {
                        // The reply string is passed to the view without parsing.
                        v.speedTest(bean);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // Business failures here go through getErrMsg with the string code, after
                        // progress is hidden.
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code,msg));
                    }

                    @Override
                    public void onLoadStart() {
                        v.showProgress();
                    }

                    @Override
                    public void onLoadFinished() {
                        v.hideProgress();
                    }

                    @Override
                    public void onNetErr() {
                        v.hideProgress();
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code, msg));
                    }
                });
    }
    /**
     * http的速度检测
     */
    @Override
    public void httpSpeedTestData() {
        // Needs no user id, unlike speedTestData().
        onBeanLineClassListUnit = new BeanNetUnit<String>()
                .setCall(HomeCallManager.getFeedTestCall())
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onSuc(String bean) {
                        v.httpSpeedTest(bean);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code,msg));
                    }

                    @Override
                    public void onLoadStart() {
                        v.showProgress();
                    }

                    @Override
                    public void onLoadFinished() {
                        v.hideProgress();
                    }

                    @Override
                    public void onNetErr() {
                        v.hideProgress();
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code, msg));
                    }
                });
    }

    @Override
    public void connectSocket(ConnectSocketBean connectSocketBean) {
        onBeanLineClassListUnit = new BeanNetUnit<String>()
                .setCall(MineCallManager.connectSocket(connectSocketBean))
                .request(new NetBeanListener<String>() {
                    // Success, business failure, start and finish are all ignored here. Only
                    // network and system errors reach the user.
                    @Override
                    public void onSuc(String bean) {
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }

                    @Override
                    public void onLoadStart() {
                    }

                    @Override
                    public void onLoadFinished() {
                    }

                    @Override
                    public void onNetErr() {
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            // Each confirmation resends the same bean and replaces
                            // onBeanLineClassListUnit with the new request.
                            connectSocket(connectSocketBean);
                        }, null);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.toast(BrarobexUtils.getErrMsg(code, msg));
                    }
                });
    }

    /**
     * 关闭所有的网络请求
     */
    @Override
    public void cancelBiz() {
        // Cancels the list request and whichever bean request ran last. Earlier bean requests that
        // were replaced in the field are not reached.
        cancelRequest(onLineClassListUnit,onBeanLineClassListUnit);
    }

}
