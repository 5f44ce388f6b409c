/*
 * Lists the child labels sent by the caller and returns the one the user taps. The "COMMON_BEAN"
 * extra supplies the list and the adapter shows it. A click puts the chosen child back under the
 * same key and finishes with CHOICE_SIGN_RESULT_CODE.
 */
package com.brarobex.banma.online_class.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.online_class.adapter.SecondLabelAdapter;
import com.brarobex.banma.online_class.bean.TagBeanRes;
import com.jalsarex.rootlibs.widget.RecycleViewDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class SecondLabelActivity extends DoreActivity{
    @BindView(R.id.rv_common)
    RecyclerView rvCommon;
    @BindView(R.id.sm_common_refresh)
    SmartRefreshLayout smCommonRefresh;
    SecondLabelAdapter secondLabelAdapter = null;
    List<TagBeanRes.ChildBean> childBeanList;
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_rv_commend;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        setTitle(getString(R.string.rhythm_question));
        // The list is fixed, so both refresh and load-more are turned off.
        smCommonRefresh.setEnableLoadMore(false);
        smCommonRefresh.setEnableRefresh(false);
        // The caller must put a serializable list of TagBeanRes.ChildBean under "COMMON_BEAN"; the
        // element type is not checked at runtime.
        childBeanList = (List<TagBeanRes.ChildBean>) getIntent().getSerializableExtra("COMMON_BEAN");

        rvCommon.setLayoutManager(new LinearLayoutManager(activity));
        rvCommon.addItemDecoration(new RecycleViewDivider(activity, DividerItemDecoration.VERTICAL));
        secondLabelAdapter = new SecondLabelAdapter(R.layout.item_all_label, childBeanList);
        rvCommon.setAdapter(secondLabelAdapter);
        // The result goes back under the same "COMMON_BEAN" key, but now it holds a single
        // ChildBean rather than the list.
        secondLabelAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int postion) -> {
            TagBeanRes.ChildBean childBean = (TagBeanRes.ChildBean)adapter.getData().get(postion);
            Intent intent = new Intent();
            intent.putExtra("COMMON_BEAN", childBean);
            baseFinish(ConstantValue.CHOICE_SIGN_RESULT_CODE, intent);
        });
    }

}
