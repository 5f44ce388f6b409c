/*
 * Loads a TeacherBean profile, either for a given student id or with no argument, and submits a
 * work arrangement for a student. Each request goes through a BeanNetUnit whose NetBeanListener
 * forwards results and states to v. Every request stores its unit in myStudentBaseInfoUnit, so
 * cancelBiz can reach only the one started most recently. Network and system errors open a dialog
 * whose listener dismisses it and reruns the same method with the same arguments, which builds a
 * fresh unit.
 */
package com.brarobex.banma.my_student.presenter.impl;

import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.mine.MineCallManager;
import com.brarobex.banma.mine.bean.TeacherBean;
import com.brarobex.banma.my_student.presenter.MineStudentBaseInfoPresenter;
import com.brarobex.banma.my_student.view.MineStudentBaseInfoView;

public class MineStudentBaseInfoPresenterImpl extends MineStudentBaseInfoPresenter<MineStudentBaseInfoView> {


    /**
     * Holds the unit of whichever request started last. Each of the three request methods
     * overwrites it, so an earlier unit still in flight is no longer reachable from cancelBiz.
     */
    private BeanNetUnit myStudentBaseInfoUnit;


    @Override
    public void getMyStudentBaseInfo(String id) {
        // The call is built from id and started at once. The listener callbacks run later, so this
        // method returns before any result arrives.
        myStudentBaseInfoUnit = new BeanNetUnit<TeacherBean>()
                .setCall(MineCallManager.getMyStudentBaseInfoCall(id))
                .request(new NetBeanListener<TeacherBean>() {
                    @Override
                    public void onSuc(TeacherBean bean) {
                        // A null body counts as no data rather than a failure. The empty layout is
                        // shown with a no-op callback, and studentBaseSuf is skipped.
                        if (bean == null){
                            v.showNullMessageLayout(() -> {

                            });
                            return;
                        }
                        v.studentBaseSuf(bean);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // onFail hides progress itself, in addition to onLoadFinished doing so. It
                        // shows only the message and offers no retry.
                        v.hideProgress();
                        v.toast(msg);
                    }

                    @Override
                    public void onLoadStart() {
                        v.showProgress();
                    }

                    @Override
                    public void onLoadFinished() {
                        v.hideProgress();
                    }

                    @Override
                    public void onNetErr() {
                        v.hideProgress();
                        // The retry captures id, so a tap reruns the same lookup as a brand-new
                        // request.
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            getMyStudentBaseInfo(id);
                        }, null);
                    }

                    @Override
                    public void onSysErr(int errCode, String errMsg) {
                        v.hideProgress();
                        // System errors also get a retry dialog. Its text is built from the code
                        // and message by BrarobexUtils.getErrMsg.
                        v.dialogShowSystemError( BrarobexUtils.getErrMsg( errCode, errMsg), (dialog, which) -> {
                            dialog.dismiss();
                            getMyStudentBaseInfo(id);
                        }, null);
                    }
                });
    }

    @Override
    public void getMyTeacherBaseInfo() {
        // Same flow as getMyStudentBaseInfo but with no id. The result goes to the same
        // studentBaseSuf, so v gets no sign of which lookup produced it.
        myStudentBaseInfoUnit = new BeanNetUnit<TeacherBean>()
                .setCall(MineCallManager.getMyTeacherBaseInfoCall())
                .request(new NetBeanListener<TeacherBean>() {
                    @Override
                    public void onSuc(TeacherBean bean) {
                        if (bean == null){
                            v.showNullMessageLayout(() -> {

                            });
                            return;
                        }
                        v.studentBaseSuf(bean);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        v.hideProgress();
                        v.toast(msg);
                    }

                    @Override
                    public void onLoadStart() {
                        v.showProgress();
                    }

                    @Override
                    public void onLoadFinished() {
                        v.hideProgress();
                    }

                    @Override
                    public void onNetErr() {
                        v.hideProgress();
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            getMyTeacherBaseInfo();
                        }, null);
                    }

                    @Override
                    public void onSysErr(int errCode, String errMsg) {
                        v.hideProgress();
                        v.dialogShowSystemError( BrarobexUtils.getErrMsg( errCode, errMsg), (dialog, which) -> {
                            dialog.dismiss();
                            getMyTeacherBaseInfo();
                        }, null);
                    }
                });
    }

    @Override
    public void getWorkArrangementCommit(String studentId, String data, String remark) {
        // Sends studentId, data and remark. The response is typed as String and only used to
        // trigger the success toast.
        myStudentBaseInfoUnit = new BeanNetUnit<String>()
                .setCall(MineCallManager.getWorkArrangementCommitCall(studentId, data, remark))
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onSuc(String bean) {
                        // The body is not inspected, so any successful response, even a null or
                        // empty one, shows the success toast.
                        v.toastImage("提交成功");
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        v.hideProgress();
                        v.toast(msg);
                    }

                    @Override
                    public void onLoadStart() {
                        v.showProgress();
                    }

                    @Override
                    public void onLoadFinished() {
                        v.hideProgress();
                    }

                    @Override
                    public void onNetErr() {
                        v.hideProgress();
                        v.dialogShowNetError((dialog, which) -> {
                            dialog.dismiss();
                            // Retrying resubmits the same three values, so each tap after a
                            // network error sends the arrangement again.
                            getWorkArrangementCommit(studentId, data, remark);
                        }, null);
                    }

                    @Override
                    public void onSysErr(int errCode, String errMsg) {
                        v.hideProgress();
                        v.dialogShowSystemError( BrarobexUtils.getErrMsg( errCode, errMsg), (dialog, which) -> {
                            dialog.dismiss();
                            getWorkArrangementCommit(studentId, data, remark);
                        }, null);
                    }
                });
    }

    @Override
    public void cancelBiz() {
        // Only the unit stored last is passed to cancelRequest; requests started before it are not
        // cancelled by this call.
        cancelRequest(myStudentBaseInfoUnit);
    }
}
