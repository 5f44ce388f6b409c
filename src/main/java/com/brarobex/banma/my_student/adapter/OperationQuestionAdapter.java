/*
 * Binds String items to rows of the given layout; convert sets nothing, so each row stays as
 * inflated.
 */
package com.brarobex.banma.my_student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OperationQuestionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OperationQuestionAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
