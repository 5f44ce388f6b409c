/*
 * Fetches a single TeacherBean preview detail and hands it to the view. Progress is shown during
 * the request, a toast appears on failure or system error, and a retry dialog appears on network
 * error.
 */
package com.brarobex.banma.my_student.presenter.impl;

import com.brarobex.banma.common.bean.PageBean;
import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.mine.MineCallManager;
import com.brarobex.banma.mine.bean.TeacherBean;
import com.brarobex.banma.my_student.presenter.PreViewDetailPresenter;
import com.brarobex.banma.my_student.view.PreViewDetailView;

public class PreViewDetailPresenterImpl extends PreViewDetailPresenter<PreViewDetailView> {
    /**
     * The same PageBean instance is sent on every call and is never changed here, so every request
     * and retry asks for the same page.
     */
    private PageBean pageBean = new PageBean();
    private BeanNetUnit preViewDetailUnit;

    @Override
    public void getPreviewDetail() {
        preViewDetailUnit = new BeanNetUnit<TeacherBean>().setCall(MineCallManager.getPreviewDetailCall
                (pageBean)).request(new NetBeanListener<TeacherBean>() {
            @Override
            public void onSuc(TeacherBean bean) {
                v.preViewSuf(bean);
            }

            @Override
            public void onFail(String tag, String msg) {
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
                // Retrying reissues the request and replaces preViewDetailUnit, so cancelBiz
                // targets the new request.
                v.dialogShowNetError((di, i) -> {
                    di.dismiss();
                    getPreviewDetail();
                }, null);

            }

            @Override
            public void onSysErr(int errCode, String errMsg) {
                v.hideProgress();
                v.toast(BrarobexUtils.getErrMsg(errCode, errMsg));
            }
        });
    }

    /**
     * Cancels the request stored in preViewDetailUnit.
     */
    @Override
    public void cancelBiz() {
        cancelRequest(preViewDetailUnit);
    }
}
