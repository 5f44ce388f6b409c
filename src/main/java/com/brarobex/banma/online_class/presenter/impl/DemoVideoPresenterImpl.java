/*
 * Loads two paged lists, demo videos and searchable tags, and passes the accumulated results to
 * DemoVideoView. Both methods share one PageBean cursor, one net-unit field and the public
 * isRefresh flag. A refresh, or the first call, resets the cursor and tells the view to reload.
 * Each non-empty page then replaces the cursor with the server's PageBean and appends its items to
 * that list's buffer. The view is told when the page number equals the total.
 */
package com.brarobex.banma.online_class.presenter.impl;

import com.brarobex.banma.common.bean.PageBean;
import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.home.bean.CaseBean;
import com.brarobex.banma.mine.MineCallManager;
import com.brarobex.banma.online_class.bean.TagBeanRes;
import com.brarobex.banma.online_class.presenter.DemoVideoPresenter;
import com.brarobex.banma.online_class.view.DemoVideoView;
import com.jalsarex.rootlibs.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class DemoVideoPresenterImpl extends DemoVideoPresenter<DemoVideoView> {
    /**
     * Both methods assign this field, so it holds only the most recent request from either.
     */
    private BeanNetUnit demoVideoUnit;
    /**
     * Video buffer that keeps growing across pages and is cleared only by a refresh that returns
     * data.
     */
    private List<CaseBean> list = new ArrayList<>();
    private List<TagBeanRes> tagBeanResList = new ArrayList<>();
    /**
     * Paging cursor shared by both lists. It is null until the first call and is replaced by the
     * server's PageBean after each non-empty page.
     */
    private PageBean currentPage;
    public boolean isRefresh;

    @Override
    public void demoVideoData(boolean isRefresh) {
        // Kept in a public field, but the callbacks below read the parameter captured at call
        // time, not this field.
        this.isRefresh = isRefresh;
        // On the first call or a refresh, a fresh PageBean starts the cursor from its defaults,
        // and onReload() resets the view before the request is sent.
        if (currentPage == null || isRefresh) {
            currentPage = new PageBean();
            v.onReload();
        }
        // Re-applies the cursor's current page number, so the request is sent for whatever page
        // the cursor holds.
        currentPage.setPageNo(currentPage.getPageNo());
        demoVideoUnit = new BeanNetUnit<PageBean<CaseBean>>()
                .setCall(MineCallManager.getDemoVideoCall(currentPage))
                .request(new NetBeanListener<PageBean<CaseBean>>() {
                    @Override
                    public void onSuc(PageBean<CaseBean> bean) {
                        // An empty page shows the empty layout even when earlier pages are already
                        // listed, and it leaves the cursor and buffer unchanged.
                        if (CollectionUtil.isEmpty(bean.getList())) {
                            v.showNullMessageLayout(() -> {

                            });
                        } else {
                            // The server's PageBean becomes the cursor, so its page number and
                            // total drive the next request and the end check.
                            currentPage = bean;
                            // The buffer is cleared only once new data arrives, so a refresh that
                            // returns an empty page keeps the old items.
                            if (isRefresh) {
                                list.clear();
                            }
                            list.addAll(bean.getList());
                            // The same list instance is passed on every page, holding all items
                            // loaded so far.
                            v.demoVideoData(list);
                            // For example, page 3 with total 3 calls onLoadAll(), while page 2
                            // with total 3 does not.
                            if (currentPage.getPageNo() == currentPage.getTotal()) {
                                v.onLoadAll();
                            }
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        v.hideProgress();
                        v.toast(msg);
                    }

                    @Override
                    public void onLoadStart() {
                        // The progress overlay appears only on the first load or a refresh, so
                        // loading further pages does not cover the list.
                        if (CollectionUtil.isEmpty(list) || isRefresh) {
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
                            // The retry reuses the original refresh flag, so a failed refresh
                            // retries as a refresh.
                            demoVideoData(isRefresh);
                        }, null);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code, msg));
                    }
                });
    }


    @Override
    public void labelListData(boolean isRefresh, final String search) {
        this.isRefresh = isRefresh;
        // The cursor is shared with demoVideoData(), so calling the two methods in turn without
        // refresh continues from the other list's cursor.
        if (currentPage == null || isRefresh) {
            currentPage = new PageBean();
            v.onReload();
        }
        currentPage.setPageNo(currentPage.getPageNo());
        // Assigning to demoVideoUnit replaces any video request reference, so cancelBiz() reaches
        // only this one.
        demoVideoUnit = new BeanNetUnit<PageBean<TagBeanRes>>()
                .setCall(MineCallManager.getAllTagListCall(currentPage, search))
                .request(new NetBeanListener<PageBean<TagBeanRes>>() {
                    @Override
                    public void onSuc(PageBean<TagBeanRes> bean) {
                        if (CollectionUtil.isEmpty(bean.getList())) {
                            v.showNullMessageLayout(() -> {

                            });
                        } else {
                            currentPage = bean;
                            if (isRefresh) {
                                // Tags collect in their own buffer, separate from the video list,
                                // and are cleared only when a refresh returns data.
                                tagBeanResList.clear();
                            }
                            tagBeanResList.addAll(bean.getList());
                            v.tagListData(tagBeanResList);
                            if (currentPage.getPageNo() == currentPage.getTotal()) {
                                v.onLoadAll();
                            }
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        v.hideProgress();
                        v.toast(msg);
                    }

                    @Override
                    public void onLoadStart() {
                        if (CollectionUtil.isEmpty(tagBeanResList) || isRefresh) {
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
                            // The retry repeats with the same search string and refresh flag.
                            labelListData(isRefresh, search);
                        }, null);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code, msg));
                    }
                });
    }

    /**
     * 关闭所有的网络请求
     */
    @Override
    public void cancelBiz() {
        // Only the request is cancelled. The buffers and cursor are kept, so a later non-refresh
        // call continues from the stored page.
        cancelRequest(demoVideoUnit);
    }

}
