/*
 * Declares the presenter contract for the student screens' paged lists, each taking a keyword or
 * name filter.
 */
package com.brarobex.banma.my_student.presenter;

import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public abstract class MineStudentPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getPreViewList(boolean isRefresh,String keyword);

    public abstract void getHelpFeedBackList(boolean isRefresh,String keyword);

    public abstract void getAllSignList(boolean isRefresh,String keyword);

    public abstract void getAllBookList(boolean isRefresh,String keyword);

    /**
     * Unlike the other list calls here, the boolean is named isLoadMore rather than isRefresh.
     */
    public abstract void getMyStudentList(boolean isLoadMore,String realName);
}
