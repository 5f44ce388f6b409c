/*
 * Lists child tags by name only, with the trailing arrow in each row hidden.
 */
package com.brarobex.banma.online_class.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.online_class.bean.TagBeanRes;

import java.util.List;

public class SecondLabelAdapter extends BaseQuickAdapter<TagBeanRes.ChildBean, BaseViewHolder> {
    public SecondLabelAdapter(int layoutResId, List<TagBeanRes.ChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagBeanRes.ChildBean item) {
        helper.setText(R.id.tv_feed_back_name, item.getName());
        ImageView iv_next = helper.getView(R.id.iv_next);
        // INVISIBLE rather than GONE keeps the arrow's space in the layout, so the name text stays
        // in the same place.
        iv_next.setVisibility(View.INVISIBLE);
    }
}
