/*
 * Loads paged recommended-reading lists for a category and feeds them to a HomeReadingView.
 * homeRecommendListData reuses currentPage and homeReadBeanList across calls, appending each
 * non-empty page and handing the whole accumulated list to the view. A refresh resets the page and
 * replaces the list once new data arrives. The latest request handle is kept in homeReadingUnit,
 * so cancelBiz cancels that one.
 */
package com.brarobex.banma.home.presenter.impl;

import com.brarobex.banma.common.bean.PageBean;
import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.home.HomeCallManager;
import com.brarobex.banma.home.bean.HomeReadBean;
import com.brarobex.banma.home.presenter.HomeReadingPresenter;
import com.brarobex.banma.home.view.HomeReadingView;
import com.jalsarex.rootlibs.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐阅读数据处理
 */
public class HomeReadingPresenterImpl extends HomeReadingPresenter<HomeReadingView> {

    private BeanNetUnit homeReadingUnit;

    /**
     * Not keyed by categoryId, so a non-refresh call after a category change continues from the
     * previous category's page state and appends to its list.
     */
    private PageBean currentPage = null;
    private List<HomeReadBean> homeReadBeanList = new ArrayList<>();
    public boolean isRefresh;

    @Override
    public void cancelBiz() {
        cancelRequest(homeReadingUnit);
    }

    @Override
    public void homeRecommendListData(boolean isRefresh, int categoryId) {
        // The callbacks read the isRefresh parameter captured for this call, not this field.
        this.isRefresh = isRefresh;
        if (isRefresh || currentPage == null) {
            currentPage = new PageBean<HomeReadBean>();
            v.onReload();
        }
        currentPage.setPageNo(currentPage.getPageNo());
        homeReadingUnit = new BeanNetUnit<>()
                .setCall(HomeCallManager.getAllReadListCall(currentPage, categoryId))
                .request(new NetBeanListener<PageBean<HomeReadBean>>() {
                    @Override
                    public void onSuc(PageBean<HomeReadBean> data) {
                        // An empty page shows the view's empty-message layout, with a callback
                        // that does nothing, and keeps currentPage and the list unchanged.
                        if (CollectionUtil.isEmpty(data.getList())){
                            v.showNullMessageLayout(()->{

                            });
                        }else {
                            currentPage = data;
                            if (isRefresh) {
                                homeReadBeanList.clear();
                            }
                            homeReadBeanList.addAll(data.getList());
                            v.homeReadingData(homeReadBeanList);
                            // Unlike the home case list, reaching the last page calls onLoadAll on
                            // a refresh too; only the toast is limited to load-more. For example,
                            // pageNo 1 and total 1 on a refresh end further loading without a
                            // toast.
                            if (data.getPageNo() == data.getTotal()) {
                                if (!isRefresh) {
                                    v.toast("已经到底了");
                                }
                                v.onLoadAll();
                            }
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code,msg));
                    }

                    @Override
                    public void onLoadStart() {
                        // Progress shows only on a first load or a refresh, not when appending to
                        // an existing list.
                        if (CollectionUtil.isEmpty(homeReadBeanList) || isRefresh)
                        v.showProgress();
                    }

                    @Override
                    public void onLoadFinished() {
                        v.hideProgress();
                        v.onLoadFinished();
                    }

                    @Override
                    public void onNetErr() {

                    }

                    @Override
                    public void onSysErr(int code, String errMsg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(Integer.valueOf(code),errMsg));
                    }
                });
    }
}
