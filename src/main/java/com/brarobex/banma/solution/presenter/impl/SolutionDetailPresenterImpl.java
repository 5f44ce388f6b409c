/*
 * Loads a solution detail or submits an add-or-update through BeanNetUnit requests, and routes
 * every outcome to the view. Both kinds of success go to solutionDetail as a raw string. Progress
 * is shown on start and hidden on finish or on any error. A network error opens a dialog whose
 * confirm button dismisses it and reissues the same call with the same argument. A system error
 * shows a toast whose message is built from the status code and response body.
 */
package com.brarobex.banma.solution.presenter.impl;

import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.mine.MineCallManager;
import com.brarobex.banma.solution.presenter.SolutionDetailPresenter;
import com.brarobex.banma.solution.view.SolutionDetailView;

public class SolutionDetailPresenterImpl extends SolutionDetailPresenter<SolutionDetailView> {
    /**
     * Both requests share this field, so starting either one overwrites the reference and
     * cancelBiz cancels only the request started most recently.
     */
    private BeanNetUnit solutionDetailUnit;

    @Override
    public void getSolutionDetail(String matchId) {
        solutionDetailUnit = new BeanNetUnit<String>()
                .setCall(MineCallManager.getSolutionDetailCall(matchId))
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onSuc(String inSamePrintResult) {
                        // The string reaches the view as received, with no parsing in this
                        // presenter.
                        v.solutionDetail(inSamePrintResult);
                    }

                    @Override
                    public void onFail(String requestID, String errMsg) {
                        v.hideProgress();
                        // onFail shows errMsg as given, while onSysErr builds its message from the
                        // code and body.
                        v.toast(errMsg);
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
                            // The retry calls this method again, which builds a new unit and
                            // replaces solutionDetailUnit.
                            getSolutionDetail(matchId);
                        }, null);
                    }

                    @Override
                    public void onSysErr(int code, String bodyString) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code, bodyString));
                    }
                });
    }

    @Override
    public void getAddOrUpdateSolution(String id) {
        solutionDetailUnit = new BeanNetUnit<String>()
                .setCall(MineCallManager.getSolutionAddOrUpdateCall(id))
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onSuc(String inSamePrintResult) {
                        // Add-or-update results reuse solutionDetail, so the view cannot tell
                        // which request produced the string.
                        v.solutionDetail(inSamePrintResult);
                    }

                    @Override
                    public void onFail(String requestID, String errMsg) {
                        v.hideProgress();
                        v.toast(errMsg);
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
                            getAddOrUpdateSolution(id);
                        }, null);
                    }

                    @Override
                    public void onSysErr(int code, String bodyString) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code, bodyString));
                    }
                });

    }

    @Override
    public void cancelBiz() {
        cancelRequest(solutionDetailUnit);
    }

}
