/*
 * Screen that shows teacher profile details in the student-info layout. onCreate styles the card
 * and asks MineStudentBaseInfoPresenterImpl for the data. The presenter then calls studentBaseSuf
 * with a TeacherBean, whose fields fill the name, number, age, study years, gender icon and round
 * avatar.
 */
package com.brarobex.banma.my_teacher.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.mine.bean.TeacherBean;
import com.brarobex.banma.my_student.presenter.impl.MineStudentBaseInfoPresenterImpl;
import com.brarobex.banma.my_student.view.MineStudentBaseInfoView;
import com.brarobex.banma.utils.ShadowUtil;
import com.jalsarex.rootlibs.image.CircleCornerTransform;
import com.jalsarex.rootlibs.image.GlideApp;
import com.jalsarex.rootlibs.utils.DisplayUtil;

/**
 * <pre>
 *     desc   : 我的老师基本信息
 * </pre>
 */
public class MyTeacherBaseInfoActivity extends DoreActivity<MineStudentBaseInfoView, MineStudentBaseInfoPresenterImpl>
        implements MineStudentBaseInfoView {
    @BindView(R.id.tv_student_name)
    TextView tvStudentName;
    @BindView(R.id.iv_student_sex)
    ImageView ivStudentSex;
    @BindView(R.id.tv_student_age)
    TextView tvStudentAge;
    @BindView(R.id.tv_student_study_age)
    TextView tvStudentStudyAge;
    @BindView(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @BindView(R.id.tv_student_number)
    TextView tvStudentNumber;
    @BindView(R.id.iv_base_head)
    ImageView ivBaseHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.base_info));
        initGoBack();
        // Gives the info card a white background with a shadow in the shadow_db color.
        ShadowUtil.setShadowBg(activity, getResources().getColor(R.color.white),
                getResources().getColor(R.color.shadow_db), rlBaseInfo);
        // The views are filled only when the presenter calls back studentBaseSuf.
        presenter.getMyTeacherBaseInfo();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_student_base_info;
    }

    @Override
    protected void createPresenter() {
        presenter = new MineStudentBaseInfoPresenterImpl();
    }

    @Override
    public void studentBaseSuf(TeacherBean feedback) {
        tvStudentName.setText(feedback.getRealname());
        tvStudentNumber.setText(feedback.getNumber());
        String age = feedback.getAge();
        // A missing age shows as "0周岁". An age of "7" shows as "7周岁".
        if (age == null) {
            tvStudentAge.setText("0周岁");
        } else {
            tvStudentAge.setText(age + "周岁");
        }
        // Study years follow the same rule: null gives "0年", and "3" gives "3年".
        if (feedback.getSchool_age() == null) {
            tvStudentStudyAge.setText("0年");
        } else {
            tvStudentStudyAge.setText(feedback.getSchool_age() + "年");
        }
        // Gender 0 shows the male icon; any other value shows the female icon.
        if (feedback.getGender() == 0) {
            ivStudentSex.setImageResource(R.drawable.ic_male);
        } else {
            ivStudentSex.setImageResource(R.drawable.ic_female);
        }
        // The avatar is cropped with a 36dp corner radius converted to pixels. gray_f2 fills the
        // view while loading and when the load fails.
        GlideApp.with(activity)
                .load(feedback.getAvatar())
                .transform(new CircleCornerTransform(DisplayUtil.dp2px(activity, 36)))
                .placeholder(R.color.gray_f2)
                .error(R.color.gray_f2)
                .into(ivBaseHead);
    }
}
