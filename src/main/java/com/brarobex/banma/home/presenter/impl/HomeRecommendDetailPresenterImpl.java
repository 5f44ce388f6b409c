/*
 * Fetches one recommended-reading item by id and shows it in a HomeRecommendDetailView. Each call
 * stores its request in homeRecommendDetailUnit for cancelBiz. Logic failures and system errors
 * toast and then close the view through baseFinish. A network error keeps the view open and offers
 * a retry dialog that requests the same id again.
 */
package com.brarobex.banma.home.presenter.impl;

import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.home.HomeCallManager;
import com.brarobex.banma.home.bean.HomeReadBean;
import com.brarobex.banma.home.presenter.HomeRecommendDetailPresenter;
import com.brarobex.banma.home.view.HomeRecommendDetailView;

public class HomeRecommendDetailPresenterImpl extends HomeRecommendDetailPresenter<HomeRecommendDetailView> {

    /**
     * Replaced on every call, so cancelBiz cancels only the latest detail request.
     */
    private BeanNetUnit homeRecommendDetailUnit;

    @Override
    public void homeRecommendDetailData(String recommendId) {
        homeRecommendDetailUnit = new BeanNetUnit<>()
                .setCall(HomeCallManager.getReadDetailCall(recommendId))
                .request(new NetBeanListener<HomeReadBean>() {
                    @Override
                    public void onSuc(HomeReadBean data) {
                        v.homeRecommendDetailData(data);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        v.hideProgress();
                        v.toast(msg);
                        // baseFinish follows the toast, so this failure ends the detail view
                        // instead of leaving it open without data.
                        v.baseFinish();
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
                        // The retry calls homeRecommendDetailData again with the same recommendId.
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            homeRecommendDetailData(recommendId);
                        },null);
                    }

                    @Override
                    public void onSysErr(int code, String errMsg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(Integer.valueOf(code),errMsg));
                        // System errors close the view the same way logic failures do.
                        v.baseFinish();
                    }
                });
    }

    @Override
    public void cancelBiz() {
        cancelRequest(homeRecommendDetailUnit);
    }
}
