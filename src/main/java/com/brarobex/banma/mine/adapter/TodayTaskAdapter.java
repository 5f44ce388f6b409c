/*
 * Binds to-do rows from CommonTodayBean: the current and total counts, an icon chosen by the type
 * string, the type name, and a circular progress value computed from the two counts, on a shadowed
 * card.
 */
package com.brarobex.banma.mine.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.mine.bean.CommonTodayBean;
import com.brarobex.banma.utils.ShadowUtil;
import com.brarobex.banma.wiget.CircleProgressView;

import java.util.List;

/**
 * 今日待办
 */
public class TodayTaskAdapter extends BaseQuickAdapter<CommonTodayBean, BaseViewHolder> {
    public TodayTaskAdapter(int layoutResId, List<CommonTodayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTodayBean item) {
        RelativeLayout rlTodayTask = helper.getView(R.id.rl_today_task);
        CircleProgressView circleProgress = helper.getView(R.id.circle_progress);
        ImageView ivTask = helper.getView(R.id.iv_task);
        helper.setText(R.id.tv_finish_task, String.valueOf(item.getCurrent()));
        helper.setText(R.id.tv_task_total, String.valueOf(item.getTotal()));
        //根据待办类型设置图标
        switch (item.getType()) {
            case "0":
                ivTask.setBackgroundResource(R.mipmap.icon_mine_shouke);
                break;
            case "1":
                ivTask.setBackgroundResource(R.mipmap.icon_mine_comment);
                break;
            case "2":
                ivTask.setBackgroundResource(R.mipmap.icon_mine_lx);
                break;
        }
        helper.setText(R.id.tv_task_name, item.getTypeName());
        // A zero total would divide by zero below, so progress is set to 0 instead.
        if (item.getTotal() == 0) {
            circleProgress.setProgress(0);
        } else {
            // Multiplying before dividing keeps integer precision: 3 of 8 gives 300 / 8 = 37
            // percent.
            circleProgress.setProgress(item.getCurrent() * 100 / item.getTotal());
        }
        ShadowUtil.setShadowBg(mContext, mContext.getResources().getColor(R.color.white)
                , mContext.getResources().getColor(R.color.shadow_db), rlTodayTask);
    }
}
