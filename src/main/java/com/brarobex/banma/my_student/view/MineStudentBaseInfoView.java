/*
 * Callback a presenter uses to hand one loaded TeacherBean of basic profile details to its screen.
 */
package com.brarobex.banma.my_student.view;

import com.brarobex.banma.mine.bean.TeacherBean;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

/**
 * <pre>
 *     desc   : 学生基本信息
 * </pre>
 */
public interface MineStudentBaseInfoView extends IBaseView {

    void studentBaseSuf(TeacherBean feedback);
}
