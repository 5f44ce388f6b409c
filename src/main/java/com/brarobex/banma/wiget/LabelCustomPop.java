/*
 * Side-attached popup listing tag entries in a RecyclerView, with an add row and a clear button.
 * Each of these actions, and picking an entry through the adapter, is forwarded to a
 * LabelCustomListener. The data list may be handed in before or after the popup is built:
 * setLabelData stores it and pushes it to the adapter only once onCreate has made one. The size is
 * capped at 210 by 298 dp.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarobex.banma.R;
import com.brarobex.banma.online_class.adapter.LabelAdapter;
import com.brarobex.banma.online_class.bean.TagBeanRes;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.jalsarex.rootlibs.utils.DisplayUtil;

import java.util.List;

public class LabelCustomPop extends HorizontalAttachPopupView {

    private LabelAdapter labelAdapter;
    private LabelCustomListener listener;
    private List<TagBeanRes.ChildBean> list;
    private ImageView mBtnClear;

    public LabelCustomPop(Context context) {

        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvLabel = findViewById(R.id.rv_label);
        mBtnClear = findViewById(R.id.btn_clear);
        LinearLayout llAddTag = findViewById(R.id.ll_add_tag);

        // Uses whatever list setLabelData stored before creation; if none was set, the adapter
        // receives null.
        labelAdapter = new LabelAdapter(R.layout.item_label, list);

        rvLabel.setAdapter(labelAdapter);

        // The listener is called unchecked, so setListener must come before any tap.
        llAddTag.setOnClickListener(v -> listener.addLabel());
        mBtnClear.setOnClickListener(v -> listener.clearLabel());
        labelAdapter.setListener(bean -> listener.selectLabel(bean));
    }

    public void setListener(LabelCustomListener listener) {
        this.listener = listener;
    }

    public void setLabelData( List<TagBeanRes.ChildBean> list){
        this.list = list;
        // Before onCreate there is no adapter yet; the stored list is picked up when onCreate
        // builds it.
        if (labelAdapter != null){
            labelAdapter.setNewData(list);
        }
    }

    public List<TagBeanRes.ChildBean> getLabelData() {
        return list;
    }

    @Override
    protected int getMaxWidth() {
        return DisplayUtil.dp2px(getContext(), 210);
    }

    @Override
    protected int getMaxHeight() {
        return DisplayUtil.dp2px(getContext(), 298);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_label;
    }

    public interface LabelCustomListener {
        void addLabel();
        void clearLabel();
        void selectLabel(TagBeanRes.ChildBean bean);
    }

}
