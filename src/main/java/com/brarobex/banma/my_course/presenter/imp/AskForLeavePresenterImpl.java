/*
 * Implements the leave presenter as four independent network requests, each built as a BeanNetUnit
 * whose NetBeanListener drives AskForLeaveView. Progress is shown on start and hidden on finish,
 * results go to view callbacks, and failures become toasts, retry dialogs or retry layouts. A
 * retry calls the same public method again with the original arguments, which builds a fresh unit.
 * The three map submissions share one unit field and the OssBean request uses the other; cancelBiz
 * cancels whatever those two fields hold at that moment.
 */
package com.brarobex.banma.my_course.presenter.imp;

import android.content.DialogInterface;

import com.brarobex.banma.common.bean.OssBean;
import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.mine.MineCallManager;
import com.brarobex.banma.my_course.presenter.AskForLeavePresenter;
import com.brarobex.banma.my_course.view.AskForLeaveView;
import com.jalsarex.rootlibs.utils.StringUtil;
import com.jalsarex.rootlibs.widget.common.ThrowLayout;

import java.util.Map;

public class AskForLeavePresenterImpl extends AskForLeavePresenter<AskForLeaveView> {

    /**
     * Holds the unit of the latest getOssUpLoadFileStsCall request.
     */
    private BeanNetUnit recommendUnit;
    /**
     * Shared by productRecommend, recommendFeedBack and askForLeave. Each call replaces the
     * previous reference, so cancelBiz can reach only the latest of those three.
     */
    private BeanNetUnit recommendCommitUnit;

    @Override
    public void productRecommend(Map<String, String> map) {
        recommendCommitUnit = new BeanNetUnit<String>()
                .setCall(MineCallManager.getCommitRecommendCall(map))
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onLoadStart() {
                        v.showProgress();
                    }

                    @Override
                    public void onLoadFinished() {
                        v.hideProgress();
                    }

                    @Override
                    public void onSuc(String bean) {
                        // The success payload is not used here; success just closes the screen.
                        v.baseFinish();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        v.hideProgress();
                        v.toast(msg);
                    }

                    @Override
                    public void onNetErr() {
                        v.hideProgress();
                        // The retry reuses the captured map, so the resubmission sends exactly the
                        // same fields.
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            productRecommend(map);
                        }, null);
                    }

                    @Override
                    public void onSysErr(int code, String url) {
                        v.hideProgress();
                        // The dialog text comes from getErrMsg applied to the int code and the
                        // request URL; its retry resends the same map.
                        v.dialogShowSystemError(BrarobexUtils.getErrMsg(code, url), (dialog, which) -> {
                            dialog.dismiss();
                            productRecommend(map);
                        }, null);
                    }
                });
    }

    @Override
    public void recommendFeedBack(Map<String, String> map) {
        recommendCommitUnit = new BeanNetUnit<String>()
                .setCall(MineCallManager.getCommitFeedBackCall(map))
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onLoadStart() {
                        v.showProgress();
                    }

                    @Override
                    public void onLoadFinished() {
                        v.hideProgress();
                    }

                    @Override
                    public void onSuc(String bean) {
                        // The view is notified through uploadResult before baseFinish closes it.
                        v.uploadResult();
                        v.baseFinish();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        v.hideProgress();
                        // A refusal is toasted only when both code and message are non-empty. If
                        // either is empty, for example code "500" with an empty message, the
                        // system-error dialog with a retry is shown instead, its text built from
                        // that same pair.
                        if(!StringUtil.isEmpty(code) && !StringUtil.isEmpty(msg)){
                            v.toast(msg);
                        }else{
                            v.dialogShowSystemError(BrarobexUtils.getErrMsg(code, msg), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    recommendFeedBack(map);
                                }
                            }, null);
                        }
                    }

                    @Override
                    public void onNetErr() {
                        v.hideProgress();
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            recommendFeedBack(map);
                        }, null);
                    }

                    @Override
                    public void onSysErr(int code, String url) {
                        v.hideProgress();
                        v.dialogShowSystemError(BrarobexUtils.getErrMsg(code, url), (dialog, which) -> {
                            dialog.dismiss();
                            recommendFeedBack(map);
                        }, null);
                    }
                });
    }

    @Override
    public void askForLeave(Map<String, String> map) {
        // On success the picture cache is dropped and the screen closes; a refusal is toasted.
        recommendCommitUnit = new BeanNetUnit<String>()
                .setCall(MineCallManager.getAskForLeaveCall(map))
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onLoadStart() {
                        v.showProgress();
                    }

                    @Override
                    public void onLoadFinished() {
                        v.hideProgress();
                    }

                    @Override
                    public void onSuc(String bean) {
                        // The success payload is a plain string and is shown directly as a toast
                        // before uploadResult and closing.
                        v.toast(bean);
                        v.uploadResult();
                        v.baseFinish();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // A server refusal here is only toasted and offers no retry, unlike the
                        // dialog fallback in recommendFeedBack.
                        v.toast(msg);
                    }

                    @Override
                    public void onNetErr() {
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            askForLeave(map);
                        }, null);
                    }

                    @Override
                    public void onSysErr(int code, String url) {
                        // A system error is reported as a toast only, with no retry path.
                        v.toast(BrarobexUtils.getErrMsg(code, url));
                    }
                });
    }

    @Override
    public void getOssUpLoadFileStsCall() {
        recommendUnit = new BeanNetUnit<OssBean>()
                .setCall(MineCallManager.getOssUpLoadFileStsCall())
                .request(new NetBeanListener<OssBean>() {
                    @Override
                    public void onLoadStart() {
                        v.showProgress();
                    }

                    @Override
                    public void onLoadFinished() {
                        v.hideProgress();
                    }

                    @Override
                    public void onSuc(OssBean bean) {
                        // The OssBean is passed straight to the view; this presenter keeps none of
                        // it.
                        v.ossUploadSts(bean);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        v.hideProgress();
                        // This follows the same both-non-empty rule as recommendFeedBack, but the
                        // fallback is an in-page error layout with a retry instead of a dialog, as
                        // in the network-error case below.
                        if(!StringUtil.isEmpty(code) && !StringUtil.isEmpty(msg)){
                            v.toast(msg);
                        }else{
                            v.showSysErrLayout(BrarobexUtils.getErrMsg(code, msg),new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getOssUpLoadFileStsCall();
                                }
                            });
                        }
                    }

                    @Override
                    public void onNetErr() {
                        v.hideProgress();
                        v.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                            @Override
                            public void onRetry() {
                                getOssUpLoadFileStsCall();
                            }
                        });
                    }

                    @Override
                    public void onSysErr(int code, String url) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code, url));
                    }
                });
    }

    @Override
    public void cancelBiz() {
        // Cancels what the two fields reference now; units previously replaced in
        // recommendCommitUnit are no longer reachable from here.
        cancelRequest(recommendUnit, recommendCommitUnit);

    }
}
