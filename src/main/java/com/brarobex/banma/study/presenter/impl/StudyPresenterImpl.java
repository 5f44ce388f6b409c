/*
 * Loads three paged study lists from the network (study items, items fetched through
 * getWaitBackListCall, and practice items) and pushes each accumulated list to the StudyView. All
 * three loaders share currentPage, isRefresh and myStudyUnit, while each keeps its own result
 * list. Each call resets the page on refresh or first use, builds a BeanNetUnit from a
 * MineCallManager call, and handles success, failure, network and system errors in a listener.
 * Success appends the page to the list, after clearing it on a refresh, hands over the whole list,
 * and calls onLoadAll once the page number equals the total.
 */
package com.brarobex.banma.study.presenter.impl;

import android.text.TextUtils;

import com.brarobex.banma.common.bean.PageBean;
import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.mine.MineCallManager;
import com.brarobex.banma.study.bean.HomeworkStudyBean;
import com.brarobex.banma.study.bean.PracticeStudyBean;
import com.brarobex.banma.study.bean.StudyBean;
import com.brarobex.banma.study.presenter.StudyPresenter;
import com.brarobex.banma.study.view.StudyView;
import com.jalsarex.rootlibs.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class StudyPresenterImpl extends StudyPresenter<StudyView> {

    /**
     * Page sent with the next request; null until the first load. Any of the three loaders may
     * replace it, so it is shared across list types.
     */
    PageBean currentPage = null;
    private List<StudyBean> studyBeanList = new ArrayList<>();
    private List<HomeworkStudyBean> huiKeBeanList = new ArrayList<>();
    private List<PracticeStudyBean> practiceStudyBeanList = new ArrayList<>();
    /**
     * Mode of the most recent load call, set before the request starts, whichever of the three
     * loaders runs.
     */
    public boolean isRefresh;
    /**
     * Only the latest request unit is kept, so cancelBiz reaches just the request started last.
     */
    private BeanNetUnit myStudyUnit;

    /**
     * isRef true starts over from a fresh PageBean; false continues from currentPage, which after
     * a success holds the page object the server returned. v.onReload() is called whenever the
     * page is reset.
     */
    @Override
    public void studyWaitCommentLoadData(boolean isRef, final String type, String studentId) {
        this.isRefresh = isRef;
        if (isRef || currentPage == null) {
            currentPage = new PageBean();
            v.onReload();
        }
        currentPage.setPageNo(currentPage.getPageNo());
        myStudyUnit = new BeanNetUnit<PageBean<StudyBean>>()
                .setCall(MineCallManager
                        .getStudyListCall(type, studentId, currentPage))
                .request(new NetBeanListener<PageBean<StudyBean>>() {
                    @Override
                    public void onSuc(PageBean<StudyBean> data) {
                        // With type "2" and a user role of 1, the result is discarded and the
                        // empty layout shown, even when the page holds items.
                        if (TextUtils.equals("2", type) && 1 == BrarobexUtils
                                .USER_INFO_BEAN.getRole()) {
                            v.showNullMessageLayout(() -> {});
                            return;
                        }
                        // An empty page returns before currentPage or studyBeanList change, so on
                        // a refresh the earlier items stay in the list field while the empty
                        // layout is shown.
                        if (CollectionUtil.isEmpty(data.getList())) {
                            v.showNullMessageLayout(() -> {

                            });
                            return;
                        }
                        // Keeping the returned page means the next load-more call passes the
                        // server's page object to getStudyListCall.
                        currentPage = data;
                        // Refresh replaces the accumulated list and load-more appends to it, so
                        // myStudySuf always receives the full list, not just the new page.
                        if (isRef) {
                            studyBeanList.clear();
                        }
                        studyBeanList.addAll(data.getList());
                        v.myStudySuf(studyBeanList);
                        // The last page is detected by equality: pageNo 3 with total 3 ends
                        // loading, while pageNo 2 of 3 leaves more to load. The toast appears only
                        // when paging further, not on a refresh.
                        if (data.getPageNo() == data.getTotal()) {
                            if (!isRef) {
                                v.toast("已经到底了");
                            }
                            v.onLoadAll();
                        }

                    }

                    // Business failures show bizData as the toast text, not errMsg.
                    @Override
                    public void onFail(String errMsg, String bizData) {
                        v.hideProgress();
                        v.toast(bizData);
                    }

                    @Override
                    public void onLoadStart() {
                        // Progress shows on a first load or a refresh; a load-more with items
                        // already listed skips it.
                        if (CollectionUtil.isEmpty(studyBeanList) || isRef) {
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
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            // The retry button reruns the load with the same refresh flag, type
                            // and student id.
                            studyWaitCommentLoadData(isRef, type, studentId);
                        }, null);
                    }

                    @Override
                    public void onSysErr(int sysIntErr, String errMsg) {
                        v.hideProgress();

                        v.toast(BrarobexUtils.getErrMsg(sysIntErr, errMsg));
                    }
                });
    }

    /**
     * Same flow as studyWaitCommentLoadData but without a student id, filling huiKeBeanList via
     * getWaitBackListCall and handing it to waitHuiKeSuf.
     */
    @Override
    public void studyHuiKeLoadData(boolean isRef, final String type) {
        this.isRefresh = isRef;
        if (isRef || currentPage == null) {
            currentPage = new PageBean();
            v.onReload();
        }
        currentPage.setPageNo(currentPage.getPageNo());
        myStudyUnit = new BeanNetUnit<PageBean<HomeworkStudyBean>>()
                .setCall(MineCallManager
                        .getWaitBackListCall(type, currentPage))
                .request(new NetBeanListener<PageBean<HomeworkStudyBean>>() {
                    @Override
                    public void onSuc(PageBean<HomeworkStudyBean> data) {
                        // Role 1 gets the empty layout for every type here, not only for type "2"
                        // as in the first loader.
                        if (CollectionUtil.isEmpty(data.getList()) || 1 == BrarobexUtils
                                .USER_INFO_BEAN.getRole()) {
                            v.showNullMessageLayout(() -> {

                            });
                            return;
                        }

                        currentPage = data;
                        if (isRef) {
                            huiKeBeanList.clear();
                        }
                        huiKeBeanList.addAll(data.getList());
                        v.waitHuiKeSuf(huiKeBeanList);
                        if (data.getPageNo() == data.getTotal()) {
                            if (!isRef) {
                                v.toast("已经到底了");
                            }
                            v.onLoadAll();
                        }

                    }

                    @Override
                    public void onFail(String errMsg, String bizData) {
                        v.hideProgress();
                        v.toast(bizData);
                    }

                    @Override
                    public void onLoadStart() {
                        if (CollectionUtil.isEmpty(huiKeBeanList) || isRef) {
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
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            studyHuiKeLoadData(isRef, type);
                        }, null);
                    }

                    @Override
                    public void onSysErr(int sysIntErr, String errMsg) {
                        v.hideProgress();

                        v.toast(BrarobexUtils.getErrMsg(sysIntErr, errMsg));
                    }
                });
    }

    /**
     * Same paging flow for practice items via getWaitPracticeListCall, accumulating into
     * practiceStudyBeanList and reporting through waitPracticeSuf. Its retry dialog likewise
     * reruns with the same arguments.
     */
    @Override
    public void studyPracticeLoadData(boolean ref, String studyType) {
        this.isRefresh = ref;
        if (ref || currentPage == null) {
            currentPage = new PageBean();
            v.onReload();
        }
        currentPage.setPageNo(currentPage.getPageNo());
        myStudyUnit = new BeanNetUnit<PageBean<PracticeStudyBean>>()
                .setCall(MineCallManager
                        .getWaitPracticeListCall(studyType, currentPage))
                .request(new NetBeanListener<PageBean<PracticeStudyBean>>() {
                    @Override
                    public void onSuc(PageBean<PracticeStudyBean> data) {
                        if (CollectionUtil.isEmpty(data.getList()) || 1 == BrarobexUtils
                                .USER_INFO_BEAN.getRole()) {
                            v.showNullMessageLayout(() -> {

                            });
                            return;
                        }

                        currentPage = data;
                        if (ref) {
                            practiceStudyBeanList.clear();
                        }
                        practiceStudyBeanList.addAll(data.getList());
                        v.waitPracticeSuf(practiceStudyBeanList);
                        if (data.getPageNo() == data.getTotal()) {
                            if (!ref) {
                                v.toast("已经到底了");
                            }
                            v.onLoadAll();
                        }

                    }

                    @Override
                    public void onFail(String errMsg, String bizData) {
                        v.hideProgress();
                        v.toast(bizData);
                    }

                    @Override
                    public void onLoadStart() {
                        if (CollectionUtil.isEmpty(practiceStudyBeanList) || ref) {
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
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            studyPracticeLoadData(ref, studyType);
                        }, null);
                    }

                    @Override
                    public void onSysErr(int sysIntErr, String errMsg) {
                        v.hideProgress();

                        v.toast(BrarobexUtils.getErrMsg(sysIntErr, errMsg));
                    }
                });
    }

    /**
     * Cancels only myStudyUnit; units replaced by later load calls are not reached here.
     */
    @Override
    public void cancelBiz() {
        cancelRequest(myStudyUnit);
    }
}
