/*
 * Callback through which a presenter delivers one TeacherBean to the preview-homework detail
 * screen.
 */
package com.brarobex.banma.my_student.view;

import com.brarobex.banma.mine.bean.TeacherBean;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

/**
 * <pre>
 *     desc   : 预习作业
 * </pre>
 */
public interface PreViewDetailView extends IBaseView {

    void preViewSuf(TeacherBean feedback);
}
