/*
 * Requests upgrade information and passes the response string to the UpGradeView's checkUpGrade.
 * Only success reaches the view: the failure, network-error, system-error and load-event callbacks
 * are empty. No progress or message is shown, and a failed check stays silent. cancelBiz cancels
 * the request held in upGradeUnit.
 */
package com.brarobex.banma.home.presenter.impl;

import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.home.HomeCallManager;
import com.brarobex.banma.home.presenter.UpGradePresenter;
import com.brarobex.banma.home.view.UpGradeView;

/**
 * 更新APP
 */
public class UpGradePresenterImpl extends UpGradePresenter<UpGradeView> {

    private BeanNetUnit upGradeUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(upGradeUnit);
    }

    @Override
    public void upGrade() {
        // Each call overwrites upGradeUnit, so after repeated calls only the newest request can be
        // cancelled.
        upGradeUnit = new BeanNetUnit<>()
                .setCall(HomeCallManager.getUpGradeCall())
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onSuc(String data) {
                        v.checkUpGrade(data);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }

                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public void onNetErr() {

                    }

                    @Override
                    public void onSysErr(int code, String errMsg) {

                    }
                });
    }
}
