/*
 * Hub screen for a single student, reached with the student's TeacherBean under the "COMMON_BEAN"
 * extra. initData gives six panels the same white-and-shadow background and reads that bean. Each
 * panel tap opens a different screen, passing the student's uid or, for the work panel, the whole
 * bean. Unlike the other student screens, it is declared without view or presenter type arguments.
 */
package com.brarobex.banma.my_student.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.mine.bean.TeacherBean;
import com.brarobex.banma.my_student_study.activity.MyStudentStudyActivity;
import com.brarobex.banma.rule.activity.SendRuleActivity;
import com.brarobex.banma.solution.activity.SolutionActivity;
import com.brarobex.banma.utils.ShadowUtil;

public class MyStudentInfoActivity extends DoreActivity {

    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_work)
    LinearLayout llWork;
    @BindView(R.id.tv_study_number)
    TextView tvStudyNumber;
    @BindView(R.id.ll_study)
    LinearLayout llStudy;
    @BindView(R.id.tv_preview_number)
    TextView tvPreviewNumber;
    @BindView(R.id.ll_preview)
    LinearLayout llPreview;
    @BindView(R.id.ll_Solution)
    LinearLayout llSolution;
    @BindView(R.id.ll_rule)
    LinearLayout llRule;
    /**
     * Null until initData reads the intent; onClick dereferences it, so the activity must be
     * started with a TeacherBean extra.
     */
    private TeacherBean studetBean = null;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_student_info;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.my_student));
        initGoBack();
        initData();
    }

    private void initData() {
        // All six panels share the same fill and shadow colours.
        ShadowUtil.setShadowBg(activity, getResources().getColor(R.color.white), getResources().getColor(R.color.shadow_db), llInfo);
        ShadowUtil.setShadowBg(activity, getResources().getColor(R.color.white), getResources().getColor(R.color.shadow_db), llPreview);
        ShadowUtil.setShadowBg(activity, getResources().getColor(R.color.white), getResources().getColor(R.color.shadow_db), llWork);
        ShadowUtil.setShadowBg(activity, getResources().getColor(R.color.white), getResources().getColor(R.color.shadow_db), llStudy);
        ShadowUtil.setShadowBg(activity, getResources().getColor(R.color.white), getResources().getColor(R.color.shadow_db), llSolution);
        ShadowUtil.setShadowBg(activity, getResources().getColor(R.color.white), getResources().getColor(R.color.shadow_db), llRule);
        // The extra is cast to TeacherBean; a value of another type throws ClassCastException
        // here.
        studetBean = (TeacherBean) getIntent().getSerializableExtra("COMMON_BEAN");
    }


    /**
     * One handler serves six panels and picks the target screen by the clicked view's id.
     */
    @OnClick({R.id.ll_info, R.id.ll_preview, R.id.ll_work, R.id.ll_study, R.id.ll_Solution, R.id.ll_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_Solution:
                startActivity(new Intent(activity, SolutionActivity.class).putExtra("STUDENT_ID", studetBean.getUid()));
                break;
            case R.id.ll_info:
                startActivity(new Intent(activity, MyStudentBaseInfoActivity.class).putExtra("STUDENT_ID", studetBean.getUid()));
                break;
            case R.id.ll_preview:
                startActivity(new Intent(activity, PreviewListActivity.class).putExtra("STUDENT_ID", studetBean.getUid()));
                break;
            case R.id.ll_rule:
                // The rule screen receives the uid under "ID", not "STUDENT_ID" like the other
                // screens.
                startActivity(new Intent(activity, SendRuleActivity.class).putExtra("ID", studetBean.getUid()));
                break;
            case R.id.ll_study:
                startActivity(new Intent(activity, MyStudentStudyActivity.class).putExtra("STUDENT_ID", studetBean.getUid()));
                break;

            case R.id.ll_work:
                // The work screen receives the whole serialized bean rather than just the uid.
                startActivity(new Intent(activity, OperationArrangementActivity.class).putExtra("COMMON_BEAN", studetBean));
                break;
            // Only the six ids listed in @OnClick reach this handler.
            default:
                break;
        }
    }
}
