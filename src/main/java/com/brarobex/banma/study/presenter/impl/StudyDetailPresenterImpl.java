/*
 * Fetches study details, second-level details, a video URL and score names, posts a reply score,
 * and pages a tag list, then forwards each result to a StudyDetailView. Each public method builds
 * a network unit around a call from MineCallManager, with a listener that shows and hides progress
 * and reports failures. Bean requests are kept in studyDetailUnit and string requests in
 * vodVideoUnit, so cancelBiz can cancel both. getAllSignList keeps page state and the gathered
 * items between calls, so a refresh call must come before later non-refresh calls can append
 * pages.
 */
package com.brarobex.banma.study.presenter.impl;

import com.brarobex.banma.common.bean.PageBean;
import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netlisenter.NetStringListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.net.netunti.StringNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.mine.MineCallManager;
import com.brarobex.banma.online_class.bean.TagBeanRes;
import com.brarobex.banma.study.bean.StudyDetailBean;
import com.brarobex.banma.study.bean.StudySecondDetailBean;
import com.brarobex.banma.study.presenter.StudyDetailPresenter;
import com.brarobex.banma.study.view.StudyDetailView;
import com.jalsarex.rootlibs.utils.CollectionUtil;
import com.jalsarex.rootlibs.utils.JSONUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StudyDetailPresenterImpl extends StudyDetailPresenter<StudyDetailView> {

    /**
     * Holds the latest bean request, from studyDetailLoadData, studySecondDetailData,
     * commitReplyScore or getAllSignList. Each of these calls replaces the previous reference.
     */
    private BeanNetUnit studyDetailUnit;

    /**
     * Holds the latest string request, from getVodVideoUrl or getScore; the later call replaces
     * the earlier reference.
     */
    private StringNetUnit vodVideoUnit;

    /**
     * Page state shared across getAllSignList calls. It is null until the first call, replaced on
     * a refresh, and advanced by one only after a successful response.
     */
    PageBean currentPage = null;

    /**
     * Records the flag of the latest getAllSignList call. The listeners read the method parameter
     * rather than this field.
     */
    public boolean isRefresh;

    /**
     * Gathers the items from every getAllSignList response. A refresh response replaces its content.
     */
    private List<TagBeanRes> tagBeanResList = new ArrayList<>();


    @Override
    public void studyDetailLoadData(String id) {
        // Progress is shown on load start and hidden on finish and on each failure path. A network
        // error opens a dialog whose button dismisses it and reruns the same request with the same
        // id.
        studyDetailUnit = new BeanNetUnit<StudyDetailBean>()
                .setCall(MineCallManager.getWaitDetailCall(id))
                .request(new NetBeanListener<StudyDetailBean>() {
                    @Override
                    public void onSuc(StudyDetailBean bean) {
                        v.studyDetail(bean);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // A business failure shows the server message as given, without the code.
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
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            studyDetailLoadData(id);
                        }, null);
                    }

                    // The code and message are merged into one text by BrarobexUtils before the
                    // toast is shown.
                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code, msg));
                    }
                });
    }

    @Override
    public void studySecondDetailData(String id) {
        studyDetailUnit = new BeanNetUnit<StudySecondDetailBean>()
                .setCall(MineCallManager.getSecondDetailCall(id))
                .request(new NetBeanListener<StudySecondDetailBean>() {
                    @Override
                    public void onSuc(StudySecondDetailBean bean) {
                        v.secondDetail(bean);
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
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            studySecondDetailData(id);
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
    public void getVodVideoUrl(String id) {
        vodVideoUnit = new StringNetUnit().setCall(MineCallManager.getVideoUrlDetailCall(id)).
                request(new NetStringListener() {
                    @Override
                    public void onResponse(String response) {
                        // Only the "data" value of the raw JSON text reaches the view. A network
                        // error here just hides progress with no retry dialog, and a system error
                        // toasts msg without the code.
                        v.videoUrl(JSONUtil.getOneOfJsonValue(response, "data"));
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
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.toast(msg);
                    }

                });
    }

    @Override
    public void getScore() {
        vodVideoUnit = new StringNetUnit().setCall(MineCallManager.getScoreNameCall()).
                request(new NetStringListener() {
                    @Override
                    public void onResponse(String response) {
                        // The raw response string is passed to the view unparsed.
                        v.scoreData(response);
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
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.toast(msg);
                    }

                });
    }

    @Override
    public void commitReplyScore(Map<String, Object> params) {
        // If the network-error retry is chosen, the same params map is sent again.
        studyDetailUnit = new BeanNetUnit<String>()
                .setCall(MineCallManager.getScoreCommitCall(params))
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onSuc(String bean) {
                        v.commit(bean);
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
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            commitReplyScore(params);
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
    public void getAllSignList(boolean isRefresh, String key_word) {
        this.isRefresh = isRefresh;
        // The first call, or any refresh, starts from a new PageBean. Otherwise the previous page
        // object is reused, so the request asks for the page after the last successful one.
        if (isRefresh || currentPage == null) {
            currentPage = new PageBean();
        }

        currentPage.setPageNo(currentPage.getPageNo());
        // The listener advances this captured object, not the field. If a refresh replaces
        // currentPage before an older response arrives, that response does not move the new page.
        final PageBean requestPage = currentPage;
        studyDetailUnit = new BeanNetUnit<PageBean<TagBeanRes>>()
                .setCall(MineCallManager.getAllTagListCall(currentPage, key_word))
                .request(new NetBeanListener<PageBean<TagBeanRes>>() {
                    @Override
                    public void onSuc(PageBean<TagBeanRes> bean) {
                        // An empty result shows the empty-state layout with a no-op action. The
                        // steps below still run, so the page number still advances.
                        if (CollectionUtil.isEmpty(bean.getList())) {
                            v.showNullMessageLayout(() -> {
                            });
                        }
                        // isRefresh is the captured parameter, so this response's own flag decides
                        // whether the gathered items are cleared.
                        if (isRefresh) {
                            tagBeanResList.clear();
                        }
                        tagBeanResList.addAll(bean.getList());
                        // Example: a request sent with page number N succeeds, so the next
                        // non-refresh call asks for N + 1. A failure leaves N unchanged, so a
                        // retry asks for the same page.
                        requestPage.setPageNo(requestPage.getPageNo() + 1);
                        v.tagListData(tagBeanResList);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        v.hideProgress();
                        v.toast(msg);
                    }

                    @Override
                    public void onLoadStart() {
                        // Progress shows on a refresh or when items are already gathered. A
                        // non-refresh load with nothing gathered yet shows none.
                        if (!CollectionUtil.isEmpty(tagBeanResList) || isRefresh) {
                            v.showProgress();
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        v.hideProgress();
                    }

                    @Override
                    public void onNetErr() {
                        v.hideProgress();
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            // The retry keeps the same flag. A refresh builds a new page again,
                            // while a non-refresh retry asks for the page that was not advanced.
                            getAllSignList(isRefresh,key_word);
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
    public void cancelBiz() {
        // Cancels only the requests still referenced by the two unit fields.
        cancelRequest(studyDetailUnit, vodVideoUnit);
    }
}
