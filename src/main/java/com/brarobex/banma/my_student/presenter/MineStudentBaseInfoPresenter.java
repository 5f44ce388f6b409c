/*
 * Declares the presenter contract for loading the teacher's and a student's base info, and for
 * committing a work arrangement. The view type is any IBaseView.
 */
package com.brarobex.banma.my_student.presenter;

import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public abstract class MineStudentBaseInfoPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getMyTeacherBaseInfo();

    public abstract void getMyStudentBaseInfo(String student_id);

    public abstract void getWorkArrangementCommit(String melody_id,String guides,String finalX);
}
