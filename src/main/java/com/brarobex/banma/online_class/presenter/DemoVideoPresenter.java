/*
 * Declares the presenter contract for the demo video screen: loading demo videos and loading a tag
 * list filtered by a search string, each taking a refresh flag.
 */
package com.brarobex.banma.online_class.presenter;

import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public abstract class DemoVideoPresenter<V extends IBaseView> extends BasePresenter<V>  {
    /**
     * demo video
     */
    public abstract void demoVideoData(boolean isRefresh);

    /**
     * tag
     */
    public abstract void labelListData(boolean isRefresh, final String search);

}
