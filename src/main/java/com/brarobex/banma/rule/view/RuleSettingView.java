/*
 * Screen contract that receives a subject-setting result as a string.
 */
package com.brarobex.banma.rule.view;

import com.jalsarex.rootlibs.mvp.view.IBaseView;

public interface RuleSettingView  extends IBaseView {
    void  onSubjectSettingData(String result);
}
