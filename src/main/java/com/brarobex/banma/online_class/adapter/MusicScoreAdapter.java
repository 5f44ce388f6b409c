/*
 * Shows score images from an array, each with its own select flag. Every row loads its image with
 * rounded corners and draws either the selected border and check icon or the plain ones.
 */
package com.brarobex.banma.online_class.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.study.bean.ImagesBean;
import com.jalsarex.rootlibs.image.GlideApp;

import java.util.Arrays;

public class MusicScoreAdapter extends BaseQuickAdapter<ImagesBean, BaseViewHolder> {

    public MusicScoreAdapter(int layoutResId, ImagesBean[] data) {
        // Arrays.asList returns a fixed-size list backed by the array. Adding or removing items
        // through the adapter throws UnsupportedOperationException, while writes into the array
        // show through.
        super(layoutResId, Arrays.asList(data));
    }

    @Override
    protected void convert(BaseViewHolder helper, ImagesBean item) {
        ImageView iv_music_pic = helper.getView(R.id.iv_music_pic);
        ImageView iv_music_pic_check = helper.getView(R.id.iv_music_pic_check);
        RelativeLayout rl_music = helper.getView(R.id.rl_music);
        // Glide's RoundedCorners takes its radius in pixels, so the visible corner size changes
        // with screen density.
        RoundedCorners roundedCorners = new RoundedCorners(8);
        GlideApp.with(mContext).load(item.getSrc()).transform(roundedCorners).placeholder(R.color.gray_f2).error(R.color.gray_f2).into(iv_music_pic);

        // Selection is only read from the bean here. Toggling the flag and notifying the adapter
        // are left to the caller.
        if (item.isSelect()) {
            rl_music.setBackgroundResource(R.drawable.bg_shape_border_yl_8);
            iv_music_pic_check.setBackgroundResource(R.drawable.ic_xuanzhong);
        } else {
            rl_music.setBackgroundResource(R.drawable.bg_shape_8);
            iv_music_pic_check.setBackgroundResource(R.drawable.ic_wei_xuanzhong);
        }
    }
}
