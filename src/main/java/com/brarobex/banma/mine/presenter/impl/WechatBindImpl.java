/*
 * Sends a WeChat bind request with the given code and the current user's uid through a
 * BeanNetUnit, then routes each network callback to the view v. Those callbacks drive the progress
 * display, toasts, a retry dialog and, on success, a return to AccountBindActivity before
 * v.success(). The unit is kept so that cancelBiz can cancel the request in flight.
 */
package com.brarobex.banma.mine.presenter.impl;

import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.utils.AppManager;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.login.UserCallManager;
import com.brarobex.banma.mine.activity.AccountBindActivity;
import com.brarobex.banma.mine.presenter.WechatBindPresenter;
import com.brarobex.banma.mine.view.WechatBindView;
import com.jalsarex.rootlibs.utils.StringUtil;

public class WechatBindImpl extends WechatBindPresenter<WechatBindView> {
    /**
     * Holds the most recent request; each call to wechatBind, including a retry from the error
     * dialog, overwrites it, so cancelBiz cancels only the latest one.
     */
    private BeanNetUnit wechatBindUnit;
    @Override
    public void wechatBind(String code) {
        wechatBindUnit = new BeanNetUnit<String>()
                .setCall(UserCallManager.wechatBindCall(code, BrarobexUtils.USER_INFO_BEAN.getUid()))
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onSuc(String s) {
                        // Unwinds the activity stack back to AccountBindActivity before notifying
                        // the view of success.
                        AppManager.getAppManager().returnToActivity(AccountBindActivity.class);
                        v.success();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // Failures with an empty code or an empty message are dropped silently; a
                        // toast appears only when both are present.
                        if (!StringUtil.isEmpty(code) && !StringUtil.isEmpty(msg)) {
                            v.toast(msg);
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
                        // Retry the binding with the same code once the user confirms the dialog
                        v.dialogShowNetError((dialog, index) -> {
                            dialog.dismiss();
                            wechatBind(code);
                        }, null);
                    }

                    @Override
                    public void onSysErr(int code, String err) {
                        // Hides the progress here as well, so a system error also clears the
                        // indicator.
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code, err));
                    }
                });
    }

    @Override
    public void cancelBiz() {
        cancelRequest(wechatBindUnit);
    }
}
