/*
 * Callbacks a presenter uses to push lists to the "my students" screen: students as TeacherBean,
 * feedback as MelodiesBean and preview items as MelodyBean.
 */
package com.brarobex.banma.my_student.view;

import com.brarobex.banma.mine.bean.MelodiesBean;
import com.brarobex.banma.mine.bean.TeacherBean;
import com.brarobex.banma.online_class.bean.TagBeanRes;
import com.brarobex.banma.work_content.bean.MelodyBean;
import com.jalsarex.rootlibs.mvp.view.IBaseLoadView;

import java.util.List;

/**
 * <pre>
 *     desc   : 我的学生
 * </pre>
 */
public interface MineStudentView extends IBaseLoadView {

    void myStudentSuf(List<TeacherBean> feedback);

    void feedbackList(List<MelodiesBean> beans);

    void previewList(List<MelodyBean> beans);

    /**
     * The default does nothing, so an implementer overrides it only if it shows tags.
     */
    default void tagListData(List<TagBeanRes> homeBanners){};
}
