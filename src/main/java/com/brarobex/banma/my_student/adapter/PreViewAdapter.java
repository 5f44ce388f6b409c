/*
 * Binds each MelodyBean to a row that shows only its title in the tv_feed_back_name view.
 */
package com.brarobex.banma.my_student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.work_content.bean.MelodyBean;

import java.util.List;

public class PreViewAdapter extends BaseQuickAdapter<MelodyBean, BaseViewHolder> {
    public PreViewAdapter(int layoutResId, List<MelodyBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, MelodyBean item) {
        helper.setText(R.id.tv_feed_back_name,item.getTitle());
    }
}
