/*
 * Receives the raw string from either request of the detail presenter.
 */
package com.brarobex.banma.solution.view;

import com.jalsarex.rootlibs.mvp.view.IBaseView;

public interface SolutionDetailView extends IBaseView {
    void solutionDetail(String detail);
}
