/*
 * Binds each string straight into one row's name view and keeps no other state.
 */
package com.brarobex.banma.online_class.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;

import java.util.List;

public class AllMusicScoreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AllMusicScoreAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_feed_back_name, item);
    }
}
