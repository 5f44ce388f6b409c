/*
 * Binds tag child rows for a single choice. The chosen bean is held in selectBean, and a row gets
 * the highlighted border when its bean equals that one.
 */
package com.brarobex.banma.online_class.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.online_class.bean.TagBeanRes;

import java.util.List;

public class LabelAdapter extends BaseQuickAdapter<TagBeanRes.ChildBean, BaseViewHolder> {

    private TagBeanRes.ChildBean selectBean;
    private LabelAdapterListener listener;

    public LabelAdapter(int layoutResId, List<TagBeanRes.ChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagBeanRes.ChildBean item) {
        helper.setText(R.id.tv_label_name, item.getName());
        LinearLayout ll_label = helper.getView(R.id.ll_label);
        // equals against a null selectBean is false, so nothing is highlighted before the first
        // tap. The match relies on ChildBean's own equals.
        if (item.equals(this.selectBean)) {
            ll_label.setBackgroundResource(R.drawable.bg_shape_border_yl_22);
        } else {
            ll_label.setBackgroundResource(R.drawable.bg_shape_border_dd_22);
        }

        // setListener must be called before any row is tapped, because the click calls the
        // listener directly. The redraw runs first, so the old highlight is already cleared when
        // the callback fires.
        helper.itemView.setOnClickListener(v -> {
            selectBean = item;
            notifyDataSetChanged();
            listener.select(selectBean);
        });
    }

    public void setListener(LabelAdapterListener listener) {
        this.listener = listener;
    }

    public interface LabelAdapterListener {
        void select(TagBeanRes.ChildBean bean);
    }
}
