/*
 * Fetches AI class data as a raw string for a search id and passes it to an AiClassView. The
 * request's start and finish turn the view's progress indicator on and off, and a successful
 * response goes to aiClassData. A system error hides progress and shows a toast built from the
 * error code and message. cancelBiz cancels the request held in aiClassUnit.
 */
package com.brarobex.banma.ai.presenter.impl;

import com.brarobex.banma.ai.presenter.AiClassPresenter;
import com.brarobex.banma.ai.view.AiClassView;
import com.brarobex.banma.common.net.netlisenter.NetStringListener;
import com.brarobex.banma.common.net.netunti.HtmlNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.mine.MineCallManager;

public class AiClassPresenterImpl extends AiClassPresenter<AiClassView> {
    /**
     * Each aiClassData call overwrites this field, so cancelBiz cancels only the most recent
     * request.
     */
    private HtmlNetUnit aiClassUnit;
    @Override
    public void aiClassData(String searchId) {
        aiClassUnit = new HtmlNetUnit().setCall(MineCallManager.getAiClassCall(searchId)).request(new NetStringListener() {
            @Override
            public void onResponse(String result) {
                v.aiClassData(result);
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

            }

            @Override
            public void onSysErr(int errorCode, String errorMsg) {
                v.hideProgress();
                v.toast(BrarobexUtils.getErrMsg(errorCode,errorMsg));
            }
        });
    }

    @Override
    public void cancelBiz() {
        cancelRequest(aiClassUnit);
    }
}
