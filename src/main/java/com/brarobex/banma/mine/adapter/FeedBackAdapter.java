/*
 * Binds each MelodiesBean in the list to one row by writing its title into the tv_feed_back_name
 * text view of the row layout passed to the constructor.
 */
package com.brarobex.banma.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.mine.bean.MelodiesBean;

import java.util.List;

public class FeedBackAdapter extends BaseQuickAdapter<MelodiesBean, BaseViewHolder> {
    public FeedBackAdapter(int layoutResId, List<MelodiesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MelodiesBean item) {
        helper.setText(R.id.tv_feed_back_name,item.getTitle());
    }
}
