/*
 * Binds GuideBean rows for a multi-select list. Each row shows the guide's name and a checked or
 * unchecked icon taken from the bean's select flag, and getSelectOnlineBeanList collects the
 * selected beans.
 */
package com.brarobex.banma.online_class.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.work_content.bean.GuideBean;

import java.util.ArrayList;
import java.util.List;

public class AllBookListCommentAdapter extends BaseQuickAdapter<GuideBean, BaseViewHolder> {

    public AllBookListCommentAdapter(int layoutResId, List<GuideBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuideBean item) {
        helper.setText(R.id.tv_work_question, item.getGuide().getName());
        ImageView imageView = helper.getView(R.id.iv_no_select);
        // Both branches set the icon on every bind, so a recycled row never keeps the previous
        // row's icon.
        if (item.isSelect()) {
            imageView.setBackgroundResource(R.drawable.ic_xuanzhong);
        } else {
            imageView.setBackgroundResource(R.drawable.ic_wei_xuanzhong);
        }
    }

    /**
     * Returns a new list of the selected beans in adapter order. It is empty, not null, when
     * nothing is selected.
     */
    public List<GuideBean> getSelectOnlineBeanList() {
        List<GuideBean> list = new ArrayList<>();
        for (GuideBean bean : getData()) {
            if (bean.isSelect()) {
                list.add(bean);
            }
        }
        return list;
    }
}
