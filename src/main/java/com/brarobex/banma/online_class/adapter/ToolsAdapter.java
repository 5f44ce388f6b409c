/*
 * Lists selectable tools, each with an icon, a name and an add/remove button. The button's
 * background, text color and label follow the item's select flag. Taps on the button go to the
 * adapter's child-click listener with the row position.
 */
package com.brarobex.banma.online_class.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.online_class.bean.SelectOnlineBean;

import java.util.List;

public class ToolsAdapter extends BaseQuickAdapter<SelectOnlineBean, BaseViewHolder> {
    public ToolsAdapter(int layoutResId, List<SelectOnlineBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectOnlineBean item) {
        ImageView iv_tool_head = helper.getView(R.id.iv_tool_head);
        TextView tv_tool_name = helper.getView(R.id.tv_tool_name);
        TextView tv_add = helper.getView(R.id.tv_add);
        // Registering the button as a child click lets the item-child click listener set on the
        // adapter receive its taps.
        helper.addOnClickListener(R.id.tv_add);
        tv_tool_name.setText(item.getImgName());
        // Either branch below always replaces this text with the add or remove string.
        tv_add.setText(item.getImgName());
        // getImgUrl is used as a drawable resource id here, because setBackgroundResource takes an
        // int.
        iv_tool_head.setBackgroundResource(item.getImgUrl());
        // Both branches set all three properties, so a recycled row never keeps the previous
        // item's look.
        if (item.isSelect()){
            tv_add.setBackgroundResource(R.drawable.red_shape_16);
            tv_add.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_add.setText(R.string.remove);
        }else {
            tv_add.setBackgroundResource(R.drawable.login_shape_16);
            tv_add.setTextColor(mContext.getResources().getColor(R.color.black_26));
            tv_add.setText(R.string.add);
        }



    }
}
