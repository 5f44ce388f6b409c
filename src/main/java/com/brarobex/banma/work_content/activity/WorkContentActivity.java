/*
 * Loads one homework through the presenter using the STEP_ID extra, and rebuilds the screen in
 * workContentData each time a result arrives. The screen registers on EventBus in onCreate and
 * unregisters in onDestroy. While registered, each RefreshHuiKeEvent repeats the same request, so
 * coming back from a submitted step shows fresh data. Each step row opens StudyHuiKeDetailActivity
 * with that step and a homework id.
 */
package com.brarobex.banma.work_content.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.study.activity.StudyHuiKeDetailActivity;
import com.brarobex.banma.study.event.RefreshHuiKeEvent;
import com.brarobex.banma.work_content.bean.StepsBean;
import com.brarobex.banma.work_content.bean.WorkContentBean;
import com.brarobex.banma.work_content.presenter.impl.WorkContentPresenterImpl;
import com.brarobex.banma.work_content.view.WorkContentView;
import com.jalsarex.rootlibs.image.GlideApp;
import com.jalsarex.rootlibs.utils.StringUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A homework to return ("回课"): the melody, the date, the remark and one row per step. A step
 * opens its guide and the recording screen; the list reloads when a step has been submitted.
 */
public class WorkContentActivity extends DoreActivity<WorkContentView, WorkContentPresenterImpl> implements WorkContentView {
    /**
     * Set once from the intent; the first load and every refresh both request it.
     */
    private String stepId;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_operation_arrangement_detail;
    }

    @Override
    protected void createPresenter() {
        presenter = new WorkContentPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        setTitle(getString(R.string.work_detail));
        stepId = getIntent().getStringExtra("STEP_ID");
        EventBus.getDefault().register(this);
        presenter.workContentData(stepId);
    }

    /**
     * Delivered on the main thread, so the reload request also starts there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHuiKeEvent(RefreshHuiKeEvent event) {
        presenter.workContentData(stepId);
    }

    @Override
    public void workContentData(WorkContentBean bean) {
        if (bean.getMelody() != null) {
            ((TextView) findViewById(R.id.tv_detail_title)).setText(bean.getMelody().getTitle());
            // Only the first parsed image is shown. getImageArray never returns null, so with no
            // images the image view is simply left as it was.
            if (bean.getMelody().getImageArray().length > 0) {
                GlideApp.with(activity).load(bean.getMelody().getImageArray()[0].getSrc())
                        .placeholder(R.color.gray_f2).error(R.color.gray_f2)
                        .into((ImageView) findViewById(R.id.iv_detail));
            }
        }
        ((TextView) findViewById(R.id.tv_detail_time)).setText(StringUtil.getNotNullStr(bean.getCreated_at()));
        ((TextView) findViewById(R.id.tv_detail_content)).setText(StringUtil.getNotNullStr(bean.getRemark()));
        LinearLayout llContainer = findViewById(R.id.ll_container);
        // Cleared first, so a reload after a refresh event replaces the rows instead of adding a
        // second set.
        llContainer.removeAllViews();
        // With no steps, the header is filled and the list stays empty.
        if (bean.getSteps() == null) {
            return;
        }
        for (StepsBean step : bean.getSteps()) {
            // Inflated against llContainer without attaching, so the row gets the container's
            // LayoutParams before addView.
            View row = LayoutInflater.from(activity).inflate(R.layout.item_arrangement_detail, llContainer, false);
            TextView tvSkillName = row.findViewById(R.id.tv_skill_content);
            // A non-zero guide_id with a guide present shows the guide's name, otherwise the
            // lcsubject name. With neither, the row keeps its layout text.
            if (step.getGuide_id() != 0 && step.getGuide() != null) {
                tvSkillName.setText(step.getGuide().getName());
            } else if (step.getLcsubject() != null) {
                tvSkillName.setText(step.getLcsubject().getName());
            }
            // Each row captures its own step. hw_id falls back to stepId when the bean has none.
            row.setOnClickListener(v -> startActivity(new Intent(activity, StudyHuiKeDetailActivity.class)
                    .putExtra("COMMON_BEAN", step)
                    .putExtra("hw_id", bean.getHw_id() != null ? bean.getHw_id() : stepId)));
            llContainer.addView(row);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
