/*
 * Sets the title and back action, adds a right-hand select-all button, and puts an
 * OperationQuestionAdapter with item_question_select rows into the shared rv_common list layout.
 */
package com.brarobex.banma.my_student.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.my_student.adapter.OperationQuestionAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class OperationQuestionActivity extends DoreActivity {


    @BindView(R.id.rv_common)
    RecyclerView rvCommon;
    @BindView(R.id.sm_common_refresh)
    SmartRefreshLayout smCommonRefresh;
    private OperationQuestionAdapter operationQuestionAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.my_student);
        initGoBack();
        initData();
    }

    private void initData() {
        enableRightButton("全选", view -> {

        }, true, 2);
        // Created with null data, so the list starts empty.
        operationQuestionAdapter = new OperationQuestionAdapter(R.layout.item_question_select, null);
        rvCommon.setAdapter(operationQuestionAdapter);
        smCommonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        // Same layout as the arrangement list; it provides the rv_common and sm_common_refresh
        // views bound above.
        return R.layout.activity_rv_commend;
    }
}
