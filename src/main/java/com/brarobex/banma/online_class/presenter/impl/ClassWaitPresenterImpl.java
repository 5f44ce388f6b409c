/*
 * Implements the waiting-room presenter by issuing three network requests through the project's
 * net units and updating ClassWaitView from their callbacks, which reach the view through the
 * inherited field v. Room creation parses the raw JSON reply and reacts only when its "data" array
 * is empty. Starting a class hands the reply string to the view. The socket connect shows the user
 * only its errors. Each unit is kept in a field so that cancelBiz() can cancel it.
 */
package com.brarobex.banma.online_class.presenter.impl;

import com.alibaba.fastjson.JSONObject;
import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netlisenter.NetStringListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.net.netunti.StringNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.mine.MineCallManager;
import com.brarobex.banma.online_class.bean.ConnectSocketBean;
import com.brarobex.banma.online_class.presenter.ClassWaitPresenter;
import com.brarobex.banma.online_class.view.ClassWaitView;
import com.jalsarex.rootlibs.utils.CollectionUtil;
import com.jalsarex.rootlibs.widget.common.ThrowLayout;

public class ClassWaitPresenterImpl extends ClassWaitPresenter<ClassWaitView> {
    /**
     * startAiClass() and connectSocket() both assign this field, so it holds whichever ran last,
     * and only that request is reachable from cancelBiz().
     */
    private BeanNetUnit onLineClassUnit;
    /**
     * Room-creation request, replaced on each onClassWaitData() call.
     */
    private StringNetUnit ClassWaitUnit;

    @Override
    public void onClassWaitData() {
        ClassWaitUnit =  new StringNetUnit()
                .setCall(MineCallManager.getCreateRoomCall())
                .request(new NetStringListener() {
                    @Override
                    public void onResponse(String response) {
                        // An empty "data" array in the parsed reply shows the empty layout. A
                        // non-empty array leaves the view unchanged, because nothing from the
                        // reply is passed on.
                        if(CollectionUtil.isEmpty(JSONObject.parseObject(response).getJSONArray("data"))){
                            // The retry handler is empty, so tapping retry does not send the room
                            // request again.
                            v.showNullMessageLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {

                                }
                            });
                        }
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
                        // A network error only hides the spinner here, with no message or retry
                        // dialog, unlike startAiClass().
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
    public void startAiClass(String cid) {
        onLineClassUnit = new BeanNetUnit<String>()
                .setCall(MineCallManager.getStartAiClassCall(cid))
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onSuc(String bean) {
                        // The start-class reply string goes unchanged to the view's
                        // onClassWaitData. That view method is fed by this request, not by room
                        // creation.
                        v.onClassWaitData(bean);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // A business failure shows the server message as it is, while onSysErr
                        // formats its message with getErrMsg.
                        v.hideProgress();
                        v.toast(msg);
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
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            // Each confirmation sends a new request with the same cid, which
                            // replaces onLineClassUnit.
                            startAiClass(cid);
                        }, null);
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
        // This request shows no progress. Its start, finish and success callbacks are empty, so
        // only failures reach the user.
        onLineClassUnit = new BeanNetUnit<String>()
                .setCall(MineCallManager.connectSocket(connectSocketBean))
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onSuc(String bean) {
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        v.toast(BrarobexUtils.getErrMsg(code, msg));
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
                            // Retries with the same bean each time the user confirms, with no
                            // limit on attempts.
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
        // Either field is still null if its method was never called.
        cancelRequest(ClassWaitUnit, onLineClassUnit);
    }

}
