/*
 * Abstract presenter contract for profile editing: profile update from a string map, logout,
 * fetching upload credentials and checking whether a password exists.
 */
package com.brarobex.banma.mine.presenter;

import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

import java.util.Map;

public abstract class PersonEditPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void personUpDate(Map<String,String> map);

    public abstract void loginOut();

    public abstract void getOssUpLoadFileStsCall();

    public abstract void getJudgePassIsExist();


}
