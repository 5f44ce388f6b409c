/*
 * Adapter for string rows; convert binds nothing, so each row shows its item layout as inflated,
 * whatever the string holds.
 */
package com.brarobex.banma.solution.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SolutionDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SolutionDetailAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
