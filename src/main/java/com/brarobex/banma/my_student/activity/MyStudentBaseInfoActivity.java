/*
 * Shows one student's profile: name, number, age, years of study, a gender icon and an avatar.
 * onCreate applies a shadow background to the info block and asks the presenter for the student
 * identified by the "STUDENT_ID" intent extra. The presenter replies through studentBaseSuf, which
 * fills every view from the returned TeacherBean.
 */
package com.brarobex.banma.my_student.activity;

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

public class MyStudentBaseInfoActivity extends DoreActivity<MineStudentBaseInfoView, MineStudentBaseInfoPresenterImpl> implements MineStudentBaseInfoView {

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
    protected int attachLayoutRes() {
        return R.layout.activity_my_student_base_info;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.base_info));
        initGoBack();
        // White fill with the shadow_db colour drawn around the info block.
        ShadowUtil.setShadowBg(activity, getResources().getColor(R.color.white), getResources().getColor(R.color.shadow_db), rlBaseInfo);
        // If the extra is absent, getStringExtra yields null and that null is what the presenter
        // receives.
        presenter.getMyStudentBaseInfo(getIntent().getStringExtra("STUDENT_ID"));
    }


    @Override
    protected void createPresenter() {
        presenter = new MineStudentBaseInfoPresenterImpl();
    }

    @Override
    public void studentBaseSuf(TeacherBean bean) {
        tvStudentName.setText(bean.getRealname());
        tvStudentNumber.setText(bean.getNumber());
        // A null age shows as "0周岁"; an age of "7" becomes "7周岁".
        String age = bean.getAge();
        if (age == null) {
            tvStudentAge.setText("0周岁");
        } else {
            tvStudentAge.setText(age + "周岁");
        }
        // Years of study follow the same rule with the "年" suffix, so null gives "0年".
        if (bean.getSchool_age() == null) {
            tvStudentStudyAge.setText("0年");
        } else {
            tvStudentStudyAge.setText(bean.getSchool_age() + "年");
        }
        // Only gender 0 gets the male icon; every other value, including unexpected ones, gets the
        // female icon.
        if (bean.getGender() == 0) {
            ivStudentSex.setImageResource(R.drawable.ic_male);
        } else {
            ivStudentSex.setImageResource(R.drawable.ic_female);
        }

        // The avatar is cropped by CircleCornerTransform with 36dp converted to pixels for this
        // screen's density; gray_f2 shows while loading and if the load fails.
        GlideApp.with(activity)
                .load(bean.getAvatar())
                .transform(new CircleCornerTransform(DisplayUtil.dp2px(activity, 36)))
                .placeholder(R.color.gray_f2)
                .error(R.color.gray_f2)
                .into(ivBaseHead);
    }

}
