/*
 * Loads the work content for an id and submits practice work answers, each through a BeanNetUnit
 * whose listener sends loading, success and error callbacks to the view. Both requests store their
 * unit in one field, so cancelBiz cancels whichever request started last. On a network error a
 * dialog is shown, and its confirm action dismisses the dialog and reruns the same call with the
 * same argument.
 */
package com.brarobex.banma.work_content.presenter.impl;

import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.home.HomeCallManager;
import com.brarobex.banma.wiget.AnswerCompleteCustomPop;
import com.brarobex.banma.work_content.bean.WorkContentBean;
import com.brarobex.banma.work_content.presenter.WorkContentPresenter;
import com.brarobex.banma.work_content.view.WorkContentView;
import com.lxj.xpopup.XPopup;

import java.util.Map;

public class WorkContentPresenterImpl extends WorkContentPresenter<WorkContentView> {

    private BeanNetUnit workContentUnit;



    @Override
    public void workContentData(final String id) {
        workContentUnit = new BeanNetUnit<>().setCall(HomeCallManager.getWorkContentCall(id)).
                request(new NetBeanListener<WorkContentBean>() {
                    @Override
                    public void onSuc(WorkContentBean result) {
                        // Hands the parsed bean to the view unchanged; unlike the error branches,
                        // this branch does not hide progress itself.
                        v.workContentData(result);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // Business failures hide the spinner and show the server's message text as
                        // it arrives.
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
                        // The retry re-enters workContentData with the captured id, which builds a
                        // fresh unit and overwrites the field; the second dialog argument is null.
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            workContentData(id);
                        }, null);
                    }

                    @Override
                    public void onSysErr(int errCode, String errMsg) {
                        v.hideProgress();
                        // System errors are turned into display text from the numeric code and
                        // message through BrarobexUtils before the toast.
                        v.toast(BrarobexUtils.getErrMsg(errCode, errMsg));
                    }
                });
    }

    @Override
    public void commitPracticeWorkData(Map<String,String> map) {
        workContentUnit = new BeanNetUnit<>().setCall(HomeCallManager.getCommitPracticeWorkCall(map)).
                request(new NetBeanListener<String>() {
                    @Override
                    public void onSuc(String result) {
                        // A successful submit does not call the view; it opens a completion popup
                        // that a touch outside does not close.
                        new XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(new AnswerCompleteCustomPop(context)).show();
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
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            // The retry passes the same map instance again, so any change made to
                            // it since the first call is sent as well.
                            commitPracticeWorkData(map);
                        }, null);
                    }

                    @Override
                    public void onSysErr(int errCode, String errMsg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(errCode, errMsg));
                    }
                });
    }

    @Override
    public void cancelBiz() {
        // Before either request has run, workContentUnit is still null when it is passed here.
        cancelRequest(workContentUnit);
    }
}
