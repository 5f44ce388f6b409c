/*
 * Loads five paged lists (students, help feedback, previews, books and tags) and collects each
 * into an in-memory list that is passed whole to v after each non-empty page. All five loaders
 * share one currentPage and one myStudentUnit. A refresh, or a first call while currentPage is
 * null, replaces currentPage with a new PageBean and calls v.onReload before the request. A
 * successful non-empty page replaces currentPage with the PageBean from the server. When a
 * returned page's pageNo equals its total, onLoadAll is called, and an end-of-list toast is added
 * only on loads that are not refreshes.
 */
package com.brarobex.banma.my_student.presenter.impl;

import com.brarobex.banma.common.bean.PageBean;
import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.mine.MineCallManager;
import com.brarobex.banma.mine.bean.MelodiesBean;
import com.brarobex.banma.mine.bean.TeacherBean;
import com.brarobex.banma.my_student.presenter.MineStudentPresenter;
import com.brarobex.banma.my_student.view.MineStudentView;
import com.brarobex.banma.online_class.bean.TagBeanRes;
import com.brarobex.banma.work_content.bean.MelodyBean;
import com.jalsarex.rootlibs.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class MineStudentPresenterImpl extends MineStudentPresenter<MineStudentView> {
    /**
     * Shared by all five loaders, with a different type argument each time. It is replaced only on
     * refresh, while null, or by a returned page. So a non-refresh call made right after a
     * different loader reuses that loader's page object.
     */
    PageBean currentPage = null;
    /**
     * Overwritten by every loader, so cancelBiz can reach only the request started last.
     */
    private BeanNetUnit myStudentUnit;
    private List<TeacherBean> teacherBeanList = new ArrayList<>();
    /**
     * Filled by both the feedback loader and the book loader. Their pages accumulate together
     * unless a refresh that gets a page back clears the list first.
     */
    private List<MelodiesBean> melodiesBeanList = new ArrayList<>();
    private List<MelodyBean> preViewList = new ArrayList<>();
    private List<TagBeanRes> tagBeanResList = new ArrayList<>();
    /**
     * Every loader assigns this field. The callbacks, however, read the method parameter of the
     * same name, which shadows it. Each request therefore keeps the refresh flag it was started
     * with, even if a later call changes the field.
     */
    public boolean isRefresh;



    @Override
    public void getMyStudentList(boolean isRefresh, String search) {
        this.isRefresh = isRefresh;
        // Otherwise the previous page object is kept and the new items are appended to
        // teacherBeanList.
        if (isRefresh || currentPage == null) {
            currentPage = new PageBean<TeacherBean>();
            v.onReload();
        }
        // The call is built from search only. The page that comes back is read from the response
        // into currentPage.
        myStudentUnit = new BeanNetUnit<PageBean<TeacherBean>>()
                .setCall(MineCallManager.getMyStudentListCall(search))
                .request(new NetBeanListener<PageBean<TeacherBean>>() {
                    @Override
                    public void onSuc(PageBean<TeacherBean> bean) {
                        // An empty list returns early, leaving currentPage and teacherBeanList
                        // untouched, so the previous page stays as the paging state.
                        if (CollectionUtil.isEmpty(bean.getList())) {
                            v.showNullMessageLayout(() -> {

                            });
                            return;
                        } else {
                            currentPage = bean;
                            if (isRefresh) {
                                teacherBeanList.clear();
                            }
                            teacherBeanList.addAll(bean.getList());
                            v.myStudentSuf(teacherBeanList);
                            // For example, a response with pageNo 3 and total 3 ends paging, while
                            // pageNo 2 with total 3 leaves more to load. onLoadAll runs on
                            // refreshes too; only the toast is skipped.
                            if (bean.getPageNo() == bean.getTotal()) {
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
                        v.toast(msg);
                    }

                    @Override
                    public void onLoadStart() {
                        // Progress appears only on a refresh or while nothing has been loaded yet,
                        // so appending to a non-empty list shows none.
                        if (CollectionUtil.isEmpty(teacherBeanList) || isRefresh) {
                            v.showProgress();
                        }

                    }

                    @Override
                    public void onLoadFinished() {
                        // Both hideProgress and onLoadFinished are called, so v can end both its
                        // progress display and its load-more state.
                        v.hideProgress();
                        v.onLoadFinished();
                    }

                    @Override
                    public void onNetErr() {
                        v.hideProgress();
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            // The retry reuses the captured isRefresh and search, so a failed
                            // refresh is retried as a refresh.
                            getMyStudentList(isRefresh, search);
                        }, null);
                    }

                    @Override
                    public void onSysErr(int errCode, String errMsg) {
                        // System errors only toast here, with no retry dialog, unlike network
                        // errors.
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(errCode, errMsg));
                    }
                });
    }

    @Override
    public void getHelpFeedBackList(boolean isRefresh, String keyWord) {
        this.isRefresh = isRefresh;
        if (isRefresh || currentPage == null) {
            currentPage = new PageBean<MelodiesBean>();
            v.onReload();
        }
        currentPage.setPageNo(currentPage.getPageNo());
        // Unlike the student loader, this call passes currentPage along with the keyword.
        myStudentUnit = new BeanNetUnit<PageBean<MelodiesBean>>()
                .setCall(MineCallManager.getHelpFeedBackListCall(keyWord, currentPage))
                .request(new NetBeanListener<PageBean<MelodiesBean>>() {
                    @Override
                    public void onSuc(PageBean<MelodiesBean> bean) {
                        // Here an empty list does not return. After the empty layout is shown,
                        // currentPage is still replaced, the list is still appended and sent to
                        // feedbackList, and the last-page check still runs.
                        if (CollectionUtil.isEmpty(bean.getList())) {
                            v.showNullMessageLayout(() -> {

                            });
                        }
                        currentPage = bean;
                        if (isRefresh) {
                            melodiesBeanList.clear();
                        }
                        melodiesBeanList.addAll(bean.getList());
                        v.feedbackList(melodiesBeanList);
                        if (currentPage.getTotal() == currentPage.getPageNo()) {
                            if (!isRefresh) {
                                v.toast("已经加载全部数据");
                            }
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
                        // Progress shows on a refresh or when melodiesBeanList already holds
                        // items. This is the reverse of the empty-list test used by the student,
                        // preview and book loaders.
                        if (!CollectionUtil.isEmpty(melodiesBeanList) || isRefresh) {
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
                            getHelpFeedBackList(isRefresh, keyWord);
                        }, null);

                    }

                    @Override
                    public void onSysErr(int errCode, String errMsg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(errCode, errMsg));

                    }
                });
    }

    @Override
    public void getPreViewList(boolean isRefresh, String search) {
        this.isRefresh = isRefresh;
        if (isRefresh || currentPage == null) {
            currentPage = new PageBean<MelodyBean>();
            v.onReload();
        }
        currentPage.setPageNo(currentPage.getPageNo());
        // The three middle arguments of getPreViewListCall are passed as empty strings; only
        // search and currentPage vary between calls.
        myStudentUnit = new BeanNetUnit<PageBean<MelodyBean>>()
                .setCall(MineCallManager.getPreViewListCall(search, "", "", "", currentPage))
                .request(new NetBeanListener<PageBean<MelodyBean>>() {
                    @Override
                    public void onSuc(PageBean<MelodyBean> bean) {
                        if (CollectionUtil.isEmpty(bean.getList())) {
                            v.showNullMessageLayout(() -> {

                            });
                            return;
                        } else {
                            // currentPage is taken from the response, so the next call passes the
                            // server's pageNo back unchanged.
                            currentPage = bean;
                            if (isRefresh) {
                                preViewList.clear();
                            }
                            preViewList.addAll(bean.getList());
                            v.previewList(preViewList);
                            if (bean.getPageNo() == bean.getTotal()) {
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
                        v.toast(msg);
                    }

                    @Override
                    public void onLoadStart() {
                        if (CollectionUtil.isEmpty(preViewList) || isRefresh) {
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
                            getPreViewList(isRefresh, search);
                        }, null);
                    }

                    @Override
                    public void onSysErr(int errCode, String errMsg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(errCode, errMsg));
                    }
                });
    }

    @Override
    public void getAllBookList(boolean isRefresh, String search) {
        this.isRefresh = isRefresh;
        if (isRefresh || currentPage == null) {
            currentPage = new PageBean<MelodiesBean>();
            v.onReload();
        }
        // Only this loader advances the page number before the request, for example from 1 to 2.
        // The call itself is built from search alone.
        currentPage.setPageNo(currentPage.getPageNo() + 1);
        myStudentUnit = new BeanNetUnit<PageBean<MelodiesBean>>()
                .setCall(MineCallManager.getAllBookListInfoCall(search))
                .request(new NetBeanListener<PageBean<MelodiesBean>>() {
                    @Override
                    public void onSuc(PageBean<MelodiesBean> bean) {
                        if (CollectionUtil.isEmpty(bean.getList())) {
                            v.showNullMessageLayout(() -> {

                            });
                            return;
                        } else {
                            currentPage = bean;
                            if (isRefresh) {
                                melodiesBeanList.clear();
                            }
                            melodiesBeanList.addAll(bean.getList());
                            // Book pages are appended to melodiesBeanList, the same list the
                            // feedback loader fills, and are shown through feedbackList.
                            v.feedbackList(melodiesBeanList);
                            if (bean.getPageNo() == bean.getTotal()) {
                                if (!isRefresh) {
                                    v.toast("已经到底了");
                                }
                                v.onLoadAll();
                            }
                        }

                    }

                    // This callback does nothing: no toast and no hideProgress.
                    @Override
                    public void onFail(String code, String msg) {

                    }

                    @Override
                    public void onLoadStart() {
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
                        // A network error here shows an error layout instead of a dialog. Its
                        // callback reloads with the same isRefresh and search.
                        v.showNetErrorLayout(() -> {
                            getAllBookList(isRefresh, search);
                        });
                    }

                    @Override
                    public void onSysErr(int errCode, String errMsg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(errCode, errMsg));
                    }
                });
    }

    @Override
    public void getAllSignList(boolean isRefresh, String keyWord) {
        this.isRefresh = isRefresh;
        if (isRefresh || currentPage == null) {
            currentPage = new PageBean<TagBeanRes>();
            v.onReload();
        }

        currentPage.setPageNo(currentPage.getPageNo());
        // The page comes first and the keyword second in this call, the reverse of the feedback
        // call.
        myStudentUnit = new BeanNetUnit<PageBean<TagBeanRes>>()
                .setCall(MineCallManager.getAllTagListCall(currentPage, keyWord))
                .request(new NetBeanListener<PageBean<TagBeanRes>>() {
                    @Override
                    public void onSuc(PageBean<TagBeanRes> bean) {
                        // As in the feedback loader, an empty list does not return early. Paging
                        // state and tagBeanResList are still updated, and tagListData is still
                        // called.
                        if (CollectionUtil.isEmpty(bean.getList())) {
                            v.showNullMessageLayout(() -> {

                            });
                        }


                        currentPage = bean;

                        if (isRefresh) {
                            tagBeanResList.clear();
                        }

                        tagBeanResList.addAll(bean.getList());

                        v.tagListData(tagBeanResList);

                        // Same end-of-paging test as the other loaders, with the operands swapped.
                        // The toast is shown only when loading more, not on a refresh.
                        if (currentPage.getTotal() == currentPage.getPageNo()) {
                            if (!isRefresh) {
                                v.toast("已经加载全部数据");
                            }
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
                        // Uses the same non-empty-or-refresh test as the feedback loader.
                        if (!CollectionUtil.isEmpty(tagBeanResList) || isRefresh) {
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
                            // The retry reruns with the captured isRefresh and keyWord. It starts
                            // from whatever currentPage holds at the time of the tap.
                            getAllSignList(isRefresh, keyWord);
                        }, null);

                    }

                    @Override
                    public void onSysErr(int errCode, String errMsg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(errCode, errMsg));

                    }
                });
    }


    @Override
    public void cancelBiz() {
        // Passes only the unit stored last to cancelRequest; any loader started before it keeps
        // running.
        cancelRequest(myStudentUnit);
    }


}
