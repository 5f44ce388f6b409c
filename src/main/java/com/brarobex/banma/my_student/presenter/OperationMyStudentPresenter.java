/*
 * Declares the presenter contract for loading work arrangement lists at several levels and
 * committing an arrangement.
 */
package com.brarobex.banma.my_student.presenter;

import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public abstract class OperationMyStudentPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getWorkArrangementList(boolean isRefresh,String StudentId);

    /**
     * The child list is filtered by a search string together with textbook, chapter and lesson
     * ids.
     */
    public abstract void getWorkArrangementChildList(boolean isRefresh,String search,String textbook_id,String chapter_id,String lesson_id);

    public abstract void getWorkArrangementChildChildList(boolean isRefresh,String StudentId);

    public abstract void getWorkArrangementCommit(String melody_id,String guides,String finalX);
}
