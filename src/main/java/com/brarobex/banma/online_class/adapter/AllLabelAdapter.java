/*
 * Binds tag rows. Each row shows the tag name and an arrow icon that appears only when the tag has
 * a non-empty child list.
 */
package com.brarobex.banma.online_class.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.online_class.bean.TagBeanRes;
import com.jalsarex.rootlibs.utils.CollectionUtil;

import java.util.List;

public class AllLabelAdapter extends BaseQuickAdapter<TagBeanRes, BaseViewHolder> {

    public AllLabelAdapter(int layoutResId, List<TagBeanRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagBeanRes item) {
        helper.setText(R.id.tv_feed_back_name, item.getName());
        ImageView imageView = helper.getView(R.id.iv_next);
        if (!CollectionUtil.isEmpty(item.getChild())) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so rows with and without children lay out the same
            // way.
            imageView.setVisibility(View.INVISIBLE);
        }
    }
}
