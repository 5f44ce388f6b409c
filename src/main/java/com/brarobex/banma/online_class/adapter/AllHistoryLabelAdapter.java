/*
 * Adapter over plain strings whose convert leaves every row as the layout inflated it. Only the
 * item count comes from the data.
 */
package com.brarobex.banma.online_class.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AllHistoryLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AllHistoryLabelAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
