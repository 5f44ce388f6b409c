/*
 * Shows each tag's name in a row and, on a tap, records the tapped tag, rebinds every row and
 * passes the tag to the listener from setListener, which must be set before any tap since it is
 * called without a null check.
 */
package com.brarobex.banma.study.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.online_class.bean.TagBeanRes;

import java.util.List;

public class AddLabelAdapter extends BaseQuickAdapter<TagBeanRes, BaseViewHolder> {

    private TagBeanRes selectBean;
    private LabelAdapterListener listener;

    public AddLabelAdapter(int layoutResId, List<TagBeanRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagBeanRes item) {
        helper.setText(R.id.tv_label_name, item.getName());
        helper.itemView.setOnClickListener(view -> {
            selectBean = item;
            notifyDataSetChanged();
            listener.select(item);
        });
    }

    public void setListener(LabelAdapterListener listener) {
        this.listener = listener;
    }

    public interface LabelAdapterListener {
        void select(TagBeanRes bean);
    }
}
