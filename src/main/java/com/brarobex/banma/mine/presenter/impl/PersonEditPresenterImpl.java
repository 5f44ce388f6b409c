/*
 * Drives profile editing: each of the four methods starts a BeanNetUnit request from
 * MineCallManager, stores it in the shared personEditUnit field, and maps the listener callbacks
 * onto view progress, toasts, dialogs or in-page error layouts. A successful update posts a
 * RefreshEvent. A successful logout clears the local session through UserManager, returns the
 * activity stack to LoginActivity and starts it. For logout and upload-credential requests, a
 * failure that lacks a status code or a message is shown as a retryable system error; otherwise
 * the server message is toasted. cancelBiz passes only the unit assigned last.
 */
package com.brarobex.banma.mine.presenter.impl;

import android.content.DialogInterface;
import android.content.Intent;

import com.brarobex.banma.common.bean.OssBean;
import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.utils.AppManager;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.common.utils.EventBusUtil;
import com.brarobex.banma.login.LoginActivity;
import com.brarobex.banma.login.manager.UserManager;
import com.brarobex.banma.mine.MineCallManager;
import com.brarobex.banma.mine.presenter.PersonEditPresenter;
import com.brarobex.banma.mine.view.PersonEditView;
import com.brarobex.banma.online_class.event.RefreshEvent;
import com.jalsarex.rootlibs.utils.StringUtil;
import com.jalsarex.rootlibs.widget.common.ThrowLayout;

import java.util.Map;

public class PersonEditPresenterImpl extends PersonEditPresenter<PersonEditView> {
    /**
     * Replaced by each request method, so it always refers to the most recently started request.
     */
    private BeanNetUnit personEditUnit;
    @Override
    public void personUpDate(final Map<String,String> map) {
        // map is final so retries resend exactly the same fields.
        personEditUnit = new BeanNetUnit<String>().setCall(MineCallManager.getUpdateUserInfoCall(map))
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onSuc(String result) {
                       // Success shows a fixed toast and posts the refresh event; progress is not
                       // touched here.
                       v.toast("更新成功");
                       // the mine tab reloads the profile, which also refreshes USER_INFO_BEAN
                       EventBusUtil.post(new RefreshEvent());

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
                            personUpDate(map);
                        }, null);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.dialogShowSystemError(BrarobexUtils.getErrMsg(code, msg), (dialog, which) -> {
                            dialog.dismiss();
                            personUpDate(map);
                        }, null);
                    }
                });
    }

    @Override
    public void loginOut() {
        personEditUnit = new BeanNetUnit<String>().setCall(MineCallManager.loginOutCall())
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onSuc(String result) {
                        // The local session is cleared only inside onSuc, so a failed logout call
                        // leaves the user signed in. The activity stack is then returned to
                        // LoginActivity before a new LoginActivity is started from the presenter's
                        // context.
                        UserManager.sharedInstance().logout(context);
                        AppManager.getAppManager().returnToActivity(LoginActivity.class);
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }

                    @Override
                    public void onFail(String statusCode, String errorMsg) {
                        v.hideProgress();

                        // If either value is empty, a system-error dialog with getErrMsg text and
                        // a retry is shown. For example, statusCode "" with errorMsg "x" gets the
                        // dialog, while two non-empty values get a plain toast of errorMsg.
                        if (StringUtil.isEmpty(statusCode) || StringUtil.isEmpty(errorMsg)) {

                            v.dialogShowSystemError(BrarobexUtils.getErrMsg(statusCode, errorMsg), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    loginOut();
                                }
                            }, null);
                        } else {
                            v.toast(errorMsg);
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
                        v.hideProgress();
                        // Network errors retry the whole logout request, including the local
                        // logout if it then succeeds.
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            loginOut();
                        }, null);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.dialogShowSystemError(BrarobexUtils.getErrMsg(code, msg), (dialog, which) -> {
                            dialog.dismiss();
                            loginOut();
                        }, null);
                    }
                });
    }

    @Override
    public void getOssUpLoadFileStsCall() {
        // Fetches upload credentials for the view. Errors are shown as in-page layouts with an
        // OnRetryListener instead of dialogs.
        personEditUnit = new BeanNetUnit<OssBean>().setCall(MineCallManager.getOssUpLoadFileStsCall())
                .request(new NetBeanListener<OssBean>() {
                    @Override
                    public void onSuc(OssBean result) {
                        v.ossUploadSts(result);
                    }

                    @Override
                    public void onFail(String statusCode, String errorMsg) {
                        v.hideProgress();
                        // Same empty-value rule as loginOut, but the retry is offered through the
                        // system-error layout.
                        if (StringUtil.isEmpty(statusCode) || StringUtil.isEmpty(errorMsg)) {
                            v.showSysErrLayout(BrarobexUtils.getErrMsg(statusCode, errorMsg), new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getOssUpLoadFileStsCall();
                                }
                            });
                        } else {
                            v.toast(errorMsg);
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
                        v.hideProgress();
                        // The net-error layout's retry calls this method again, which replaces
                        // personEditUnit.
                        v.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                            @Override
                            public void onRetry() {
                                getOssUpLoadFileStsCall();
                            }
                        });
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.showSysErrLayout(BrarobexUtils.getErrMsg(code, msg), new ThrowLayout.OnRetryListener() {
                            @Override
                            public void onRetry() {
                                getOssUpLoadFileStsCall();
                            }
                        });
                    }
                });
    }

    @Override
    public void getJudgePassIsExist() {
        // Asks whether a login password exists and hands the raw result string to personEditSuf.
        personEditUnit = new BeanNetUnit<String>().setCall(MineCallManager.isLoginPwdCall())
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onSuc(String result) {
                        v.personEditSuf(result);
                    }

                    @Override
                    public void onFail(String statusCode, String errorMsg) {
                        v.hideProgress();
                        // Failures always toast the formatted message, without the empty-value
                        // branching used elsewhere.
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
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            getJudgePassIsExist();
                        }, null);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        // System errors only clear the progress indicator: no message and no
                        // retry.
                        v.hideProgress();
                    }
                });
    }

    @Override
    public void cancelBiz() {
        // Only the latest of the four possible requests is passed for cancellation.
        cancelRequest(personEditUnit);
    }
}
