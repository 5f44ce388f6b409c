/*
 * Abstract presenter contract with a single operation: load the course list from a given
 * start-date string.
 */
package com.brarobex.banma.my_course.presenter;

import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public abstract class CourseListPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getCourseList(String startDate);
}
