/*
 * Binds camera tiles. Each tile shows a name and a head image taken as a drawable resource id from
 * the bean, with a highlighted border when the bean is selected.
 */
package com.brarobex.banma.online_class.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.online_class.bean.SelectOnlineBean;

import java.util.List;

/**
 * @ Description:在线摄像机的适配器
 */
public class OnLineCameraAdapter extends BaseQuickAdapter<SelectOnlineBean, BaseViewHolder> {

    public OnLineCameraAdapter(int layoutResId, List<SelectOnlineBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectOnlineBean item) {
        ImageView iv_student_head = helper.getView(R.id.iv_student_head);
        ImageView iv_online_state = helper.getView(R.id.iv_online_state);
        RelativeLayout rl_bg = helper.getView(R.id.rl_bg);
        if (item.isSelect()) {
            rl_bg.setBackgroundResource(R.drawable.bg_shape_border_yl_8);
        } else {
            rl_bg.setBackgroundResource(R.drawable.bg_shape_8);
        }

        // The online-state icon is hidden on every bind, whatever the item holds.
        iv_online_state.setVisibility(View.GONE);
        helper.setText(R.id.tv_student_head_name, item.getImgName());
        // setBackgroundResource takes a resource id, so getImgUrl must return a valid drawable id.
        iv_student_head.setBackgroundResource(item.getImgUrl());
    }

}
