/*
 * Declares what a presenter bound to an IBaseView must do for a detail screen keyed by an id and a
 * hw_step_id: two ways to load the detail, fetch a video URL, and submit a video.
 */
package com.brarobex.banma.study.presenter;

import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public abstract class StudyHuiKeDetailPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void studyHuiKeDetailLoadData(String id,String hw_step_id);


    public abstract void studyHuiKeLcsubinfoLoadData(String id,String hw_step_id);

    public abstract void getVideoUrlLoadData(String id);

    public abstract void videoSubmit(int positionSelect,String studenthwId,String questionId, String studenthwList,String timeTotal);

}
