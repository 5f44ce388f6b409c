/*
 * Declares what a study detail presenter must do for its view: load a detail or second-level
 * detail by id, fetch a video URL, load scores, commit a reply score, and page a keyword list that
 * can be refreshed.
 */
package com.brarobex.banma.study.presenter;

import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

import java.util.Map;

public abstract class StudyDetailPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void studyDetailLoadData(String id);

    public abstract void studySecondDetailData(String id);

    public abstract void getVodVideoUrl(String url);

    public abstract void getScore();

    public abstract void commitReplyScore(Map<String, Object> params);

    public abstract void getAllSignList(boolean isRefresh, String keyWord);

}
