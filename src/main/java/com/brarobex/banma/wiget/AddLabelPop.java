/*
 * Bottom sheet popup that lists TagBeanRes labels in a two-column grid and hands a tapped label to
 * a LabelCustomListener. Data may be supplied before or after the popup is built. setLabelData
 * stores the list, and onCreate builds the adapter from whatever is stored then. Choosing a label
 * does not close the sheet; only the cancel text and the close area dismiss it.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarobex.banma.R;
import com.brarobex.banma.online_class.bean.TagBeanRes;
import com.brarobex.banma.study.adapter.AddLabelAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class AddLabelPop extends BottomPopupView {

    private LabelCustomListener listener;
    private List<TagBeanRes> list;
    private AddLabelAdapter labelAdapter;

    public AddLabelPop(Context context) {
        super(context);
        // The context is kept for building the GridLayoutManager in onCreate.
        this.context=context;
    }
    private Context context;
    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvCancel = findViewById(R.id.tv_cancel);
        RecyclerView rvLabel = findViewById(R.id.rv_label);
        rvLabel.setLayoutManager(new GridLayoutManager(context, 2));
        // Built from the list stored at creation time, which is null if setLabelData has not been
        // called yet.
        labelAdapter = new AddLabelAdapter(R.layout.item_add_label, list);
        rvLabel.setAdapter(labelAdapter);

        // listener is dereferenced without a check, so setListener has to be called before the
        // user can tap a label.
        labelAdapter.setListener(res -> {
            listener.selectLabel(res);
        });

        tvCancel.setOnClickListener(view -> dismiss());
        findViewById(R.id.ll_close).setOnClickListener(view -> dismiss());
    }

    public void setListener(LabelCustomListener listener){
        this.listener=listener;
    }

    /**
     * Before onCreate the list is only stored for the adapter; afterwards it is pushed straight
     * into the existing adapter.
     */
    public void setLabelData(List<TagBeanRes> list){
        this.list=list;
        if (labelAdapter!=null){
            labelAdapter.setNewData(list);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_add_label;
    }



    public interface LabelCustomListener{
        void selectLabel(TagBeanRes tag);
    }
}
