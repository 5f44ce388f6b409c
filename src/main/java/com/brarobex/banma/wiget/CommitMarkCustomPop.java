/*
 * Shows a centered dialog that lists the scoring dimensions passed to the constructor in a
 * vertical RecyclerView through StudyMarkCommonAdapter. Tapping the commit button hands the tapped
 * view and the adapter's current selection to the confirm listener.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarobex.banma.R;
import com.brarobex.banma.callback.OnConfirmListener;
import com.brarobex.banma.study.adapter.StudyMarkCommonAdapter;
import com.brarobex.banma.work_content.bean.DimenBean;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class CommitMarkCustomPop extends CenterPopupView implements View.OnClickListener {

    private RecyclerView rvMark;
    private StudyMarkCommonAdapter markCommonAdapter;

    OnConfirmListener onConfirmListener;
    /**
     * Kept from the constructor and only handed to the adapter in init, so the rows reflect the
     * list as it is when init runs.
     */
    private List<DimenBean.DimensionBean> dimensionBeanList;

    public CommitMarkCustomPop(@NonNull Context context,List<DimenBean.DimensionBean> dimensionBeanList) {
        super(context);
        this.dimensionBeanList = dimensionBeanList;
    }


    @Override
    protected void init() {
        super.init();
        rvMark =(RecyclerView) findViewById(R.id.rv_mark);
        rvMark .setLayoutManager(new LinearLayoutManager(getContext()));
        markCommonAdapter=new StudyMarkCommonAdapter(R.layout.item_comment_detail_mark,dimensionBeanList);
        rvMark .setAdapter(markCommonAdapter);
        ((TextView)findViewById(R.id.btn_commit)).setOnClickListener(this);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_commit_mark;
    }

    @Override
    public void onClick(View view) {
        // Reads the selection from the adapter at tap time, and the listener must already be set
        // through setOnConfirmListener because it is called without a null check.
        onConfirmListener.OnConfirmListener(view,markCommonAdapter.selectList());
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener=onConfirmListener;
    }

}
