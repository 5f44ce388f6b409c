package com.brarobex.banma.my_student.presenter;

import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

/**
 * Contract for loading arrangement lists at three levels and committing the chosen melody, guides
 * and final.
 */
public abstract class OperationMyStudentPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getWorkArrangementList(boolean b,String mType);

    public abstract void getWorkArrangementChildList(boolean b,String ids,String studentId,String mType,String title);

    public abstract void getWorkArrangementChildChildList(boolean b,String id);

    public abstract void getWorkArrangementCommit(String melody_id,String guides,String finalX);
}
