/*
 * Loads paged work-arrangement and melody lists for a student screen and submits a new work
 * arrangement. Each call builds a BeanNetUnit request whose listener drives the view's progress
 * indicator, empty state, error dialogs and retries. The three list loaders share one currentPage
 * cursor: a refresh or first call replaces it with a new PageBean and tells the view to reload,
 * and each non-empty response replaces it with the returned page, which the next call sends. Work
 * arrangements accumulate in one list, while both melody loaders append to a second, shared list.
 * Only the latest request is kept, and cancelBiz cancels that one.
 */
package com.brarobex.banma.my_student.presenter.impl;

import com.brarobex.banma.common.bean.EventNoticeBean;
import com.brarobex.banma.common.bean.PageBean;
import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.utils.AppManager;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.common.utils.EventBusUtil;
import com.brarobex.banma.mine.MineCallManager;
import com.brarobex.banma.my_student.activity.OperationArrangementActivity;
import com.brarobex.banma.my_student.bean.WorkArrangementBean;
import com.brarobex.banma.my_student.presenter.OperationMyStudentPresenter;
import com.brarobex.banma.my_student.view.OperationMyStudentView;
import com.brarobex.banma.work_content.bean.MelodyBean;
import com.jalsarex.rootlibs.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class OperationMyStudentPresenterImpl extends OperationMyStudentPresenter<OperationMyStudentView> {
    /**
     * Accumulated work-arrangement rows. They persist across load-more calls and are cleared only
     * when a refresh response brings data.
     */
    private List<WorkArrangementBean> melodyBeanList = new ArrayList<>();
    private List<MelodyBean> melodiesBeanList = new ArrayList<>();

    /**
     * Paging cursor shared by all three list loaders. It is null until the first load, then holds
     * the last non-empty page returned by the server.
     */
    private PageBean currentPage;
    private BeanNetUnit operationMyStudentUnit;
    /**
     * Written by each list loader. The anonymous listeners read the captured method parameter of
     * the same name, which shadows this field, so a later call cannot change an in-flight
     * request's behaviour.
     */
    public boolean isRefresh;

    /**
     * Loads one page of a student's work arrangements. Pass true to start over from a fresh page;
     * pass false to request the page held in currentPage.
     */
    @Override
    public void getWorkArrangementList(boolean isRefresh, String StudentId) {
        this.isRefresh = isRefresh;
        if (isRefresh || currentPage == null) {
            currentPage = new PageBean();
            v.onReload();
        }
        currentPage.setPageNo(currentPage.getPageNo());
        operationMyStudentUnit = new BeanNetUnit<PageBean<WorkArrangementBean>>().setCall(MineCallManager.getWorkArrangementListCall
                (StudentId, currentPage)).request(new NetBeanListener<PageBean<WorkArrangementBean>>() {
            @Override
            public void onSuc(PageBean<WorkArrangementBean> bean) {
                // An empty response shows the empty-state layout with a no-op action and leaves
                // both the cursor and the accumulated rows untouched, so a refresh that returns
                // nothing keeps the previous rows in memory.
                if (CollectionUtil.isEmpty(bean.getList())) {
                    v.showNullMessageLayout(() -> {

                    });
                } else {
                    currentPage = bean;
                    if (isRefresh) {
                        // Clearing only on refresh makes load-more append. For example, two pages
                        // of 10 rows give the view a list of 20.
                        melodyBeanList.clear();
                    }
                    melodyBeanList.addAll(bean.getList());
                    v.operationListData(melodyBeanList);
                    // End of data is detected when count equals total, for example count 20 and
                    // total 20. The toast appears only on load-more, so a refresh that gets
                    // everything at once shows no message but still disables further loading.
                    if (currentPage.getCount() == currentPage.getTotal()) {
                        if (!isRefresh)
                            v.toast("已经加载全部数据");
                        v.onLoadAll();
                    }
                }
            }

            @Override
            public void onFail(String tag, String msg) {
                // Business failure only hides progress and shows the message; no retry is offered.
                v.hideProgress();
                v.toast(msg);
            }

            @Override
            public void onLoadStart() {
                //很少数据刷新 在加载的时候显示列表 不显示轮训框
                if (CollectionUtil.isEmpty(melodyBeanList) || isRefresh) {
                    v.showProgress();
                }
            }

            @Override
            public void onLoadFinished() {
                v.hideProgress();
                v.onLoadFinished();
            }

            @Override
            public void onNetErr() {
                v.hideProgress();
                // The dialog's action reruns the same call with the same arguments. Retrying a
                // refresh therefore resets the cursor again.
                v.dialogShowNetError((di, i) -> {
                    di.dismiss();
                    getWorkArrangementList(isRefresh, StudentId);
                }, null);
            }

            @Override
            public void onSysErr(int errCode, String errMsg) {
                v.hideProgress();
                // In this loader a system error offers a retry dialog, whereas the other requests
                // here only show a toast.
                v.dialogShowSystemError(BrarobexUtils.getErrMsg(errCode, errMsg), (di, i) -> {
                    di.dismiss();
                    getWorkArrangementList(isRefresh, StudentId);
                }, null);
            }
        });
    }

    /**
     * Submits an arrangement for a student. On success the steps run in this order: confirm,
     * broadcast, unwind the activity stack to OperationArrangementActivity, then finish the
     * current view.
     */
    @Override
    public void getWorkArrangementCommit(String studentId, String data, String remark) {
        operationMyStudentUnit = new BeanNetUnit<String>().setCall(MineCallManager.getWorkArrangementCommitCall
                (studentId, data, remark)).request(new NetBeanListener<String>() {
            @Override
            public void onSuc(String s) {
                v.toastImage("布置成功");
                // Posts a fixed event code through EventBus so subscribed screens can react before
                // the navigation happens.
                EventBusUtil.post(new EventNoticeBean(131073));
                AppManager.getAppManager().returnToActivity(OperationArrangementActivity.class);
                v.baseFinish();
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
                v.dialogShowNetError((di, i) -> {
                    di.dismiss();
                    getWorkArrangementCommit(studentId, data, remark);
                }, null);
            }

            // A system error on commit only shows a toast, without a retry.
            @Override
            public void onSysErr(int errCode, String errMsg) {
                v.hideProgress();
                v.toast(BrarobexUtils.getErrMsg(errCode, errMsg));
            }
        });
    }

    /**
     * Searches melodies filtered by search text and textbook, chapter and lesson ids. Because
     * currentPage is shared, a non-refresh call made after another loader continues from the page
     * that loader last received.
     */
    @Override
    public void getWorkArrangementChildList(boolean isRefresh, String search, String textbook_id, String chapter_id, String lesson_id) {
        this.isRefresh = isRefresh;
        if (isRefresh || currentPage == null) {
            currentPage = new PageBean();
            v.onReload();
        }
        operationMyStudentUnit = new BeanNetUnit<PageBean<MelodyBean>>().setCall(MineCallManager.getPreViewListCall
                (search, textbook_id, chapter_id, lesson_id, currentPage)).request(new NetBeanListener<PageBean<MelodyBean>>() {
            @Override
            public void onSuc(PageBean<MelodyBean> bean) {
                if (CollectionUtil.isEmpty(bean.getList())) {
                    v.showNullMessageLayout(() -> {
                    });
                } else {
                    currentPage = bean;
                    if (isRefresh) {
                        melodiesBeanList.clear();
                    }
                    melodiesBeanList.addAll(bean.getList());
                    v.operationChildList(melodiesBeanList);
                    // Same end-of-data test as the work-arrangement loader: total equals count.
                    if (currentPage.getTotal() == currentPage.getCount()) {
                        if (!isRefresh)
                            v.toast("已经加载全部数据");
                        v.onLoadAll();
                    }
                }
            }

            @Override
            public void onFail(String tag, String msg) {
                v.hideProgress();
                v.toast(msg);
            }

            @Override
            public void onLoadStart() {
                //很少数据刷新 在加载的时候显示列表 不显示轮训框
                if (CollectionUtil.isEmpty(melodiesBeanList) || isRefresh) {
                    v.showProgress();
                }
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
                    getWorkArrangementChildList(isRefresh, search, textbook_id, chapter_id, lesson_id);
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
     * Loads a student's melody list into the same melodiesBeanList used by the search loader, so
     * results of both append together unless a refresh clears it.
     */
    @Override
    public void getWorkArrangementChildChildList(boolean isRefresh, String StudentId) {
        this.isRefresh = isRefresh;
        if (isRefresh || currentPage == null) {
            currentPage = new PageBean();
            v.onReload();
        }

        operationMyStudentUnit = new BeanNetUnit<PageBean<MelodyBean>>().setCall(MineCallManager.getWorkArrangementChildChildListCall
                (StudentId, currentPage)).request(new NetBeanListener<PageBean<MelodyBean>>() {
            @Override
            public void onSuc(PageBean<MelodyBean> bean) {
                if (CollectionUtil.isEmpty(bean.getList())) {
                    v.showNullMessageLayout(() -> {

                    });
                } else {
                    currentPage = bean;
                    if (isRefresh) {
                        melodiesBeanList.clear();
                    }
                    melodiesBeanList.addAll(bean.getList());
                    v.operationChildList(melodiesBeanList);
                    // Here the end is detected when the returned page number equals its count; for
                    // example, pageNo 3 with count 3 triggers onLoadAll.
                    if (currentPage.getPageNo() == currentPage.getCount()) {
                        if (!isRefresh)
                            v.toast("已经加载全部数据");
                        v.onLoadAll();
                    }
                }
            }

            @Override
            public void onFail(String tag, String msg) {
                v.hideProgress();
                v.toast(msg);
            }

            @Override
            public void onLoadStart() {
                //很少数据刷新 在加载的时候显示列表 不显示轮训框
                if (CollectionUtil.isEmpty(melodiesBeanList) || isRefresh) {
                    v.showProgress();
                }
            }

            // Hides progress and notifies the view that loading ended, on success or failure
            // alike.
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
                    getWorkArrangementChildChildList(isRefresh, StudentId);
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
     * Only the request from the most recent call is referenced, so only that one is cancelled.
     */
    @Override
    public void cancelBiz() {
        cancelRequest(operationMyStudentUnit);
    }
}
