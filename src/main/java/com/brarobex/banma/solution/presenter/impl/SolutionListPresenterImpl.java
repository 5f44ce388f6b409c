/*
 * Loads solutions page by page and keeps every loaded row in one list, which is handed to the view
 * after each page. A refresh, or the first call, starts a fresh PageBean and tells the view to
 * reload. Each successful non-empty reply then becomes currentPage and is sent with the next
 * request. When the reply's page number equals its total, the view is told that everything is
 * loaded. Both error kinds offer a retry with the same arguments.
 */
package com.brarobex.banma.solution.presenter.impl;

import com.brarobex.banma.common.bean.PageBean;
import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.mine.MineCallManager;
import com.brarobex.banma.solution.bean.SolutionListBean;
import com.brarobex.banma.solution.presenter.SolutionListPresenter;
import com.brarobex.banma.solution.view.SolutionListView;
import com.jalsarex.rootlibs.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class SolutionListPresenterImpl extends SolutionListPresenter<SolutionListView> {

    private BeanNetUnit solutionListUnit;
    PageBean currentPage = null;
    private List<SolutionListBean> solutionListBeanList = new ArrayList<>();
    /**
     * Records the last refresh flag; the callbacks read the captured refresh parameter instead, so
     * this field does not affect them.
     */
    public boolean isRefresh;

    @Override
    public void getSolutionList(boolean refresh, String id) {

        isRefresh = refresh;
        if (isRefresh || currentPage == null) {
            currentPage = new PageBean();
            v.onReload();
        }
        int pageNum = currentPage.getPageNo();
        currentPage.setPageNo(pageNum);
        solutionListUnit = new BeanNetUnit<PageBean<SolutionListBean>>()
                .setCall(MineCallManager.getSolutionListCall(id, currentPage))
                .request(new NetBeanListener<PageBean<SolutionListBean>>() {
                    @Override
                    public void onSuc(PageBean<SolutionListBean> cp) {
                        // An empty page leaves currentPage and the list as they were, even on
                        // refresh, and shows the empty layout with a no-op action.
                        if (CollectionUtil.isEmpty(cp.getList()))
                            v.showNullMessageLayout(() -> {
                            });
                        else {
                            currentPage = cp;
                            if (refresh) solutionListBeanList.clear();
                            solutionListBeanList.addAll(cp.getList());
                            // The same list instance is passed every time and grows by one page on
                            // each load-more.
                            v.solutionList(solutionListBeanList);
                            // For example, a reply with pageNo 3 and total 3 ends paging; the
                            // reached-the-bottom toast appears only on load-more, not on refresh.
                            if (cp.getPageNo() == cp.getTotal()) {
                                if (!refresh) v.toast("已经到底了");
                                v.onLoadAll();
                            }
                        }
                    }

                    @Override
                    public void onFail(String requestID, String errMsg) {
                        v.hideProgress();
                        v.toast(errMsg);
                    }

                    @Override
                    public void onLoadStart() {
                        // A load-more with rows already shown skips the progress indicator, so the
                        // existing list stays visible.
                        if (CollectionUtil.isEmpty(solutionListBeanList) || refresh)
                            v.showProgress();
                    }

                    @Override
                    public void onLoadFinished() {
                        v.hideProgress();
                        v.onLoadFinished();
                    }

                    @Override
                    public void onNetErr() {
                        v.hideProgress();
                        v.dialogShowNetError((di, i) -> {
                            di.dismiss();
                            getSolutionList(refresh, id);
                        }, null);
                    }

                    @Override
                    public void onSysErr(int code, String bodyString) {
                        v.hideProgress();
                        // A system error here opens a retry dialog, rather than the toast the
                        // detail presenter shows.
                        v.dialogShowSystemError(BrarobexUtils.getErrMsg(code, bodyString), (di, i) -> {
                            di.dismiss();
                            getSolutionList(refresh, id);
                        }, null);
                    }
                });
    }

    @Override
    public void cancelBiz() {
        cancelRequest(solutionListUnit);
    }
}
