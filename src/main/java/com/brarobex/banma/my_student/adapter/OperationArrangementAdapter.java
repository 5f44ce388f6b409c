/*
 * Binds each WorkArrangementBean to a row with a cover image, a title and a creation time. The
 * row's status and end-time views stay hidden.
 */
package com.brarobex.banma.my_student.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.my_student.bean.WorkArrangementBean;
import com.jalsarex.rootlibs.image.GlideApp;

import java.util.List;

public class OperationArrangementAdapter extends  BaseQuickAdapter<WorkArrangementBean,BaseViewHolder> {
    public OperationArrangementAdapter(int layoutResId, List<WorkArrangementBean> data) {
        super(layoutResId,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, WorkArrangementBean item) {
        ImageView iv_study=helper.getView(R.id.iv_study);
        // The first image is used only when a melody exists and its image array is not empty;
        // otherwise no load is started for this row.
        if (item.getMelody()!=null&&item.getMelody().getImageArray().length>0){
            String imgUrl=item.getMelody().getImageArray()[0].getSrc();
            GlideApp.with(mContext).load(imgUrl)
                    .placeholder(R.color.gray_f2)
                    .error(R.color.gray_f2)
                    .into(iv_study);
        }
        // The title is set only when there is a melody, so a null melody leaves the title view
        // unchanged.
        if (item.getMelody()!=null){
            helper.setText(R.id.tv_study_title,item.getMelody().getTitle());
        }
        // The creation time is passed as the format argument of the bu_zhi_time string resource.
        helper.setText(R.id.tv_start_time,mContext.getString(R.string.bu_zhi_time,item.getCreated_at()));
        // These two views are hidden in every row because this list shows only the start time.
        helper.getView(R.id.tv_state_name).setVisibility(View.GONE);
        helper.getView(R.id.tv_end_time).setVisibility(View.GONE);
    }
}
