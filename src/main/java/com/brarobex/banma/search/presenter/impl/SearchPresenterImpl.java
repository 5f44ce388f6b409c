/*
 * Loads the logged-in user's profile through BeanNetUnit, stores it with UserInfoManager and hands
 * it to the SearchView, driving the view's progress, toast and error dialogs along the way. The
 * network and system error dialogs retry by calling searchInformation again, and cancelBiz stops
 * the request held in mineUnit.
 */
package com.brarobex.banma.search.presenter.impl;

import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.login.bean.UserInfoBean;
import com.brarobex.banma.login.manager.UserInfoManager;
import com.brarobex.banma.mine.MineCallManager;
import com.brarobex.banma.search.presenter.SearchPresenter;
import com.brarobex.banma.search.view.SearchView;

public class SearchPresenterImpl extends SearchPresenter<SearchView> {


    /**
     * Holds only the latest request; a retry overwrites it, so cancelBiz reaches the most recent
     * one.
     */
    private BeanNetUnit mineUnit;



    @Override
    public void searchInformation() {

        mineUnit = new BeanNetUnit<UserInfoBean>()
                .setCall(MineCallManager.getUserInfoCall())
                .request(new NetBeanListener<UserInfoBean>() {

                    @Override
                    public void onSuc(UserInfoBean bean) {
                        //更新登录个人信息
                        UserInfoManager.sharedInstance().updateLoginUserInfo(context, bean);

                        // The login info is updated before the view callback runs.
                        v.getPersonInfoSuf(bean);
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

                        // The first listener dismisses the dialog and restarts the request from
                        // the beginning; the second argument is null.
                        v.dialogShowNetError((di,which)->{
                            di.dismiss();
                            searchInformation();
                        },null);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        // BrarobexUtils.getErrMsg builds the shown message from the code and the
                        // text, and retry works the same way as for network errors.
                        v.dialogShowSystemError(
                                BrarobexUtils.getErrMsg(code,msg)
                                ,(di,which)->{
                                    di.dismiss();
                                    searchInformation();
                                },null);
                    }});
    }

    @Override
    public void cancelBiz() {
        cancelRequest(mineUnit);
    }
}
