/*
 * Defines the view callback that receives the loaded work content bean from the presenter.
 */
package com.brarobex.banma.work_content.view;

import com.brarobex.banma.work_content.bean.WorkContentBean;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public interface WorkContentView extends IBaseView {
    void workContentData(WorkContentBean workContentBean);
}
