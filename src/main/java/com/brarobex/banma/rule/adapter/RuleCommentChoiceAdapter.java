/*
 * Shows a list of MelodiesBean items, writing each item's title into the view with id
 * tv_feed_back_name in the given row layout.
 */
package com.brarobex.banma.rule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.mine.bean.MelodiesBean;

import java.util.List;

public class RuleCommentChoiceAdapter extends BaseQuickAdapter<MelodiesBean,BaseViewHolder> {


    public RuleCommentChoiceAdapter(int layoutResId, List<MelodiesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MelodiesBean item) {
        helper.setText(R.id.tv_feed_back_name,item.getTitle());
    }
}
