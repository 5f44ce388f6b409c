/*
 * Backs the mine screen: each method builds a BeanNetUnit from a MineCallManager or
 * HomeCallManager call, attaches a NetBeanListener and stores the unit in the one mineUnit field.
 * The listener callbacks turn request progress, failures and results into calls on the view:
 * progress indicator, toasts, error dialogs and success callbacks. Retry buttons in the error
 * dialogs call the same method again with the same arguments, which starts a new request.
 * getPersonInfo also saves the returned user info and posts a RefreshHomeDataEvent before passing
 * the result to the view. Because every method overwrites mineUnit, cancelBiz can only reach the
 * request started last.
 */
package com.brarobex.banma.mine.presenter.impl;

import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.home.HomeCallManager;
import com.brarobex.banma.home.bean.HomeReadBean;
import com.brarobex.banma.login.bean.UserInfoBean;
import com.brarobex.banma.login.manager.UserInfoManager;
import com.brarobex.banma.mine.MineCallManager;
import com.brarobex.banma.mine.presenter.MinePresenter;
import com.brarobex.banma.mine.view.MineView;
import com.brarobex.banma.online_class.bean.ConnectSocketBean;
import com.brarobex.banma.online_class.event.RefreshHomeDataEvent;

import org.greenrobot.eventbus.EventBus;

public class MinePresenterImpl extends MinePresenter<MineView> {
    /**
     * Shared by all five request methods, each of which replaces it, so only the most recent unit
     * stays reachable for cancellation.
     */
    private BeanNetUnit mineUnit;

    @Override
    public void getPersonInfo() {
        mineUnit = new BeanNetUnit<UserInfoBean>()
                .setCall(MineCallManager.getUserInfoCall())
                .request(new NetBeanListener<UserInfoBean>() {

                    @Override
                    public void onSuc(UserInfoBean result) {
                        // The user info is stored before the event is posted, so any event handler
                        // that reads UserInfoManager gets the new values.
                        UserInfoManager.sharedInstance().updateLoginUserInfo(context, result);
                        EventBus.getDefault().post(new RefreshHomeDataEvent());
                        v.getPersonInfoSuf(result);
                    }

                    @Override
                    public void onFail(String statusCode, String errorMsg) {
                        // Failures show the server's message as it is, without the getErrMsg
                        // formatting used for system errors.
                        v.hideProgress();
                        v.toast(errorMsg);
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
                        // Retry dismisses the dialog and calls getPersonInfo again, which builds a
                        // new unit and replaces mineUnit. The second listener is null.
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            getPersonInfo();
                        }, null);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        // System errors combine the code and message through getErrMsg and offer
                        // the same retry as network errors.
                        v.dialogShowSystemError(BrarobexUtils.getErrMsg(code, msg), (dialog, which) -> {
                            dialog.dismiss();
                            getPersonInfo();
                        }, null);
                    }
                });
    }

    @Override
    public void feedBackDetail(final String id) {
        // id is final so the retry lambdas can capture it and request the same detail again.
        mineUnit = new BeanNetUnit<HomeReadBean>()
                .setCall(MineCallManager.getHelpFeedBackDetailCall(id))
                .request(new NetBeanListener<HomeReadBean>() {
                    @Override
                    public void onSuc(HomeReadBean result) {
                        v.feedBackDetail(result);
                    }

                    @Override
                    public void onFail(String statusCode, String errorMsg) {
                        v.hideProgress();
                        v.toast(errorMsg);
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
                            feedBackDetail(id);
                        }, null);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.dialogShowSystemError(BrarobexUtils.getErrMsg(code, msg), (dialog, which) -> {
                            dialog.dismiss();
                            feedBackDetail(id);
                        }, null);
                    }
                });
    }

    @Override
    public void speedTestData() {
        // Requires BrarobexUtils.USER_INFO_BEAN to be non-null, because its uid is read while
        // building the call, before any listener runs.
        mineUnit = new BeanNetUnit<String>().setCall(HomeCallManager.getLiveNetTestCall(BrarobexUtils.USER_INFO_BEAN.getUid())).
                request(new NetBeanListener<String>() {
                    @Override
                    public void onSuc(String result) {
                        v.speedTest(result);
                    }

                    @Override
                    public void onFail(String statusCode, String errorMsg) {
                        v.hideProgress();
                        // Unlike getPersonInfo, the failure text goes through getErrMsg with the
                        // string status code.
                        v.toast(BrarobexUtils.getErrMsg(statusCode, errorMsg));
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
                        // Network errors here only clear the progress indicator. No dialog or
                        // retry is offered, so the user has to start the test again.
                        v.hideProgress();
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(Integer.valueOf(code), msg));
                    }
                });
    }

    @Override
    public void httpSpeedTestData() {
        // Same flow as speedTestData, but the call takes no uid, so it does not depend on
        // USER_INFO_BEAN.
        mineUnit = new BeanNetUnit<String>().setCall(HomeCallManager.getFeedTestCall()).
                request(new NetBeanListener<String>() {
                    @Override
                    public void onSuc(String result) {
                        v.httpSpeedTest(result);
                    }

                    @Override
                    public void onFail(String statusCode, String errorMsg) {
                        v.hideProgress();

                        v.toast(BrarobexUtils.getErrMsg(statusCode, errorMsg));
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
                        v.toast(BrarobexUtils.getErrMsg(Integer.valueOf(code), msg));
                    }
                });
    }

    @Override
    public void connectSocket(ConnectSocketBean connectSocketBean) {
        // Success, failure, load start and load finish are all ignored, so no progress is ever
        // shown. Only network and system errors reach the view.
        mineUnit = new BeanNetUnit<String>().setCall(MineCallManager.connectSocket(connectSocketBean)).request(new NetBeanListener<String>() {
            @Override
            public void onSuc(String result) {

            }

            @Override
            public void onFail(String statusCode, String errorMsg) {

            }

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onNetErr() {
                // Retry sends the same connectSocketBean instance again.
                v.dialogShowNetError((dialog, which) -> {
                    dialog.dismiss();
                    connectSocket(connectSocketBean);
                }, null);
            }

            @Override
            public void onSysErr(int code, String msg) {
                // No progress is hidden here because this request never shows one.
                v.toast(BrarobexUtils.getErrMsg(Integer.valueOf(code), msg));
            }
        });
    }


    /**
     * Only the unit assigned last is passed to cancelRequest; units from earlier calls that were
     * replaced are not passed.
     */
    @Override
    public void cancelBiz() {
        cancelRequest(mineUnit);
    }
}
