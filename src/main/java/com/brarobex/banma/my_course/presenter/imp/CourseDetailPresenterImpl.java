/*
 * Implements the course detail presenter with four network requests that all store their
 * BeanNetUnit in one field, so cancelBiz cancels only the most recently started one.
 * getCourseDetail loads a CourseDetailBean and shows an empty layout when the body is null. The
 * two test requests hand their string results to speedTest and httpSpeedTest. connectSocket sends
 * a ConnectSocketBean with no progress display and reports only network and system errors.
 */
package com.brarobex.banma.my_course.presenter.imp;

import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.home.HomeCallManager;
import com.brarobex.banma.mine.MineCallManager;
import com.brarobex.banma.my_course.bean.CourseDetailBean;
import com.brarobex.banma.my_course.presenter.CourseDetailPresenter;
import com.brarobex.banma.my_course.view.CourseDetailView;
import com.brarobex.banma.online_class.bean.ConnectSocketBean;

public class CourseDetailPresenterImpl extends CourseDetailPresenter<CourseDetailView> {

    /**
     * Overwritten by every request method; the unit held before is dropped rather than cancelled.
     */
    private BeanNetUnit beanNetUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(beanNetUnit);
    }

    /**
     * Set on each getCourseDetail call. The retry lambda there captures the method parameter,
     * which shadows this field.
     */
    private String classtable_id;

    @Override
    public void speedTestData() {
        // The uid is read from the static BrarobexUtils.USER_INFO_BEAN, which must be set before
        // this is called, because getUid is invoked on it directly.
        beanNetUnit = new BeanNetUnit<String>()
                .setCall(HomeCallManager.getLiveNetTestCall(BrarobexUtils.USER_INFO_BEAN.getUid()))
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onLoadStart() {
                        v.showProgress();
                    }

                    @Override
                    public void onLoadFinished() {
                        v.hideProgress();
                    }

                    @Override
                    public void onSuc(String bean) {
                        v.speedTest(bean);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        v.hideProgress();
                        // Here getErrMsg receives the server code and message, whereas onSysErr
                        // passes the int code and the URL.
                        v.toast(BrarobexUtils.getErrMsg(code, msg));
                    }

                    @Override
                    public void onNetErr() {
                        // A network failure in either test request only hides progress: there is
                        // no toast, dialog or retry.
                        v.hideProgress();
                    }

                    @Override
                    public void onSysErr(int code, String url) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code, url));
                    }
                });
    }

    @Override
    public void getCourseDetail(String classtable_id) {
        this.classtable_id = classtable_id;
        beanNetUnit = new BeanNetUnit<CourseDetailBean>()
                .setCall(MineCallManager.getCourseDetailCall(classtable_id))
                .request(new NetBeanListener<CourseDetailBean>() {
                    @Override
                    public void onLoadStart() {

                        v.showProgress();
                    }

                    @Override
                    public void onLoadFinished() {
                        v.hideProgress();
                    }

                    @Override
                    public void onSuc(CourseDetailBean bean) {
                        // A null body shows the empty-state layout with a no-op retry, so that
                        // layout offers no reload.
                        if (bean == null) {
                            v.showNullMessageLayout(() -> {
                            });
                        } else {
                            v.courseDetail(bean);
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
                        // The retry dialog calls getCourseDetail again with the same id, which
                        // also reassigns the stored id and the shared unit.
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            getCourseDetail(classtable_id);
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
    public void httpSpeedTestData() {
        beanNetUnit = new BeanNetUnit<String>()
                .setCall(HomeCallManager.getFeedTestCall())
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onLoadStart() {
                        v.showProgress();
                    }

                    @Override
                    public void onLoadFinished() {
                        v.hideProgress();
                    }

                    @Override
                    public void onSuc(String liveInfoBean) {
                        // The raw string result is handed to the view unparsed, just as
                        // speedTestData does with speedTest.
                        v.httpSpeedTest(liveInfoBean);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code, msg));
                    }

                    @Override
                    public void onNetErr() {
                        v.hideProgress();
                    }

                    @Override
                    public void onSysErr(int code, String url) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code, url));
                    }
                });
    }

    @Override
    public void connectSocket(ConnectSocketBean connectSocketBean) {
        beanNetUnit = new BeanNetUnit<String>()
                .setCall(MineCallManager.connectSocket(connectSocketBean))
                .request(new NetBeanListener<String>() {
                    // There is no progress, success or refusal handling. A network error offers a
                    // retry with the same bean, and a system error is toasted.
                    @Override
                    public void onLoadStart() {
                    }

                    @Override
                    public void onLoadFinished() {
                    }

                    @Override
                    public void onSuc(String bean) {

                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }

                    @Override
                    public void onNetErr() {
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            connectSocket(connectSocketBean);
                        }, null);
                    }

                    @Override
                    public void onSysErr(int code, String url) {
                        v.toast(BrarobexUtils.getErrMsg(code, url));
                    }

                });
    }

}
