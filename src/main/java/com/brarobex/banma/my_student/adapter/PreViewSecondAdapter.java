/*
 * Lists GuideBean items by their guide's name. Tapping a row opens the preview detail screen with
 * that guide.
 */
package com.brarobex.banma.my_student.adapter;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.my_student.activity.PreviewDetailActivity;
import com.brarobex.banma.work_content.bean.GuideBean;

import java.util.List;

public class PreViewSecondAdapter extends BaseQuickAdapter<GuideBean, BaseViewHolder> {
    public PreViewSecondAdapter(int layoutResId, List<GuideBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, GuideBean item) {
        // The name is set only when the guide exists, so a null guide leaves the text view
        // unchanged.
        if (item.getGuide()!=null){
            helper.setText(R.id.tv_feed_back_name, item.getGuide().getName());
        }
        // The listener is set on the whole row and runs even when the guide is null; the extra is
        // then passed as null.
        helper.getConvertView().setOnClickListener(view->{
            mContext.startActivity(new Intent(mContext, PreviewDetailActivity.class).putExtra("COMMON_BEAN",item.getGuide()));
        });
    }
}
