/*
 * Paged-list view for courses whose list-data callback defaults to a no-op, so implementers
 * override it as needed.
 */
package com.brarobex.banma.my_course.view;

import com.brarobex.banma.my_course.bean.CourseListBean;
import com.jalsarex.rootlibs.mvp.view.IBaseLoadView;

import java.util.List;

public interface CourseListView extends IBaseLoadView {

    default void listData(List<CourseListBean> resultBean) {
    }
}
