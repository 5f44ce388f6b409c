/*
 * Handles account maintenance: changing the password, reloading user info, sending verification
 * codes, rebinding the phone number, resetting a forgotten password and setting a password. Each
 * action wraps a call from UserCallManager or MineCallManager in a new BeanNetUnit and passes it a
 * NetBeanListener. The listener toggles progress on load start and finish, and reports failures
 * through toast or error dialogs. On a network error it offers a dialog whose button re-runs the
 * same method with the same captured arguments. Every request is stored in the one modifyUnit
 * field, which cancelBiz cancels.
 */
package com.brarobex.banma.login.presenter.impl;

import android.content.DialogInterface;

import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.utils.AppManager;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.login.LoginActivity;
import com.brarobex.banma.login.UserCallManager;
import com.brarobex.banma.login.presenter.ModifyOrPersonInfoPresenter;
import com.brarobex.banma.login.view.ModifyOrPersonInfoView;
import com.brarobex.banma.mine.MineCallManager;
import com.brarobex.banma.mine.activity.AccountBindActivity;
import com.jalsarex.rootlibs.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class ModifyOrPersonInfoPresenterImpl extends ModifyOrPersonInfoPresenter<ModifyOrPersonInfoView> {
    /**
     * Holds only the most recently started request. Every action, including a retry from an error
     * dialog, overwrites it, so cancelBiz reaches only the latest one.
     */
    private BeanNetUnit modifyUnit;

    @Override
    public void modifyPassword(String opassword, String npassword) {
        // Sends the old and new password. On success it shows a confirmation toast, calls
        // returnToActivity with AccountBindActivity, then baseFinish.
        modifyUnit = new BeanNetUnit<String>().setCall(UserCallManager.getModifyPasswordCall(opassword, npassword)).request(new NetBeanListener<String>() {
            @Override
            public void onSuc(String status) {
                v.toast("修改成功");
                AppManager.getAppManager().returnToActivity(AccountBindActivity.class);
                v.baseFinish();

            }

            @Override
            public void onFail(String code, String reason) {
                // The reason is shown only when both code and reason are non-empty; otherwise the
                // failure produces no message here.
                if (!StringUtil.isEmpty(code) && !StringUtil.isEmpty(reason)) {
                    v.toast(reason);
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
                // The retry handler dismisses the dialog before calling modifyPassword again,
                // which builds a new request and replaces modifyUnit.
                v.dialogShowNetError((di, i) -> {
                    di.dismiss();
                    modifyPassword(opassword, npassword);
                }, null);
            }

            @Override
            public void onSysErr(int statusCode, String statusMsg) {
                v.hideProgress();
                // The int status code is boxed with Integer.valueOf and combined with the message
                // by BrarobexUtils.getErrMsg to form the toast text.
                v.toast(BrarobexUtils.getErrMsg(Integer.valueOf(statusCode), statusMsg));
            }
        });
    }

    @Override
    public void modifyPersonInfo() {
        // Requests user info through MineCallManager. The success callback is empty, so only the
        // progress and error paths have visible effects.
        modifyUnit = new BeanNetUnit<String>().setCall(MineCallManager.getUserInfoCall()).request(new NetBeanListener<String>() {
            @Override
            public void onSuc(String status) {
            }

            @Override
            public void onFail(String code, String reason) {
                // A failure carrying both code and reason ends with a toast. If either is empty, a
                // system-error dialog with text from getErrMsg(code, reason) is shown, and its
                // retry calls modifyPersonInfo again.
                if (!StringUtil.isEmpty(code) && !StringUtil.isEmpty(reason)) {
                    v.hideProgress();
                    v.toast(reason);
                    return;
                }
                v.dialogShowSystemError(BrarobexUtils.getErrMsg(code, reason), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {
                        dialog.dismiss();
                        modifyPersonInfo();
                    }
                }, null);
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
                    modifyPersonInfo();
                }, null);
            }

            @Override
            public void onSysErr(int statusCode, String statusMsg) {
                v.hideProgress();
                v.toast(BrarobexUtils.getErrMsg(Integer.valueOf(statusCode), statusMsg));
            }
        });
    }

    @Override
    public void sendVerifyCode(String phoneNumber, String type) {
        // Builds the request parameters: type is always sent, and tel is added only for types
        // other than UNBIND and SETPW. For example, type UNBIND yields a map holding just type, so
        // phoneNumber is ignored. type must not be null, since type.equals is called on it.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        if (!type.equals(ConstantValue.UNBIND) && !type.equals(ConstantValue.SETPW)) {
            map.put("tel", phoneNumber);
        }
        modifyUnit = new BeanNetUnit<String>().setCall(UserCallManager.getSendVerifyCode(map, type)).request(new NetBeanListener<String>() {
            @Override
            public void onSuc(String code) {
                // Hands the string returned by the call to verifyCode.
                v.verifyCode(code);
            }

            @Override
            public void onFail(String status, String reason) {
                // Unlike in modifyPassword, the reason is toasted without checking that code or
                // reason is non-empty.
                v.hideProgress();
                v.toast(reason);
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
                    sendVerifyCode(phoneNumber, type);
                }, null);
            }

            @Override
            public void onSysErr(int statusCode, String statusMsg) {
                v.hideProgress();
                v.toast(BrarobexUtils.getErrMsg(Integer.valueOf(statusCode), statusMsg));
            }
        });
    }

    @Override
    public void bindingNewPhoneNumber(String newPhoneNumber, String verify, String secondVerify) {
        // Submits the new number with both verification codes. On success it calls
        // returnToActivity with AccountBindActivity before baseFinish.
        modifyUnit = new BeanNetUnit<String>().setCall(UserCallManager.getResetBindPhoneNumber(newPhoneNumber, verify, secondVerify)).request(new NetBeanListener<String>() {
            @Override
            public void onSuc(String s) {
                AppManager.getAppManager().returnToActivity(AccountBindActivity.class);
                v.baseFinish();
            }

            @Override
            public void onFail(String status, String reason) {
                v.hideProgress();
                v.toast(reason);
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
                    bindingNewPhoneNumber(newPhoneNumber, verify, secondVerify);
                }, null);
            }

            @Override
            public void onSysErr(int statusCode, String statusMsg) {
                v.hideProgress();
                v.toast(BrarobexUtils.getErrMsg(Integer.valueOf(statusCode), statusMsg));
            }
        });
    }

    @Override
    public void forgetPassword(String phoneNumber, String verify, String password) {
        // Resets the password using the phone number and verification code. Success calls
        // returnToActivity with LoginActivity before baseFinish.
        modifyUnit = new BeanNetUnit<String>().setCall(UserCallManager.getForgetPwdCall(phoneNumber, verify, password)).request(new NetBeanListener<String>() {
            @Override
            public void onSuc(String s) {
                AppManager.getAppManager().returnToActivity(LoginActivity.class);
                v.baseFinish();
            }

            @Override
            public void onFail(String status, String reason) {
                v.hideProgress();
                v.toast(reason);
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
                    forgetPassword(phoneNumber, verify, password);
                }, null);
            }

            @Override
            public void onSysErr(int statusCode, String statusMsg) {
                v.hideProgress();
                v.toast(BrarobexUtils.getErrMsg(Integer.valueOf(statusCode), statusMsg));
            }
        });
    }

    @Override
    public void settingPassword(String verify, String password) {
        modifyUnit = new BeanNetUnit<String>().setCall(UserCallManager.settingPwdCall(verify, password)).request(new NetBeanListener<String>() {
            @Override
            public void onSuc(String s) {
                // Success reuses verifyCode, the same callback sendVerifyCode triggers, passing
                // the returned string.
                v.verifyCode(s);
            }

            @Override
            public void onFail(String status, String reason) {
                v.hideProgress();
                v.toast(reason);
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
                    settingPassword(verify, password);
                }, null);
            }

            @Override
            public void onSysErr(int statusCode, String statusMsg) {
                v.hideProgress();
                v.toast(BrarobexUtils.getErrMsg(Integer.valueOf(statusCode), statusMsg));
            }
        });
    }

    @Override
    public void cancelBiz() {
        // Passes the last request stored in modifyUnit to the inherited cancelRequest. Requests
        // that were replaced in the field earlier are not passed.
        cancelRequest(modifyUnit);
    }
}
