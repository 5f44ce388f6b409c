/*
 * Callbacks for a study detail screen: the detail and second-level detail beans, a video URL, a
 * score string, a commit message and a tag list.
 */
package com.brarobex.banma.study.view;

import com.brarobex.banma.online_class.bean.TagBeanRes;
import com.brarobex.banma.study.bean.StudyDetailBean;
import com.brarobex.banma.study.bean.StudySecondDetailBean;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

import java.util.List;

public interface StudyDetailView extends IBaseView {

    void studyDetail(StudyDetailBean data);

    void videoUrl(String videoUrl);

    void scoreData(String score);

    void secondDetail(StudySecondDetailBean data);

    void commit(String msg);

    void tagListData(List<TagBeanRes> tagData);
    
}
