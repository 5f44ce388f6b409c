/*
 * Loads a detail for an id and hw_step_id, fetches a video URL, and submits a video, forwarding
 * each result to a StudyHuiKeDetailView. The two load methods use different MineCallManager calls
 * but deliver the same HuiKeDetailBean to the same view method. Detail loads go through
 * studyDetailUnit and string requests through vodVideoUnit, and cancelBiz cancels whatever the two
 * fields hold. For both detail loads, network and system errors open dialogs that retry with the
 * same arguments, while the string requests only hide progress or toast.
 */
package com.brarobex.banma.study.presenter.impl;

import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netlisenter.NetStringListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.net.netunti.StringNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.mine.MineCallManager;
import com.brarobex.banma.study.bean.HuiKeDetailBean;
import com.brarobex.banma.study.presenter.StudyHuiKeDetailPresenter;
import com.brarobex.banma.study.view.StudyHuiKeDetailView;
import com.jalsarex.rootlibs.utils.JSONUtil;

public class StudyHuiKeDetailPresenterImpl extends StudyHuiKeDetailPresenter<StudyHuiKeDetailView> {

    /**
     * Holds the latest detail request from either load method; each call replaces it.
     */
    private BeanNetUnit studyDetailUnit;

    /**
     * Holds the latest string request, from getVideoUrlLoadData or videoSubmit.
     */
    private StringNetUnit vodVideoUnit;


    @Override
    public void studyHuiKeDetailLoadData(String id,String hw_step_id) {
        // A system error opens a dialog whose button dismisses it and reruns this load with the
        // same id and step id, just as a network error does, instead of only showing a toast.
        studyDetailUnit = new BeanNetUnit<HuiKeDetailBean>()
                .setCall(MineCallManager.getWaitHuiKeDetailCall(id,hw_step_id))
                .request(new NetBeanListener<HuiKeDetailBean>() {
                    @Override
                    public void onSuc(HuiKeDetailBean bean) {
                        v.studyHuiKeDetail(bean);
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
                            studyHuiKeDetailLoadData(id, hw_step_id);
                        }, null);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.dialogShowSystemError(BrarobexUtils.getErrMsg(code, msg), (dialog, which) -> {
                            dialog.dismiss();
                            studyHuiKeDetailLoadData(id, hw_step_id);
                        }, null);
                    }
                });
    }

    @Override
    public void studyHuiKeLcsubinfoLoadData(String id, String hw_step_id) {
        // Uses a different call from studyHuiKeDetailLoadData but returns the same bean type,
        // shown through studyHuiKeDetail. Its error handling is the same.
        studyDetailUnit = new BeanNetUnit<HuiKeDetailBean>()
                .setCall(MineCallManager.getWaitHuiKeLcsubinfoCall(id, hw_step_id))
                .request(new NetBeanListener<HuiKeDetailBean>() {
                    @Override
                    public void onSuc(HuiKeDetailBean bean) {
                        v.studyHuiKeDetail(bean);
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
                            studyHuiKeLcsubinfoLoadData(id, hw_step_id);
                        }, null);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.dialogShowSystemError(BrarobexUtils.getErrMsg(code, msg), (dialog, which) -> {
                            dialog.dismiss();
                            studyHuiKeLcsubinfoLoadData(id, hw_step_id);
                        }, null);
                    }
                });
    }

    @Override
    public void getVideoUrlLoadData(String id) {
        vodVideoUnit = new StringNetUnit().setCall(MineCallManager.getVideoUrlDetailCall(id)).
                request(new NetStringListener() {
                    @Override
                    public void onResponse(String response) {
                        // Only the "data" value of the JSON text reaches the view. A network error
                        // just hides progress with no retry.
                        v.videoUrl(JSONUtil.getOneOfJsonValue(response, "data"));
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
                        v.toast(msg);
                    }

                });
    }

    @Override
    public void videoSubmit(int type, String id,String hw_step_id, String videoUrl, String duration) {
        // The five arguments go to getVideoUrlSubmitCall in the order received.
        vodVideoUnit = new StringNetUnit().setCall(MineCallManager.getVideoUrlSubmitCall(type,id,hw_step_id,videoUrl,duration)).
                request(new NetStringListener() {
                    @Override
                    public void onResponse(String response) {
                        // The response body is ignored; the view is only told that the submit went
                        // through.
                        v.submit();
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
                        v.toast(msg);
                    }

                });
    }

    @Override
    public void cancelBiz() {
        // Cancels only the requests still referenced by the two unit fields.
        cancelRequest(studyDetailUnit, vodVideoUnit);
    }
}
