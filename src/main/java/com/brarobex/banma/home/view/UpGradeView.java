/*
 * Declares the callback that receives a version string from the upgrade check.
 */
package com.brarobex.banma.home.view;

import com.jalsarex.rootlibs.mvp.view.IBaseLoadView;

public interface UpGradeView extends IBaseLoadView {
    void checkUpGrade(String version);
}
