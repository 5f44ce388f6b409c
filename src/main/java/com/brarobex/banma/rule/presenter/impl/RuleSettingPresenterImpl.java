/*
 * Drives the rule-setting screen through a RuleSettingView: it fetches a student's subject setting
 * and auto-send setting, submits new auto-send values, and loads the classify list. Each method
 * builds one network call from MineCallManager and reports back through the view's progress, toast
 * and retry-layout callbacks. The three bean requests share ruleListUnit, and the classify request
 * uses sendClassifyUnit; cancelBiz cancels both.
 */
package com.brarobex.banma.rule.presenter.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netlisenter.NetStringListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.net.netunti.StringNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.mine.MineCallManager;
import com.brarobex.banma.mine.bean.MelodiesBean;
import com.brarobex.banma.rule.presenter.RuleSettingPresenter;
import com.brarobex.banma.rule.view.RuleSettingView;
import com.jalsarex.rootlibs.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class RuleSettingPresenterImpl extends RuleSettingPresenter<RuleSettingView> {
    private BeanNetUnit ruleListUnit;//打卡规则
    private StringNetUnit sendClassifyUnit;//打卡规则分类


    /**
     * Holds classify entries parsed by onRuleClassifyListData; a refresh empties it before
     * refilling, otherwise new entries are appended.
     */
    private List<MelodiesBean> ruleList = new ArrayList<>();



    @Override
    public void ruleSettingData(String studentId, String subjectId) {
        // The response is typed as a raw String and passed to the view unparsed.
        ruleListUnit = new BeanNetUnit<String>()
                .setCall(MineCallManager.getSubjectSetSignCall(studentId,subjectId))
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onSuc(String result) {
                        // This shares its view callback with isAutoSendSubject, so the view
                        // receives both responses through onSubjectSettingData.
                        v.onSubjectSettingData(result);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // Business failures hide progress here as well as in onLoadFinished, then
                        // toast the message built from code and msg.
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code, msg));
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
                        // Retry reruns the fetch with the same student and subject.
                        v.showNetErrorLayout(() -> ruleSettingData(studentId,subjectId));
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code, msg));
                    }
                });
    }

    @Override
    public void isAutoSendSubject(String studentId) {
        // This reuses ruleListUnit and replaces any earlier reference, so cancelBiz can stop only
        // the latest of these requests.
        ruleListUnit = new BeanNetUnit<String>()
                .setCall(MineCallManager.getIsAutoSettingCall(studentId))
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onSuc(String result) {
                        v.onSubjectSettingData(result);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code, msg));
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
                        v.showNetErrorLayout(() -> isAutoSendSubject(studentId));
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code, msg));
                    }
                });
    }

    @Override
    public void isAutoSendCommit(String studentId, String dayOrTime, String dayorManual, String duration) {
        // The four strings go to the call exactly as given; this method does not check them.
        ruleListUnit = new BeanNetUnit<String>()
                .setCall(MineCallManager.getCommitAutoSettingCall(studentId,dayOrTime,dayorManual,duration))
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onSuc(String result) {
                        // The result body is not read; success only shows an image toast.
                        v.toastImage("设置成功");
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code, msg));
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
                        // Retry resubmits the same four values.
                        v.showNetErrorLayout(() -> isAutoSendCommit(studentId,dayOrTime,dayorManual,duration));
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code, msg));
                    }
                });
    }

    @Override
    public void onRuleClassifyListData(boolean isRefresh) {
        // Fetches the same classify list as the list presenter and parses it the same way.
        sendClassifyUnit = new StringNetUnit()
                .setCall(MineCallManager.getSubjectBookClassifyListCall())
                .request(new NetStringListener() {
                    @Override
                    public void onResponse(String result) {
                        JSONObject responseObject = JSONObject.parseObject(result);
                        // Only the data array of the raw JSON response is read; an empty or
                        // missing array shows the empty layout, and the loop below then adds
                        // nothing.
                        JSONArray dataArray = responseObject.getJSONArray("data");
                        if (CollectionUtil.isEmpty(dataArray)) {
                            v.showNullMessageLayout(() -> {});
                        }

                        if (isRefresh) {
                            ruleList.clear();
                        }
                        // The null check in the loop condition guards against a missing data
                        // array; each item maps "id" and "name" onto a new MelodiesBean.
                        for (int i = 0; dataArray != null && i < dataArray.size(); i++) {
                            JSONObject item = dataArray.getJSONObject(i);
                            MelodiesBean bean = new MelodiesBean();
                            bean.setId(item.getInteger("id"));
                            bean.setTitle(item.getString("name"));
                            ruleList.add(bean);
                        }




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
                        v.showNetErrorLayout(() -> {});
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
        // Only the latest bean request and the latest classify request can be cancelled, since
        // each call overwrites its unit field.
        cancelRequest(ruleListUnit,sendClassifyUnit);
    }
}
