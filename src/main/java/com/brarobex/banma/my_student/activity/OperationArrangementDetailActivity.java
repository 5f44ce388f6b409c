/*
 * Shows one arranged homework. It reads the homework id and student name from the intent, shows
 * the name at once, and asks WorkContentPresenterImpl for the content. The presenter answers
 * through workContentData, which fills in the title, creation time, first image and remark. It
 * then adds one inflated row per step to the container.
 */
package com.brarobex.banma.my_student.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.study.bean.ImagesBean;
import com.brarobex.banma.work_content.bean.StepsBean;
import com.brarobex.banma.work_content.bean.WorkContentBean;
import com.brarobex.banma.work_content.presenter.impl.WorkContentPresenterImpl;
import com.brarobex.banma.work_content.view.WorkContentView;
import com.jalsarex.rootlibs.image.GlideApp;
import com.jalsarex.rootlibs.utils.JSONUtil;
import com.jalsarex.rootlibs.utils.StringUtil;

public class OperationArrangementDetailActivity extends DoreActivity<WorkContentView, WorkContentPresenterImpl> implements WorkContentView {


    @BindView(R.id.tv_detail_title)
    TextView tvDetailTitle;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_detail_time)
    TextView tvDetailTime;
    @BindView(R.id.tv_detail_content)
    TextView tvDetailContent;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    private String id;
    private String studentName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        setTitle(getString(R.string.work_detail));
        // Both extras are set by the arrangement list when a row is tapped.
        id = getIntent().getStringExtra("ID");
        studentName = getIntent().getStringExtra("STUDENT_NAME");
        tvDetailName.setText(studentName);
        presenter.workContentData(id);
    }

    @Override
    protected void createPresenter() {
        presenter = new WorkContentPresenterImpl();
    }

    @Override
    public void workContentData(WorkContentBean bean) {
        tvDetailTitle.setText(bean.getMelody().getTitle());
        tvDetailTime.setText(bean.getCreated_at());
        // Only the first image entry is used: it is turned into JSON text and parsed back as
        // ImagesBean to read its src.
        ImagesBean imagesBean = JSONUtil.jsonToObject(bean.getMelody().getImages().get(0).toString(), ImagesBean.class);
        GlideApp.with(activity).load(imagesBean.getSrc())
                .into(ivDetail);
        tvDetailContent.setText(StringUtil.getNotNullStr(bean.getRemark()));
        // The container is cleared first, so a repeated callback replaces the step rows instead of
        // appending a second set.
        llContainer.removeAllViews();
        for (StepsBean step : bean.getSteps()) {
            View inflate = LayoutInflater.from(activity).inflate(R.layout.item_arrangement_detail, null);
            TextView tvSkillName = inflate.findViewById(R.id.tv_skill_content);
            // A non-zero guide_id makes the row show the guide's name; otherwise it shows the
            // lcsubject's name.
            if (step.getGuide_id() != 0) {
                tvSkillName.setText(step.getGuide().getName());
            } else {
                tvSkillName.setText(step.getLcsubject().getName());
            }
            llContainer.addView(inflate);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_operation_arrangement_detail;
    }
}
