/*
 * Binds each MelodiesBean title into a text row. OnLineClassListAdapter creates one of these per
 * teacher row to list that lesson's melodies in a two-column grid.
 */
package com.brarobex.banma.online_class.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.mine.bean.MelodiesBean;

import java.util.List;

public class OnLineClassItemAdapter extends BaseQuickAdapter<MelodiesBean, BaseViewHolder> {

    public OnLineClassItemAdapter(int layoutResId, List<MelodiesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MelodiesBean item) {
        helper.setText(R.id.tv_content_txt, item.getTitle());
    }

}
