/*
 * Binds one solution row: it loads the video cover with Glide, using gray as both placeholder and
 * error image, fills the title and remark from the melody, and hides the state and end-time views.
 */
package com.brarobex.banma.solution.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.solution.bean.SolutionListBean;
import com.jalsarex.rootlibs.image.GlideApp;
import com.jalsarex.rootlibs.utils.StringUtil;

import java.util.List;

public class SolutionAdapter extends BaseQuickAdapter<SolutionListBean, BaseViewHolder> {
    public SolutionAdapter(int layoutResId, List<SolutionListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SolutionListBean item) {
        ImageView imageView = helper.getView(R.id.iv_study);

        // getVideo() is dereferenced without a null check, so each item needs a video; a failed
        // cover load falls back to the gray color.
        GlideApp.with(mContext)
                .load(item.getVideo().getCover())
                .placeholder(R.color.gray_f2)
                .error(R.color.gray_f2)
                .into(imageView);
        if (item.getMelody()!=null){
            helper.setText(R.id.tv_study_title, StringUtil.getNotNullStr(item.getMelody().getTitle()));
            // The remark gets a Chinese "Remark:" label and is written into the start-time view.
            helper.setText(R.id.tv_start_time, "备注:" + StringUtil.getNotNullStr(item.getRemark()));
        }

        helper.getView(R.id.tv_state_name).setVisibility(View.GONE);//状态显示
        helper.getView(R.id.tv_end_time).setVisibility(View.GONE);//到期时间
    }
}
