/*
 * Screen contract that receives a loaded list of MelodiesBean rules.
 */
package com.brarobex.banma.rule.view;

import com.brarobex.banma.mine.bean.MelodiesBean;
import com.jalsarex.rootlibs.mvp.view.IBaseLoadView;

import java.util.List;

public interface RuleListView  extends IBaseLoadView {
    void onRuleListData(List<MelodiesBean> list);
}
