/*
 * Shows each ContentsBean as one image row. The bean's content value is handed to Glide as the
 * image source.
 */
package com.brarobex.banma.my_student.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.study.bean.ContentsBean;
import com.jalsarex.rootlibs.image.GlideApp;

import java.util.List;

public class PreViewDetailAdapter extends BaseQuickAdapter<ContentsBean, BaseViewHolder> {
    public PreViewDetailAdapter(int layoutResId, List<ContentsBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ContentsBean item) {
        ImageView iv_music_pic=helper.getView(R.id.iv_music_pic);
        // No placeholder or error image is set, so the view shows nothing until a load succeeds.
        GlideApp.with(mContext).load(item.getContent()).into(iv_music_pic);
    }
}
