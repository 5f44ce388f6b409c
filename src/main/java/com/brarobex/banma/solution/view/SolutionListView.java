/*
 * A load-aware view that receives the whole accumulated solution list after each non-empty page
 * loads.
 */
package com.brarobex.banma.solution.view;

import com.brarobex.banma.solution.bean.SolutionListBean;
import com.jalsarex.rootlibs.mvp.view.IBaseLoadView;

import java.util.List;

public interface SolutionListView extends IBaseLoadView {
    void solutionList(List<SolutionListBean> solutionList);
}
