/*
 * Abstract presenter for a view of type IBaseView with four operations to implement: three that
 * submit a string map and one argument-free request, getOssUpLoadFileStsCall.
 */
package com.brarobex.banma.my_course.presenter;

import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

import java.util.Map;

public abstract class AskForLeavePresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void productRecommend(Map<String, String> map);
    public abstract void recommendFeedBack(Map<String, String> map);
    public abstract void getOssUpLoadFileStsCall();
    public abstract void askForLeave(Map<String, String> map);

}
