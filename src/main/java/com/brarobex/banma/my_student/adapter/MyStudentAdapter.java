/*
 * Turns each TeacherBean into a student row that shows the name, a homework count badge, a line
 * with age and years of schooling, and an avatar with rounded corners. Each row has two buttons:
 * one opens the student's study screen by uid, the other opens an info screen that receives the
 * whole bean.
 */
package com.brarobex.banma.my_student.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.mine.bean.TeacherBean;
import com.brarobex.banma.my_student.activity.MyStudentInfoActivity;
import com.brarobex.banma.my_student_study.activity.MyStudentStudyActivity;
import com.jalsarex.rootlibs.image.CircleCornerTransform;
import com.jalsarex.rootlibs.image.GlideApp;
import com.jalsarex.rootlibs.utils.DisplayUtil;

import java.util.List;

public class MyStudentAdapter extends BaseQuickAdapter<TeacherBean, BaseViewHolder> {
    public MyStudentAdapter(int layoutResId, List<TeacherBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, TeacherBean item) {
        helper.setText(R.id.tv_student_name,item.getRealname());
        ImageView iv_head_img=helper.getView(R.id.iv_head_img);
        TextView tv_count_work=helper.getView(R.id.tv_count_work);
        tv_count_work.setText(String.valueOf(item.getHomework_step_count()));
        // A null age or school age is shown as "0" so the text line below never reads "null".
        String age=item.getAge()==null?"0":item.getAge();
        String school_age=item.getSchool_age()==null?"0":item.getSchool_age();
        // Rows are recycled, so visibility is set both ways: the badge is hidden when the count is
        // zero and shown for any other value.
        if (item.getHomework_step_count()==0){
            tv_count_work.setVisibility(View.GONE);
        }else{
            tv_count_work.setVisibility(View.VISIBLE);
        }
        // For example, age "8" with a null school age gives "8岁,学龄0年".
        helper.setText(R.id.tv_school_age,age+"岁"+",学龄"+school_age+"年");
        GlideApp.with(mContext).load(item.getAvatar())
                .transform(new CircleCornerTransform(DisplayUtil.px2dp(mContext,16)))
                .placeholder(R.color.gray_f2)
                .error(R.color.gray_f2)
                .into(iv_head_img);
        helper.getView(R.id.btv_comment).setOnClickListener(view->{
            mContext.startActivity(new Intent(mContext,MyStudentStudyActivity.class).putExtra("STUDENT_ID",item.getUid()));
        });
        helper.getView(R.id.btv_check).setOnClickListener(view->{
            // The whole item goes into the intent, not just its id, so the info screen needs no
            // second lookup.
            mContext.startActivity(new Intent(mContext,MyStudentInfoActivity.class).putExtra("COMMON_BEAN",item));
        });
    }
}
