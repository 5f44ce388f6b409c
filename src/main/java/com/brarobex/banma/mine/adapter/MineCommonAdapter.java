/*
 * Binds each ComponentsBean row of a menu list: it shows the name, picks an icon from the row's
 * identify string and, on a tap, starts the screen that matches the same string. The icon chain
 * and the click chain test the same identify values, so a new entry needs a branch in both. The
 * course entry also reads the role held in BrarobexUtils.USER_INFO_BEAN at tap time to choose
 * between two list screens.
 */
package com.brarobex.banma.mine.adapter;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.ai.AIClassActivity;
import com.brarobex.banma.mine.bean.ComponentsBean;
import com.brarobex.banma.my_student.activity.MyStudentActivity;
import com.brarobex.banma.my_course.CourseListActivity;
import com.brarobex.banma.my_teacher.activity.MyTeacherBaseInfoActivity;
import com.brarobex.banma.online_class.activity.OnLineClassListActivity;

import java.util.List;

public class MineCommonAdapter extends BaseQuickAdapter<ComponentsBean, BaseViewHolder> {

    public MineCommonAdapter(int layoutResId, List<ComponentsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComponentsBean item) {
        ImageView ivMyIcon = helper.getView(R.id.iv_mine_icon);
        helper.setText(R.id.tv_mine_icon_name, item.getName());
        TextView tvTeacherNumber = helper.getView(R.id.tv_mine_dor_number);
        TextView tvPersonCount = helper.getView(R.id.tv_mine_person_count);
        // identify must not be null, because equals is called on it; a value matching no branch
        // sets no icon here, and tapping that row starts nothing.
        String type = item.getIdentify();
        if (type.equals("course")) {//课程回顾
            ivMyIcon.setBackgroundResource(R.drawable.ic_online_class_dark);
        } else if (type.equals("teacher")) {//我的老师
            ivMyIcon.setBackgroundResource(R.drawable.ic_teacher);
        } else if (type.equals("students")) {//我的学员
            ivMyIcon.setBackgroundResource(R.drawable.ic_student);
        } else if (type.equals("00001") || type.equals("00002")) {//AI学员
            ivMyIcon.setBackgroundResource(R.drawable.ic_menu_ai);
        }
        //设置点击事件
        helper.getConvertView().setOnClickListener(v -> {
            if (type.equals("course")) {//课程: a student's is the schedule with leave requests (CourseListActivity)
                // Role 0 opens CourseListActivity; any other role value opens
                // OnLineClassListActivity.
                mContext.startActivity(new Intent(mContext, BrarobexUtils.USER_INFO_BEAN.getRole() == 0 ? CourseListActivity.class : OnLineClassListActivity.class));
            } else if (type.equals("teacher")) {//老师
                mContext.startActivity(new Intent(mContext, MyTeacherBaseInfoActivity.class));
            } else if (type.equals("students")) {//学生
                mContext.startActivity(new Intent(mContext, MyStudentActivity.class));
            } else if (type.equals("00001") || type.equals("00002")) {//AI
                // The identify code travels as the "ID" extra, for example "00002" for the second
                // AI entry.
                mContext.startActivity(new Intent(mContext, AIClassActivity.class).putExtra("ID", type));
            }
        });
    }
}
