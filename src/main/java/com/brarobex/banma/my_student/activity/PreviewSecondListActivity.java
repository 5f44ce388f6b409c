/*
 * Lists the guides of one melody, passed in the intent by PreviewListActivity, with no paging. The
 * guides arrive under COMMON_BEAN and the page title under TITLE. Refresh and load-more are turned
 * off because the whole list comes in at once.
 */
package com.brarobex.banma.my_student.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.my_student.adapter.PreViewSecondAdapter;
import com.brarobex.banma.work_content.bean.GuideBean;
import com.jalsarex.rootlibs.utils.CollectionUtil;
import com.jalsarex.rootlibs.widget.RecycleViewDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 预览-主页-旋律-乐曲
 */
public class PreviewSecondListActivity extends DoreActivity {

    @BindView(R.id.rv_common)
    RecyclerView rvCommon;
    @BindView(R.id.sm_common_refresh)
    SmartRefreshLayout smCommonRefresh;

    private PreViewSecondAdapter preViewSecondAdapter;
    /**
     * Read from the intent in onCreate; null when the extra is absent.
     */
    List<GuideBean> guideBeanList;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        // Unchecked cast of the serialized extra; a missing extra gives null.
        guideBeanList = (List<GuideBean>) getIntent().getSerializableExtra("COMMON_BEAN");
        title = getIntent().getStringExtra("TITLE");
        setTitle(title);
        // With a missing or empty list no adapter is attached and both gestures stay enabled.
        if (!CollectionUtil.isEmpty(guideBeanList)) {
            preViewSecondAdapter = new PreViewSecondAdapter(R.layout.item_feed_back, null);
            rvCommon.setLayoutManager(new LinearLayoutManager(activity));
            rvCommon.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL));
            rvCommon.setAdapter(preViewSecondAdapter);
            preViewSecondAdapter.setNewData(guideBeanList);
            // Both gestures are turned off since there is nothing further to fetch.
            smCommonRefresh.setEnableRefresh(false);
            smCommonRefresh.setEnableLoadMore(false);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_rv_commend;
    }

}
