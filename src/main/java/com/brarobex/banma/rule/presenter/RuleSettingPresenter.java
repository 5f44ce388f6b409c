/*
 * Declares the operations a rule-setting presenter must implement for any IBaseView: reading a
 * student's subject and auto-send settings, submitting auto-send values, and loading the classify
 * list.
 */
package com.brarobex.banma.rule.presenter;

import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public abstract class RuleSettingPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void ruleSettingData(String studentId,String subjectId);

    public abstract void isAutoSendSubject(String studentId);

    public abstract void isAutoSendCommit(String studentId,String dayOrTime,String dayorManual,String duration);

    public abstract void onRuleClassifyListData(boolean isRefresh);

}
