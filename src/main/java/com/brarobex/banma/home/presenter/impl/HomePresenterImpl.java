/*
 * Drives the home screen's network loads and pushes the results to a HomeView. Each public method
 * builds a BeanNetUnit from a HomeCallManager or MineCallManager call and stores it in the shared
 * homeUnit field. It then maps the listener callbacks onto the view's progress, toast and dialog
 * methods. homeData and homeCaseData share paging state: homeData resets currentPage and the
 * accumulated case list, and homeCaseData then pages through cases, appending to that list.
 * Because every request overwrites homeUnit, cancelBiz cancels only the request that was started
 * last.
 */
package com.brarobex.banma.home.presenter.impl;

import com.brarobex.banma.common.bean.PageBean;
import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.home.HomeCallManager;
import com.brarobex.banma.home.bean.CaseBean;
import com.brarobex.banma.home.bean.HomeRes;
import com.brarobex.banma.home.bean.RecommendTitleBean;
import com.brarobex.banma.home.presenter.HomePresenter;
import com.brarobex.banma.home.view.HomeView;
import com.brarobex.banma.mine.MineCallManager;
import com.brarobex.banma.online_class.bean.ConnectSocketBean;
import com.jalsarex.rootlibs.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页数据处理
 */
public class HomePresenterImpl extends HomePresenter<HomeView> {

    /**
     * Handle of the most recently started request from any method here; once a newer request
     * starts, earlier in-flight requests are no longer referenced by it.
     */
    private BeanNetUnit homeUnit;

    /**
     * Paging state sent with the case request. It is null until homeData or the first homeCaseData
     * call, and it is replaced by the PageBean the server returns for each non-empty case page.
     */
    private PageBean currentPage;
    /**
     * Cases accumulated across pages. The whole list goes to the view on each success, so the view
     * receives every loaded case, not just the latest page.
     */
    private List<CaseBean> caseBeanList = new ArrayList<>();
    /**
     * Last refresh flag given to homeCaseData; the callbacks inside that method read the method
     * parameter, not this field.
     */
    public boolean isRefresh;

    @Override
    public void homeData() {
        // Resetting the page and clearing the cases here means the next homeCaseData(false) starts
        // from a fresh PageBean instead of appending to the old list.
        currentPage = new PageBean();
        v.onReload();
        caseBeanList.clear();
        homeUnit = new BeanNetUnit<>()
                .setCall(HomeCallManager.getHomeCall())
                .request(new NetBeanListener<HomeRes>() {
                    @Override
                    public void onSuc(HomeRes data) {
                        /*病例数据由 homeCaseData 单独加载*/
                        data.setCases(null);
                        v.homeData(data);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // Logic failures only hide progress and toast; no retry is offered, unlike
                        // network and system errors.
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
                        // The retry button re-runs homeData from the start, which again resets
                        // paging and clears the cases.
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            homeData();
                        },null);
                    }

                    @Override
                    public void onSysErr(int code, String errMsg) {
                        v.hideProgress();
                        // System errors show a dialog with the text from BrarobexUtils.getErrMsg
                        // and the same full-restart retry.
                        v.dialogShowSystemError(BrarobexUtils.getErrMsg(code,errMsg),(dialog, which) -> {
                            dialog.dismiss();
                            homeData();
                        },null);
                    }
                });
    }

    @Override
    public void homeCaseData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // A refresh or a first call starts a new PageBean and tells the view to reload. Otherwise
        // the PageBean from the last successful page is reused, so the request describes whatever
        // page that object holds.
        if (currentPage == null || isRefresh) {
            currentPage = new PageBean();
            v.onReload();
        }
        currentPage.setPageNo(currentPage.getPageNo());
        homeUnit = new BeanNetUnit<>()
                .setCall(HomeCallManager.getHomeCaseCall(currentPage))
                .request(new NetBeanListener<PageBean<CaseBean>>() {
                    // An empty page returns early and leaves currentPage, the list and the view
                    // untouched, so an empty result never clears the displayed cases, even on a
                    // refresh.
                    @Override
                    public void onSuc(PageBean<CaseBean> data) {
                        if (CollectionUtil.isEmpty(data.getList())){
                            return;
                        }
                        currentPage = data;
                        // A refresh replaces the list only after new data has arrived, so a failed
                        // refresh keeps the old cases on screen.
                        if (isRefresh) {
                            caseBeanList.clear();
                        }
                        caseBeanList.addAll(data.getList());
                        v.homeCaseData(caseBeanList);
                        // The end-of-data check compares the returned page number with total. For
                        // example, pageNo 3 and total 3 on a load-more call toast and call
                        // onLoadAll, while the same values on a refresh do neither.
                        if (currentPage.getPageNo() == data.getTotal() && !isRefresh) {
                            v.toast("已经加载全部");
                            v.onLoadAll();
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        v.hideProgress();
                        v.toast(msg);
                    }

                    @Override
                    public void onLoadStart() {
                        // Progress is shown only for a first load or a refresh; a load-more with
                        // cases already listed shows no progress.
                        if (CollectionUtil.isEmpty(caseBeanList) || isRefresh){
                            v.showProgress();
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        v.hideProgress();
                        // Unlike homeData, this also forwards onLoadFinished to the view as well
                        // as hiding progress.
                        v.onLoadFinished();
                    }

                    @Override
                    public void onNetErr() {
                        v.hideProgress();
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            // The retry reuses the same isRefresh value, so a retried load-more
                            // continues from the current page.
                            homeCaseData(isRefresh);
                        },null);
                    }

                    @Override
                    public void onSysErr(int code, String errMsg) {
                        v.hideProgress();
                        // System errors here only toast, with no retry dialog.
                        v.toast(BrarobexUtils.getErrMsg(Integer.valueOf(code),errMsg));
                    }
                });
    }

    @Override
    public void homeRecommendTitleData() {
        // Titles go straight to the view. Every other callback is empty, so failures and load
        // events show nothing.
        homeUnit = new BeanNetUnit<>()
                .setCall(HomeCallManager.getAllReadTitleCall())
                .request(new NetBeanListener<List<RecommendTitleBean>>() {
                    @Override
                    public void onSuc(List<RecommendTitleBean> data) {
                        v.homeRecommendTitle(data);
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

    @Override
    public void speedTestData() {
        homeUnit = new BeanNetUnit<>()
                .setCall(HomeCallManager.getLiveNetTestCall(BrarobexUtils.USER_INFO_BEAN.getUid()))
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onSuc(String data) {
                        // The response string is passed to the view as received.
                        v.speedTest(data);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code,msg));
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
                        // Network errors only hide progress; no dialog or toast is shown for this
                        // test.
                        v.hideProgress();
                    }

                    @Override
                    public void onSysErr(int code, String errMsg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(Integer.valueOf(code),errMsg));
                    }
                });
    }

    @Override
    public void httpSpeedTestData() {
        // Handled the same way as speedTestData, but on the feed test call, which takes no user
        // id.
        homeUnit = new BeanNetUnit<>()
                .setCall(HomeCallManager.getFeedTestCall())
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onSuc(String data) {
                        v.httpSpeedTest(data);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code,msg));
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
                    public void onSysErr(int code, String errMsg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(Integer.valueOf(code),errMsg));
                    }
                });
    }

    @Override
    public void cancelBiz() {
        // Only the request last stored in homeUnit is cancelled; older ones started by other
        // methods here are not.
        cancelRequest(homeUnit);
    }

    @Override
    public void connectSocket(ConnectSocketBean connectSocketBean) {
        // This request is stored in homeUnit too, so it replaces any earlier home request as the
        // target of cancelBiz.
        homeUnit = new BeanNetUnit<>()
                .setCall(MineCallManager.connectSocket(connectSocketBean))
                .request(new NetBeanListener<String>() {
                    // The success result is ignored, and neither failures nor load events touch
                    // the view.
                    @Override
                    public void onSuc(String data) {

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
                        // Only network and system errors reach the view; the retry resends the
                        // same connectSocketBean.
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            connectSocket(connectSocketBean);
                        },null);
                    }

                    @Override
                    public void onSysErr(int code, String errMsg) {
                        v.toast(BrarobexUtils.getErrMsg(Integer.valueOf(code),errMsg));
                    }
                });
    }
}
