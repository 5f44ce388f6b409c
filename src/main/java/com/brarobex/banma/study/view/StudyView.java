/*
 * Load-capable view that receives the full accumulated list from each of the three loaders in
 * StudyPresenterImpl, one callback per list type.
 */
package com.brarobex.banma.study.view;

import com.brarobex.banma.study.bean.HomeworkStudyBean;
import com.brarobex.banma.study.bean.PracticeStudyBean;
import com.brarobex.banma.study.bean.StudyBean;
import com.jalsarex.rootlibs.mvp.view.IBaseLoadView;

import java.util.List;

public interface StudyView extends IBaseLoadView {

    void myStudySuf(List<StudyBean> studyBeans);

    void waitHuiKeSuf(List<HomeworkStudyBean> huiKeBeans);

    void waitPracticeSuf(List<PracticeStudyBean> practiceStudyBeans);
}
