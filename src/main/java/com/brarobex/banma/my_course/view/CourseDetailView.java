/*
 * Callbacks for a course detail screen: HTTP and socket speed-test results as strings, and
 * optional course details.
 */
package com.brarobex.banma.my_course.view;

import com.brarobex.banma.my_course.bean.CourseDetailBean;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public interface CourseDetailView extends IBaseView {
    void httpSpeedTest(String httpResult);
    void speedTest(String socketResult);

    /**
     * Default no-op, so implementers may skip course details and override only when they need
     * them.
     */
    default void courseDetail(CourseDetailBean bean) {}

}
