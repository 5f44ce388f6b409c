/*
 * Binds each comment history entry to a row showing the teacher's avatar, the teacher's real name
 * and the entry's creation time.
 */
package com.brarobex.banma.study.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.work_content.bean.StepsBean;
import com.jalsarex.rootlibs.image.CircleCornerTransform;
import com.jalsarex.rootlibs.image.GlideApp;
import com.jalsarex.rootlibs.utils.DisplayUtil;

import java.util.List;

public class CommentDetailAdapter extends BaseQuickAdapter<StepsBean.HistoryBean, BaseViewHolder> {

    public CommentDetailAdapter(int layoutResId, List<StepsBean.HistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StepsBean.HistoryBean item) {
        ImageView imageIcon = helper.getView(R.id.iv_detail_icon);
        TextView textName = helper.getView(R.id.tv_detail_name);
        TextView textTime = helper.getView(R.id.tv_detail_time);

        // Each entry must carry a teacher, as both the avatar and the name are read from it
        // unchecked; the avatar is drawn with 16dp corners converted to pixels for the screen
        // density, and a gray fill shows while loading or when the load fails.
        GlideApp.with(mContext)
                .load(item.getTeacher().getAvatar())
                .transform(new CircleCornerTransform(DisplayUtil.dp2px(mContext, 16)))
                .placeholder(R.color.gray_f2)
                .error(R.color.gray_f2)
                .into(imageIcon);

        textName.setText(item.getTeacher().getRealname());
        textTime.setText(item.getCreated_at());
    }
}
