/*
 * Abstract presenter contract for a course detail screen: load one class by its classtable_id, run
 * two argument-free test requests, and send a ConnectSocketBean.
 */
package com.brarobex.banma.my_course.presenter;

import com.brarobex.banma.online_class.bean.ConnectSocketBean;
import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public abstract class CourseDetailPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getCourseDetail(String classtable_id);

    public abstract void speedTestData();

    public abstract void httpSpeedTestData();

    public abstract void connectSocket(ConnectSocketBean connectSocketBean);

}
