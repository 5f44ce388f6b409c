/*
 * Handles submitting a recommendation or feedback and fetching upload credentials. The two
 * submissions share recommendCommitUnit, while the credential request has its own recommendUnit,
 * so cancelBiz passes both fields. A successful submission closes the screen with baseFinish;
 * feedback first calls uploadResult. Network errors and most failures offer a retry that calls the
 * same method with the same map or with no arguments.
 */
package com.brarobex.banma.mine.presenter.impl;

import android.content.DialogInterface;

import com.brarobex.banma.common.bean.OssBean;
import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.mine.MineCallManager;
import com.brarobex.banma.mine.presenter.ProductRecommendPresenter;
import com.brarobex.banma.mine.view.ProductRecommendView;
import com.jalsarex.rootlibs.utils.StringUtil;
import com.jalsarex.rootlibs.widget.common.ThrowLayout;

import java.util.Map;

public class ProductRecommendPresenterImpl extends ProductRecommendPresenter<ProductRecommendView> {
    /**
     * Holds only the upload-credential request, so starting a submission does not replace it.
     */
    private BeanNetUnit recommendUnit;
    /**
     * Shared by both submission methods; starting one replaces the reference to the other.
     */
    private BeanNetUnit recommendCommitUnit;


    @Override
    public void productRecommend(final Map<String, String> map) {
        // map is final so the retry lambdas resend the same recommendation.
        recommendCommitUnit = new BeanNetUnit<String>().setCall(MineCallManager.getCommitRecommendCall(map))
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onSuc(String result) {
                        // Success closes the screen directly, with no toast.
                        v.baseFinish();
                    }

                    @Override
                    public void onFail(String statusCode, String errorMsg) {
                        v.hideProgress();
                        // Failures show the raw server message without getErrMsg formatting.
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
                            productRecommend(map);
                        }, null);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.dialogShowSystemError(BrarobexUtils.getErrMsg(code, msg), (dialog, which) -> {
                            dialog.dismiss();
                            productRecommend(map);
                        }, null);
                    }
                });
    }

    @Override
    public void recommendFeedBack(final Map<String, String> map) {
        recommendCommitUnit = new BeanNetUnit<String>().setCall(MineCallManager.getCommitFeedBackCall(map))
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onSuc(String result) {
                        // The view is notified of the upload result before it is finished.
                        v.uploadResult();
                        v.baseFinish();
                    }

                    @Override
                    public void onFail(String statusCode, String errorMsg) {
                        v.hideProgress();
                        // If either statusCode or errorMsg is empty, a retryable system-error
                        // dialog with getErrMsg text is shown. For example, a null statusCode gets
                        // the dialog, while both values present gives a toast of errorMsg.
                        if (StringUtil.isEmpty(statusCode) || StringUtil.isEmpty(errorMsg)) {
                            v.dialogShowSystemError(BrarobexUtils.getErrMsg(statusCode, errorMsg), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    recommendFeedBack(map);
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
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            recommendFeedBack(map);
                        }, null);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.dialogShowSystemError(BrarobexUtils.getErrMsg(code, msg), (dialog, which) -> {
                            dialog.dismiss();
                            recommendFeedBack(map);
                        }, null);
                    }
                });
    }

    @Override
    public void getOssUpLoadFileStsCall() {
        // Uses recommendUnit rather than the commit field, so a submission in flight stays
        // reachable for cancelBiz.
        recommendUnit = new BeanNetUnit<OssBean>().setCall(MineCallManager.getOssUpLoadFileStsCall())
                .request(new NetBeanListener<OssBean>() {
                    @Override
                    public void onSuc(OssBean result) {
                        v.ossUploadSts(result);
                    }

                    @Override
                    public void onFail(String statusCode, String errorMsg) {
                        v.hideProgress();
                        // An empty status code or message gets the system-error layout with a
                        // retry; otherwise the server message is toasted.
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
                        // The net-error layout's retry calls this method again, replacing
                        // recommendUnit.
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
                        // System errors here only toast the formatted message, whereas network
                        // errors and empty-value failures show a retry layout.
                        v.toast(BrarobexUtils.getErrMsg(Integer.valueOf(code), msg));
                    }
                });
    }


    @Override
    public void cancelBiz() {
        // Both fields are passed, so an OSS request and a submission can be cancelled together.
        cancelRequest(recommendUnit, recommendCommitUnit);
    }
}
