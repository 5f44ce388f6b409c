/*
 * Binds SelectOnlineBean rows for a line list and registers the ll_line view for child clicks.
 * Taps reach the host through BaseQuickAdapter's item child click listener, which receives the row
 * position.
 */
package com.brarobex.banma.online_class.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.online_class.bean.SelectOnlineBean;

import java.util.List;

/**
 * @ Description:模式线路的适配器 在线的
 */
public class LinesAdapter extends BaseQuickAdapter<SelectOnlineBean, BaseViewHolder> {

    public LinesAdapter(int layoutResId, List<SelectOnlineBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectOnlineBean item) {
        TextView tv_line_name = helper.getView(R.id.tv_line_name);
        ImageView iv_one = helper.getView(R.id.iv_one);
        TextView tv_one = helper.getView(R.id.tv_one);
        ImageView iv_two = helper.getView(R.id.iv_two);
        TextView tv_two = helper.getView(R.id.tv_two);
        ImageView iv_net_pic = helper.getView(R.id.iv_net_pic);
        TextView tv_net_name = helper.getView(R.id.tv_net_name);

        // Registered again on each bind, so a recycled row still reports clicks for its current
        // position. The host decides what a tap does.
        helper.addOnClickListener(R.id.ll_line);
    }
}
