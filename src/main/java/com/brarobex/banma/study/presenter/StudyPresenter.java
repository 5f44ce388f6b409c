/*
 * Declares three list-loading operations that a study presenter must implement. Each takes a
 * refresh flag and a keyword, and the waiting-comment list also takes a student id.
 */
package com.brarobex.banma.study.presenter;

import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public abstract class StudyPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void studyWaitCommentLoadData(boolean isRefresh, String keyWord, String studentId);

    public abstract void studyHuiKeLoadData(boolean isRefresh, String keyWord);

    public abstract void studyPracticeLoadData(boolean isRefresh, String keyWord);
}
