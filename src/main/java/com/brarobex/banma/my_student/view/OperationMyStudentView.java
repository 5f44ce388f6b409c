/*
 * Callbacks for the homework-arranging screen: the presenter delivers a list of
 * WorkArrangementBean entries and, separately, a MelodyBean child list.
 */
package com.brarobex.banma.my_student.view;

import com.brarobex.banma.my_student.bean.WorkArrangementBean;
import com.brarobex.banma.work_content.bean.MelodyBean;
import com.jalsarex.rootlibs.mvp.view.IBaseLoadView;

import java.util.List;

/**
 * <pre>
 *     desc   : 安排作业
 * </pre>
 */
public interface OperationMyStudentView extends IBaseLoadView {

    void operationListData(List<WorkArrangementBean> homeBanners);

    void operationChildList(List<MelodyBean> homeBanners);
}
