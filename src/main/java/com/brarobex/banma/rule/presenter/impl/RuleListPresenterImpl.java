/*
 * Loads paged rule lists into one shared list and pushes that list to a RuleListView.
 * onRuleListData, difficultyList and signList each reset or advance the page state in currentPage
 * and start a bean request. On success each one appends to ruleList, or clears it and refills it,
 * then hands the whole list to the view. onRuleClassifyListData instead parses a raw JSON response
 * into the same list, so whichever loader runs last decides what the view shows. cancelBiz stops
 * the latest request held in each unit field.
 */
package com.brarobex.banma.rule.presenter.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brarobex.banma.common.bean.PageBean;
import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netlisenter.NetStringListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.net.netunti.StringNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.mine.MineCallManager;
import com.brarobex.banma.mine.bean.MelodiesBean;
import com.brarobex.banma.rule.presenter.RuleListPresenter;
import com.brarobex.banma.rule.view.RuleListView;
import com.jalsarex.rootlibs.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class RuleListPresenterImpl extends RuleListPresenter<RuleListView> {
    private BeanNetUnit ruleListUnit;//打卡规则
    private StringNetUnit sendClassifyUnit;//打卡规则分类

    /**
     * Accumulates every page received so far; each successful load passes this same list instance
     * to the view, not just the new page, and all four loaders write to it.
     */
    private List<MelodiesBean> ruleList = new ArrayList<>();
    /**
     * Paging state: null until the first load, reset to a fresh PageBean on refresh, and replaced
     * by the server's PageBean after each non-empty page.
     */
    private PageBean currentPage;


    /**
     * Last refresh flag recorded by onRuleListData and difficultyList; the callbacks read the
     * method parameter captured when the request started, not this field.
     */
    public boolean isRefresh;

    @Override
    public void onRuleListData(boolean isRefresh, String subjectId) {
        this.isRefresh = isRefresh;
        // A refresh, or the very first call, discards the old paging state and lets the view reset
        // itself before the request goes out.
        if (isRefresh || currentPage == null) {
            currentPage = new PageBean();
            v.onReload();
        }

        // The page number is advanced before requesting; after a successful page currentPage is
        // the server's object, so load-more counts on from the page the server last reported.
        currentPage.setPageNo(currentPage.getPageNo() + 1);

        // Keeping the request in ruleListUnit lets cancelBiz stop it; any later load overwrites
        // this reference.
        ruleListUnit = new BeanNetUnit<PageBean<MelodiesBean>>()
                .setCall(MineCallManager.getAllBookListInfoCall(subjectId))
                .request(new NetBeanListener<PageBean<MelodiesBean>>() {
                    @Override
                    public void onSuc(PageBean<MelodiesBean> result) {
                        // An empty page shows the empty layout and leaves ruleList and currentPage
                        // untouched.
                        if (CollectionUtil.isEmpty(result.getList())) {
                            if (CollectionUtil.isEmpty(result.getList())) {
                                v.showNullMessageLayout(() -> {});
                            }

                        } else {
                            currentPage = result;
                            // Only a refresh clears the list, and only once data has arrived, so
                            // the old rows stay in ruleList until the replacement is ready.
                            if (isRefresh) {
                                ruleList.clear();
                            }
                            ruleList.addAll(result.getList());
                            v.onRuleListData(ruleList);

                            // The list counts as complete when the server's count equals its
                            // total: count 40 with total 40 triggers onLoadAll, while count 20
                            // with total 40 does not.
                            if (result.getCount() == result.getTotal()) {
                                // The end-of-list toast appears only on load-more; a refresh that
                                // already returns everything reaches onLoadAll silently.
                                if (!isRefresh) {
                                    v.toast("已经到底了");
                                }
                                v.onLoadAll();
                            }
                        }
                    }

                    @Override
                    public void onLoadStart() {
                        // Full-screen progress appears only when nothing is loaded yet or on
                        // refresh; load-more pages start without it.
                        if (CollectionUtil.isEmpty(ruleList) || isRefresh) {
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
                        // The retry action reruns the same load with the arguments captured from
                        // this call.
                        v.showNetErrorLayout(() -> onRuleListData(isRefresh, subjectId));
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        // System errors only toast the message built from code and msg; no retry
                        // layout is offered.
                        v.toast(BrarobexUtils.getErrMsg(code, msg));
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    @Override
    public void onRuleClassifyListData(boolean isRefresh) {
        sendClassifyUnit = new StringNetUnit()
                .setCall(MineCallManager.getSubjectBookClassifyListCall())
                .request(new NetStringListener() {
                    @Override
                    public void onResponse(String result) {
                        // The classify response is read as raw JSON, and only its data array is
                        // used.
                        JSONObject responseObject = JSONObject.parseObject(result);
                        JSONArray dataArray = responseObject.getJSONArray("data");
                        // An empty or missing data array shows the empty layout but does not end
                        // the method; the view still receives ruleList below.
                        if (CollectionUtil.isEmpty(dataArray)) {
                            v.showNullMessageLayout(() -> {});
                        }

                        // On refresh the shared list is emptied first; otherwise classify entries
                        // are appended after whatever the paged loaders left there.
                        if (isRefresh) {
                            ruleList.clear();
                        }
                        // The null check in the loop condition skips the loop when data is absent;
                        // each item becomes a MelodiesBean with its id from "id" and its title
                        // from "name".
                        for (int i = 0; dataArray != null && i < dataArray.size(); i++) {
                            JSONObject item = dataArray.getJSONObject(i);
                            MelodiesBean bean = new MelodiesBean();
                            bean.setId(item.getInteger("id"));
                            bean.setTitle(item.getString("name"));
                            ruleList.add(bean);
                        }


                        v.onRuleListData(ruleList);

                    }

                    @Override
                    public void onLoadStart() {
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
                        v.showNetErrorLayout(() -> onRuleClassifyListData(isRefresh));
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code, msg));
                    }
                });
    }

    @Override
    public void difficultyList(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // Same paging flow as onRuleListData, but the call takes no subject; it shares currentPage
        // and ruleList with the other loaders.
        if (currentPage == null || isRefresh) {
            currentPage = new PageBean();
            v.onReload();
        }

        currentPage.setPageNo(currentPage.getPageNo() + 1);

        ruleListUnit = new BeanNetUnit<PageBean<MelodiesBean>>()
                .setCall(MineCallManager.getDifficultyListCall())
                .request(new NetBeanListener<PageBean<MelodiesBean>>() {
                    @Override
                    public void onSuc(PageBean<MelodiesBean> result) {
                        if (CollectionUtil.isEmpty(result.getList())) {
                            if (CollectionUtil.isEmpty(result.getList())) {
                                v.showNullMessageLayout(() -> {});
                            }

                        } else {
                            currentPage = result;
                            if (isRefresh) {
                                ruleList.clear();
                            }
                            ruleList.addAll(result.getList());
                            v.onRuleListData(ruleList);

                            if (result.getCount() == result.getTotal()) {
                                if (!isRefresh) {
                                    v.toast("已经到底了");
                                }
                                v.onLoadAll();
                            }
                        }
                    }

                    @Override
                    public void onLoadStart() {
                        if (CollectionUtil.isEmpty(ruleList) || isRefresh) {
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
                        v.showNetErrorLayout(() -> difficultyList(isRefresh));
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code, msg));
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });

    }

    @Override
    public void signList(String subjectId, boolean isRefresh) {
        // Unlike the two loaders above, this one does not store the flag in the isRefresh field;
        // its callbacks still use the parameter.
        if (isRefresh || currentPage == null) {
            currentPage = new PageBean();
            v.onReload();
        }

        currentPage.setPageNo(currentPage.getPageNo() + 1);

        // Same paging and list handling as onRuleListData, using the sign-list call for subjectId.
        ruleListUnit = new BeanNetUnit<PageBean<MelodiesBean>>()
                .setCall(MineCallManager.getSignListCall(subjectId))
                .request(new NetBeanListener<PageBean<MelodiesBean>>() {
                    @Override
                    public void onSuc(PageBean<MelodiesBean> result) {
                        if (CollectionUtil.isEmpty(result.getList())) {
                            if (CollectionUtil.isEmpty(result.getList())) {
                                v.showNullMessageLayout(() -> {});
                            }

                        } else {
                            currentPage = result;
                            if (isRefresh) {
                                ruleList.clear();
                            }
                            ruleList.addAll(result.getList());
                            v.onRuleListData(ruleList);

                            if (result.getCount() == result.getTotal()) {
                                if (!isRefresh) {
                                    v.toast("已经到底了");
                                }
                                v.onLoadAll();
                            }
                        }
                    }

                    @Override
                    public void onLoadStart() {
                        if (CollectionUtil.isEmpty(ruleList) || isRefresh) {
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
                        v.showNetErrorLayout(() -> signList(subjectId, isRefresh));
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code, msg));
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });

    }
    @Override
    public void cancelBiz() {
        // Each field holds only the most recently started request, since every load replaces it,
        // so earlier requests are not reached here.
        cancelRequest(ruleListUnit,sendClassifyUnit);
    }
}
