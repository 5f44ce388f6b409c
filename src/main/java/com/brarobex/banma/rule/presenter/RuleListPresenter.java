/*
 * Declares the loading operations a rule-list presenter must implement for any IBaseView: rule,
 * classify, difficulty and sign lists. Each takes a refresh flag that chooses between reloading
 * and appending.
 */
package com.brarobex.banma.rule.presenter;

import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public abstract class RuleListPresenter<V extends IBaseView> extends BasePresenter<V> {


    public abstract void onRuleListData(boolean isRefresh, String subjectId);
    public abstract void onRuleClassifyListData(boolean isRefresh);
    public abstract void difficultyList( boolean isRefresh);
    public abstract void signList(String subjectId, boolean isRefresh);
}
