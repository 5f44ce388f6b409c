/*
 * Shows an emoticon grid. Each row loads the item's thumbnail and shows a label looked up by the
 * item's name in a fixed table, falling back to the raw name when the table has no entry.
 */
package com.brarobex.banma.online_class.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.online_class.bean.ExpressionItemBean;
import com.jalsarex.rootlibs.image.GlideApp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ Description:表情包
 */
public class EmoticonAdapter extends BaseQuickAdapter<ExpressionItemBean, BaseViewHolder> {

    /**
     * Static and filled once when the class loads. The keys include the leading colon, so a name
     * without it falls through to the raw text.
     */
    private static final Map<String, String> names = new HashMap<>();

    static {
        names.put(":proud", "骄傲");
        names.put(":excellent", "厉害");
        names.put(":good", "太棒了");
        names.put(":cheer", "加油");
        names.put(":finish", "完成");
        names.put(":tryhard", "努力");
        names.put(":regret", "震惊");
    }

    public EmoticonAdapter(int layoutResId, List<ExpressionItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressionItemBean item) {
        ImageView iv_emoticon = helper.getView(R.id.iv_emoticon);
        TextView tv_name = helper.getView(R.id.tv_name);

        String name = names.get(item.getName());
        tv_name.setText(name == null ? item.getName() : name);
        // The grey placeholder also serves as the error image, so a recycled row shows grey
        // instead of the previous emoticon while loading or after a failure.
        GlideApp.with(mContext)
                .load(item.getThumb())
                .placeholder(R.color.gray_f2)
                .error(R.color.gray_f2)
                .into(iv_emoticon);
    }
}
