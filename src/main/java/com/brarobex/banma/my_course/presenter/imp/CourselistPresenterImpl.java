/*
 * Loads the course schedule for a start date and feeds it to CourseListView. A non-empty list goes
 * to listData, an empty result shows the empty-state layout, and failures become a toast or a
 * retry dialog. When the listener reports the load finished, progress is hidden and the view's own
 * onLoadFinished is also called.
 */
package com.brarobex.banma.my_course.presenter.imp;

import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.mine.MineCallManager;
import com.brarobex.banma.my_course.bean.CourseListBean;
import com.brarobex.banma.my_course.presenter.CourseListPresenter;
import com.brarobex.banma.my_course.view.CourseListView;
import com.jalsarex.rootlibs.utils.CollectionUtil;

import java.util.ArrayList;

public class CourselistPresenterImpl extends CourseListPresenter<CourseListView> {
    /**
     * Replaced on each getCourseList call.
     */
    private BeanNetUnit beanNetUnit;

    @Override
    public void getCourseList(String startDate) {
        beanNetUnit = new BeanNetUnit<ArrayList<CourseListBean>>()
                .setCall(MineCallManager.getCourseScheduleCall(startDate))
                .request(new NetBeanListener<ArrayList<CourseListBean>>() {
                    @Override
                    public void onLoadStart() {

                        v.showProgress();
                    }

                    @Override
                    public void onLoadFinished() {
                        v.hideProgress();
                        // Besides hiding progress, the view's onLoadFinished is called, in that
                        // order.
                        v.onLoadFinished();
                    }

                    @Override
                    public void onSuc(ArrayList<CourseListBean> bean) {
                        // CollectionUtil.isEmpty decides the empty state, so an empty list never
                        // reaches listData.
                        if (CollectionUtil.isEmpty(bean)) {
                            v.showNullMessageLayout(() -> {

                            });
                        } else {
                            v.listData(bean);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        v.hideProgress();
                        v.toast(msg);
                    }

                    @Override
                    public void onNetErr() {
                        v.hideProgress();
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            // The retry repeats the request with the same startDate captured by
                            // the lambda.
                            getCourseList(startDate);
                        }, null);
                    }

                    @Override
                    public void onSysErr(int code, String url) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code, url));
                    }
                });
    }

    @Override
    public void cancelBiz() {

    }
}
