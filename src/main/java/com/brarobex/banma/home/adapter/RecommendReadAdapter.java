/*
 * Binds one HomeReadBean per row of a reading list. It shows the title, description, an optional
 * category label and a rounded, center-cropped thumbnail.
 */
package com.brarobex.banma.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.home.bean.HomeReadBean;
import com.jalsarex.rootlibs.image.GlideApp;
import com.jalsarex.rootlibs.utils.StringUtil;

import java.util.List;

public class RecommendReadAdapter extends BaseQuickAdapter<HomeReadBean, BaseViewHolder> {
    public RecommendReadAdapter(int layoutResId, List<HomeReadBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, HomeReadBean item) {
        // item is already a HomeReadBean, so the cast only gives it a second name.
        HomeReadBean homeReadBean = (HomeReadBean) item;
        ImageView ivRecommend = helper.getView(R.id.iv_recommend);
        helper.setText(R.id.tv_recommend_title,homeReadBean.getTitle());
        TextView tvState = helper.getView(R.id.tv_state_name);
        tvState.setText(homeReadBean.getCategory_name());
        // Visibility is set in both branches because rows are recycled, and a hidden label from an
        // earlier row would otherwise stay hidden.
        if (StringUtil.isEmpty(homeReadBean.getCategory_name())){
            tvState.setVisibility(View.GONE);
        }else {
            tvState.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_recommend_content,homeReadBean.getDesc());

        // RoundedCorners takes its radius in pixels, so 8 here is not scaled by screen density.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        GlideApp.with(mContext)
                .load(homeReadBean.getThumb())
                .centerCrop()
                .placeholder(R.color.gray_f2)
                .error(R.color.gray_f2)
                .apply(options)
                .into(ivRecommend);
    }
}
