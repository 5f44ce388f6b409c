/*
 * Declares the presenter contract for a work content screen: loading the content by id and
 * submitting practice work as string parameters.
 */
package com.brarobex.banma.work_content.presenter;

import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

import java.util.Map;

public abstract class WorkContentPresenter<V extends IBaseView> extends BasePresenter<V>{
    public abstract void workContentData(String id);

    public abstract void commitPracticeWorkData(Map<String, String> params);
}
