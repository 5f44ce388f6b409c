/*
 * Side-attached popup that shows the given SelectOnlineBean list as a two-column tool grid. A tap
 * on an item's child view flips that bean's selected flag, reports the position and bean to the
 * OnClickTwoListener, then redraws the grid. setConfirmListener has to be called before the first
 * tap, because the handler calls mConfirmListener directly.
 */
package com.brarobex.banma.wiget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarobex.banma.R;
import com.brarobex.banma.online_class.adapter.ToolsAdapter;
import com.brarobex.banma.online_class.bean.SelectOnlineBean;
import com.lxj.xpopup.core.HorizontalAttachPopupView;

import java.util.List;

public class ToolsCustomPop extends HorizontalAttachPopupView {


    private OnClickTwoListener mConfirmListener;
    private List<SelectOnlineBean> mSelectOnlineBeanList;
    private ToolsAdapter toolsAdapter;

    public ToolsCustomPop(Context context, List<SelectOnlineBean> selectOnlineBeanList) {
        super(context);
        this.mSelectOnlineBeanList = selectOnlineBeanList;
    }

    @Override
    protected void init() {
        super.init();
        toolsAdapter = new ToolsAdapter(R.layout.item_tools, mSelectOnlineBeanList);
        RecyclerView rvTools = findViewById(R.id.rv_tools);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvTools.setLayoutManager(layoutManager);
        rvTools.setAdapter(toolsAdapter);
        // The bean object is changed in place before the listener is told, so the listener
        // receives the bean with its new flag; a second tap on the same item flips it back.
        toolsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SelectOnlineBean itemBean = (SelectOnlineBean) adapter.getData().get(position);
            itemBean.setSelect(!itemBean.isSelect());
            mConfirmListener.setTwoData(position, itemBean);
            // notifyDataSetChanged rebinds every cell, not only the toggled one, so the whole grid
            // redraws with the current flags.
            toolsAdapter.notifyDataSetChanged();
        });

    }

    public void setConfirmListener(OnClickTwoListener confirmListener) {
        this.mConfirmListener = confirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_tools;
    }

    public interface OnClickTwoListener {
        void setTwoData(int position, SelectOnlineBean itemBean);
    }
}
