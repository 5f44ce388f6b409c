/*
 * Binds video case cards with a single choice kept in each CaseBean's select flag. Binding draws
 * the border, the check icon, the formatted duration and the cover. A tap on a card clears every
 * bean's flag, sets this one's and redraws, and getSelect reads the choice back.
 */
package com.brarobex.banma.online_class.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.home.bean.CaseBean;
import com.jalsarex.rootlibs.image.GlideApp;

import java.util.List;

public class DemoVideoAdapter extends BaseQuickAdapter<CaseBean, BaseViewHolder> {

    public DemoVideoAdapter(int layoutResId, List<CaseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseBean item) {
        ImageView iv_demo_video_pic = helper.getView(R.id.iv_demo_video_pic);
        ImageView iv_demo_video_pic_check = helper.getView(R.id.iv_demo_video_pic_check);
        TextView tv_demo_video_time = helper.getView(R.id.tv_demo_video_time);
        RelativeLayout rl_demo_video = helper.getView(R.id.rl_demo_video);

        // Divides by 100 and prints two decimals in the default locale. For example, a duration of
        // 12345 shows as 123.45.
        tv_demo_video_time.setText(String.format("%.2f", item.getVideo().getDuration() / 100.0));
        if (item.isSelect()) {
            rl_demo_video.setBackgroundResource(R.drawable.bg_shape_border_yellow_black_8);
            iv_demo_video_pic_check.setBackgroundResource(R.drawable.ic_xuanzhong);
        } else {
            rl_demo_video.setBackgroundResource(R.drawable.bg_shape_border_white_black_8);
            iv_demo_video_pic_check.setBackgroundResource(R.drawable.ic_wei_xuanzhong);
        }
        GlideApp.with(mContext).load(item.getVideo().getCover())
                .placeholder(R.color.gray_f2)
                .error(R.color.gray_f2)
                .into(iv_demo_video_pic);
        rl_demo_video.setOnClickListener(v -> {
            for (CaseBean bean : getData()) {
                bean.setSelect(false);
            }
            item.setSelect(true);
            // All rows are redrawn because the previously selected card sits in another row.
            notifyDataSetChanged();
        });
    }


    /**
     * Returns the last selected bean in list order. When none is selected it returns a fresh empty
     * CaseBean, so callers never get null but must recognise the empty result.
     */
    public CaseBean getSelect() {
        CaseBean selectItem = new CaseBean();
        for (CaseBean bean : getData()) {
            if (bean.isSelect()) {
                selectItem = bean;
            }
        }
        return selectItem;
    }
}
