/*
 * Binds each practice record to one row of the study list and opens the sight-play practice screen
 * when the row's state label is tapped. The list framework calls convert with the record for each
 * row. convert fills the title, the label and the start time, then attaches a click listener. That
 * listener packs the record's subjects, homework id and category id into the launch intent.
 */
package com.brarobex.banma.study.adapter;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.study.bean.PracticeStudyBean;
import com.brarobex.banma.work_content.activity.SightPlayPracticeActivity;

import java.util.List;

public class StudyPracticeAdapter extends BaseQuickAdapter<PracticeStudyBean, BaseViewHolder> {

    public StudyPracticeAdapter(int layoutResId, @Nullable List<PracticeStudyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PracticeStudyBean item) {
        ImageView iv_study = holder.getView(R.id.iv_study);
        TextView tv_state_name = holder.getView(R.id.tv_state_name);
        TextView tv_study_title = holder.getView(R.id.tv_study_title);
        // A record with no category gets an empty title instead of failing here.
        tv_study_title.setText(item.getCategory() == null ? "" : item.getCategory().getName());
        tv_state_name.setText(R.string.practice);
        // The creation time is the single format argument of the bu_zhi_time string resource.
        holder.setText(R.id.tv_start_time, mContext.getString(R.string.bu_zhi_time, item.getCreated_at()));

        // The category id is sent as a String built with String.valueOf, while the subjects and
        // hw_id keep the types their getters return.
        tv_state_name.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, SightPlayPracticeActivity.class)
                .putExtra("COMMON_BEAN", item.getSubjects())
                .putExtra("ID", item.getHw_id())
                .putExtra("CATEGORY_ID", String.valueOf(item.getCategory().getId()))));
    }


}
