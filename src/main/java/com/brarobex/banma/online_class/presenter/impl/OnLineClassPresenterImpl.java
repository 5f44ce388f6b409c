/*
 * Runs the online-class screen's requests and turns each outcome into view calls: handing over
 * data, showing a spinner or toasts, or showing error dialogs and layouts. Each retry in those
 * dialogs and layouts reruns the same method with the same arguments. Most requests go through
 * BeanNetUnit, with a call built by MineCallManager, and are stored in one shared field, which
 * cancelBiz later cancels. The expression list instead uses its own Retrofit client and keeps its
 * first successful result in memory.
 */
package com.brarobex.banma.online_class.presenter.impl;

import com.brarobex.banma.common.bean.OssBean;
import com.brarobex.banma.common.net.bean.BaseResponseModel;
import com.brarobex.banma.common.net.convertor.JsonConverterFactory;
import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.mine.MineCallManager;
import com.brarobex.banma.mine.MineService;
import com.brarobex.banma.online_class.bean.ConnectSocketBean;
import com.brarobex.banma.online_class.bean.ExpressionItemBean;
import com.brarobex.banma.online_class.event.RefreshEvent;
import com.brarobex.banma.online_class.presenter.OnLineClassPresenter;
import com.brarobex.banma.online_class.view.OnLineClassView;
import com.jalsarex.rootlibs.utils.StringUtil;
import com.jalsarex.rootlibs.widget.common.ThrowLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class OnLineClassPresenterImpl extends OnLineClassPresenter<OnLineClassView> {

    /**
     * Holds only the latest request. Every method except getExpressionList overwrites it when it
     * starts, and so does each retry, so cancelBiz reaches only the most recently started unit.
     */
    private BeanNetUnit onLineClassUnit;

    /**
     * Passes the raw string to onLineClassData. The spinner shown on load start is hidden on
     * finish and also in every failure callback, so it goes away whichever path runs.
     */
    @Override
    public void onLineClassData() {
        onLineClassUnit = new BeanNetUnit<>().setCall(MineCallManager.getOnLineClassCall()).request(new NetBeanListener<String>() {
            @Override
            public void onSuc(String data) {
                v.onLineClassData(data);
            }

            @Override
            public void onFail(String code, String msg) {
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
                // The dialog is dismissed first; the retry then builds a new unit, which replaces
                // the stored one.
                v.dialogShowNetError((di, i) -> {
                    di.dismiss();
                    onLineClassData();
                }, null);
            }

            @Override
            public void onSysErr(int code, String msg) {
                v.hideProgress();
                v.dialogShowSystemError(BrarobexUtils.getErrMsg(code, msg), (di, which) -> {
                    di.dismiss();
                    onLineClassData();
                }, null);
            }
        });
    }

    /**
     * The start, finish and business-failure callbacks are empty, so no spinner is shown and only
     * network and system errors reach the user.
     */
    @Override
    public void finishAiClass(String id) {
        onLineClassUnit = new BeanNetUnit<>().setCall(MineCallManager.getFinishAiClassCall(id)).request(new NetBeanListener<String>() {
            @Override
            public void onLoadStart() {

            }

            @Override
            public void onSuc(String s) {
                // RefreshEvent goes out on the default EventBus before the screen is closed, so
                // other subscribers can reload.
                EventBus.getDefault().post(new RefreshEvent());
                v.baseFinish();
            }

            @Override
            public void onFail(String code, String msg) {

            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onNetErr() {
                v.dialogShowNetError((di, i) -> {
                    di.dismiss();
                    finishAiClass(id);
                }, null);
            }

            @Override
            public void onSysErr(int code, String msg) {
                v.toast(BrarobexUtils.getErrMsg(Integer.valueOf(code), msg));
            }
        });
    }

    /**
     * On success the screen just closes, with no RefreshEvent as in finishAiClass. A network error
     * offers a retry dialog, while a system error only toasts the text from getErrMsg.
     */
    @Override
    public void startAiClass(String id) {
        onLineClassUnit = new BeanNetUnit<>().setCall(MineCallManager.getStartAiClassCall(id)).request(new NetBeanListener<String>() {
            @Override
            public void onSuc(String data) {
                v.baseFinish();
            }

            @Override
            public void onFail(String code, String msg) {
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
                v.dialogShowNetError((di, i) -> {
                    di.dismiss();
                    startAiClass(id);
                }, null);
            }

            @Override
            public void onSysErr(int code, String msg) {
                v.hideProgress();
                v.toast(BrarobexUtils.getErrMsg(Integer.valueOf(code), msg));
            }
        });
    }

    /**
     * Null until a response whose success equals "true" arrives. The field is public, so it can be
     * read outside this presenter.
     */
    public List<ExpressionItemBean> expressionList;

    @Override
    public void getExpressionList() {
        // A cached list is served at once and no request is made. Failures never set the field, so
        // the next call fetches again.
        if (expressionList != null) {
            v.refreshExpressionList(expressionList);
            return;
        }
        // A new client with its own fixed base URL is built on each uncached call. Its call is
        // never stored in onLineClassUnit, so cancelBiz does not reach it, and no spinner is
        // involved.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://static.app-assets.example/")
                .addConverterFactory(JsonConverterFactory.create())
                .build();
        MineService service = retrofit.create(MineService.class);
        Call<BaseResponseModel<List<ExpressionItemBean>>> call = service.getExpressionList();
        call.enqueue(new Callback<BaseResponseModel<List<ExpressionItemBean>>>() {

            @Override
            public void onResponse(Call<BaseResponseModel<List<ExpressionItemBean>>> call, Response<BaseResponseModel<List<ExpressionItemBean>>> response) {
                // Retrofit gives a null body for error statuses, so the HTTP status message is
                // shown instead of a server message.
                if (response.body() == null) {
                    v.toast(response.message());
                    return;
                }
                if (response.body().success.equals("true")) {
                    // cache the list so later calls skip the request
                    expressionList = response.body().data;
                    v.refreshExpressionList(expressionList);
                } else {
                    v.toast(response.body().message);
                }
            }

            @Override
            public void onFailure(Call<BaseResponseModel<List<ExpressionItemBean>>> call, Throwable t) {
                v.toast(t.getMessage());
            }
        });
    }

    /**
     * The success, failure, start and finish callbacks are empty, so the reply is discarded. Only
     * a network error (retry dialog) or a system error (toast) is visible.
     */
    @Override
    public void connectSocket(ConnectSocketBean connectSocketBean) {
        onLineClassUnit = new BeanNetUnit<>().setCall(MineCallManager.connectSocket(connectSocketBean)).request(new NetBeanListener<String>() {
            @Override
            public void onLoadStart() {

            }

            @Override
            public void onSuc(String data) {

            }

            @Override
            public void onFail(String code, String msg) {

            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onNetErr() {
                v.dialogShowNetError((di, i) -> {
                    di.dismiss();
                    connectSocket(connectSocketBean);
                }, null);
            }

            @Override
            public void onSysErr(int code, String msg) {
                v.toast(BrarobexUtils.getErrMsg(Integer.valueOf(code), msg));
            }
        });
    }

    @Override
    public void getOssUpLoadFileStsCall() {
        onLineClassUnit = new BeanNetUnit<>().setCall(MineCallManager.getOssUpLoadFileStsCall()).request(new NetBeanListener<OssBean>() {

            @Override
            public void onSuc(OssBean ossBean) {
                v.ossUploadSts(ossBean);
            }

            @Override
            public void onFail(String code, String msg) {
                // A failure with both a code and a message only toasts the message. If either is
                // empty, for example code "500" with an empty message, the system-error layout
                // with a retry is shown instead.
                if (!StringUtil.isEmpty(code) && !StringUtil.isEmpty(msg)) {
                    v.toast(msg);
                    return;
                }
                v.showSysErrLayout(BrarobexUtils.getErrMsg(code, msg), new ThrowLayout.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        getOssUpLoadFileStsCall();
                    }
                });
            }

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadFinished() {

            }

            // Unlike the other requests, this one reports network and system errors with inline
            // layouts rather than dialogs or toasts.
            @Override
            public void onNetErr() {
                v.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        getOssUpLoadFileStsCall();
                    }
                });
            }

            @Override
            public void onSysErr(int code, String msg) {
                v.showSysErrLayout(BrarobexUtils.getErrMsg(code, msg), new ThrowLayout.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        getOssUpLoadFileStsCall();
                    }
                });
            }
        });
    }

    /**
     * Requests already replaced in onLineClassUnit are not cancelled here.
     */
    @Override
    public void cancelBiz() {
        cancelRequest(onLineClassUnit);
    }
}
