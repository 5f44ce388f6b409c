/*
 * Lists assigned homework with a state label, the melody title, the assignment time and the first
 * cover image, and opens WorkContentActivity with the homework id passed as STEP_ID when the label
 * is tapped.
 */
package com.brarobex.banma.study.adapter;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.study.bean.HomeworkStudyBean;
import com.brarobex.banma.work_content.activity.WorkContentActivity;
import com.jalsarex.rootlibs.image.GlideApp;

import java.util.List;

public class StudyHuiKeAdapter  extends BaseQuickAdapter<HomeworkStudyBean, BaseViewHolder> {


    public StudyHuiKeAdapter( int layoutResId,  List<HomeworkStudyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeworkStudyBean item) {
        ImageView imageView = helper.getView(R.id.iv_study);
        TextView textState = helper.getView(R.id.tv_state_name);
        TextView titleView = helper.getView(R.id.tv_study_title);
        // Without a melody, the state text, title, time and cover are cleared, but the click still
        // opens WorkContentActivity.
        if (item.getMelody() != null) {
            textState.setText("查看引导");
            titleView.setText(item.getMelody().getTitle());

            // The last three characters of created_at are dropped, so "09:15:30" becomes "09:15";
            // a null or shorter string throws.
            helper.setText(R.id.tv_start_time, mContext.getResources().getString(R.string.bu_zhi_time, item.getCreated_at().substring(0,item.getCreated_at().length()-3)));

            // Only the first image is loaded, skipping both the memory and disk cache, so the
            // cover is fetched again on each bind; with no images the view keeps its earlier
            // picture.
            if (item.getMelody() != null && item.getMelody().getImageArray().length > 0) {
                GlideApp.with(mContext)
                        .asBitmap()
                        .load(item.getMelody().getImageArray()[0].getSrc())
                        .thumbnail(0.1f)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.color.gray_f2)
                        .error(R.color.gray_f2)
                        .into(imageView);
            }
        } else {
            textState.setText("");
            titleView.setText("");
            helper.setText(R.id.tv_start_time, "");
            // Clearing cancels any pending load for this recycled view, so a late result cannot
            // replace the gray fill set next.
            GlideApp.with(mContext).clear(imageView);
            imageView.setImageResource(R.color.gray_f2);
        }
        textState.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, WorkContentActivity.class)
                    .putExtra("STEP_ID", item.getHw_id()));
        });
    }
}
