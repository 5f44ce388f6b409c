/*
 * Lists all tags from the presenter in a paged list and returns the tag the user picks to the
 * calling screen. A tag with child tags opens SecondLabelActivity to pick a child. A tag without
 * children is wrapped in a TagBeanRes.ChildBean and returned at once. The search icon opens
 * SearchActivity for the same kind of pick, and both sub-screens report back through
 * onActivityResult, which forwards their bean as this screen's result. Results are sent with
 * ConstantValue.CHOICE_SIGN_RESULT_CODE as the result code, not RESULT_OK.
 */
package com.brarobex.banma.online_class.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.online_class.adapter.AllHistoryLabelAdapter;
import com.brarobex.banma.online_class.adapter.AllLabelAdapter;
import com.brarobex.banma.online_class.bean.TagBeanRes;
import com.brarobex.banma.online_class.presenter.impl.DemoVideoPresenterImpl;
import com.brarobex.banma.online_class.view.DemoVideoView;
import com.brarobex.banma.search.activity.SearchActivity;
import com.jalsarex.rootlibs.utils.CollectionUtil;
import com.jalsarex.rootlibs.widget.RecycleViewDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("all")
public class AllLabelActivity extends DoreActivity<DemoVideoView, DemoVideoPresenterImpl> implements DemoVideoView {

    @BindView(R.id.iv_history_clear)
    ImageView ivHistoryClear;
    @BindView(R.id.v_div)
    View vDiv;
    @BindView(R.id.rv_all_label)
    RecyclerView rvAllLabel;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.sm_refresh)
    SmartRefreshLayout smRefresh;

    private AllLabelAdapter allLabelAdapter = null;
    private AllHistoryLabelAdapter historyLabelAdapter = null;
    /**
     * Set before every load and read when tagListData arrives, deciding whether the reply replaces
     * or extends the list.
     */
    private boolean isRefresh;
    /**
     * Always empty here; sent as the keyword on every load.
     */
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        isRefresh = true;
        setTitle("所有标签");
        initGoBack();
        // The history chips scroll horizontally, and the history adapter starts with null data.
        LinearLayoutManager linear = new LinearLayoutManager(activity);
        linear.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHistory.setLayoutManager(linear);
        historyLabelAdapter = new AllHistoryLabelAdapter(R.layout.item_label, null);
        rvHistory.setAdapter(historyLabelAdapter);
        allLabelAdapter = new AllLabelAdapter(R.layout.item_all_label, null);
        rvAllLabel.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL));
        rvAllLabel.setLayoutManager(new LinearLayoutManager(activity));
        rvAllLabel.setAdapter(allLabelAdapter);

        allLabelAdapter.setOnItemClickListener((adapter, view, position) -> {
            TagBeanRes dataBean = (TagBeanRes) adapter.getData().get(position);

            // A non-empty child list sends the user to a second-level pick; otherwise the tag
            // itself is the answer.
            if (!CollectionUtil.isEmpty(dataBean.getChild())) {
                startActivityForResult(new Intent(activity, SecondLabelActivity.class)
                        .putExtra("COMMON_BEAN", (Serializable) dataBean.getChild()), ConstantValue.CHOICE_SIGN_RESULT_CODE);
            } else {//直接返回
                // Copies the top-level tag's id, also_hw, timestamps and name into a ChildBean, so
                // callers receive the same type whichever level was picked.
                TagBeanRes.ChildBean firstBean = new TagBeanRes.ChildBean();
                firstBean.setId(dataBean.getId());
                firstBean.setAlso_hw(dataBean.getAlso_hw());
                firstBean.setCreated_at(dataBean.getCreated_at());
                firstBean.setDeleted_at(dataBean.getDeleted_at());
                firstBean.setUpdated_at(dataBean.getUpdated_at());
                firstBean.setName(dataBean.getName());
                Intent intent = new Intent(activity, OnLineClassActivity.class);
                intent.putExtra("COMMON_BEAN", firstBean);
                baseFinish(ConstantValue.CHOICE_SIGN_RESULT_CODE, intent);
            }
        });

        smRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                onLoadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                onLoadData();
            }
        });

        // The search screen gets ALL_SIGN as MINE_TYPE and is started with the same request code,
        // so its pick also arrives in onActivityResult.
        enableRightImage(R.drawable.ic_search, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, SearchActivity.class);
                intent.putExtra("MINE_TYPE", ConstantValue.ALL_SIGN);
                startActivityForResult(intent, ConstantValue.CHOICE_SIGN_RESULT_CODE);
            }
        });
        // The first load runs with isRefresh true, so tagListData fills the list with setNewData.
        onLoadData();
    }

    private void onLoadData() {
        presenter.labelListData(isRefresh, keyword);
    }

    @Override
    protected void createPresenter() {
        presenter = new DemoVideoPresenterImpl();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_all_label;
    }

    @OnClick({R.id.iv_history_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_history_clear:
                // Only empties the history adapter; nothing else is reset.
                historyLabelAdapter.setNewData(null);
                break;
        }
    }

    @Override
    public void onReload() {
        smRefresh.finishRefresh();
    }

    @Override
    public void onLoadFinished() {
        smRefresh.finishLoadMore();
    }

    @Override
    public void onLoadAll() {
        smRefresh.finishLoadMoreWithNoMoreData();
    }

    /**
     * Example: a refresh returning 20 tags replaces the list; a following load-more returning 20
     * more appends them, giving 40 rows.
     */
    @Override
    public void tagListData(List<TagBeanRes> tagBeanResList) {
        if (isRefresh) {
            allLabelAdapter.setNewData(tagBeanResList);
        } else {
            allLabelAdapter.addData(tagBeanResList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent under this request code is forwarded whatever resultCode the child
        // set; a child that finishes without data leaves this screen open.
        if (data != null && requestCode == ConstantValue.CHOICE_SIGN_RESULT_CODE) {
            // The bean is null when the child put no COMMON_BEAN, and it is forwarded as it is.
            TagBeanRes.ChildBean bean = (TagBeanRes.ChildBean) data.getSerializableExtra("COMMON_BEAN");
            Intent intent = new Intent();
            intent.putExtra("COMMON_BEAN", bean);
            baseFinish(ConstantValue.CHOICE_SIGN_RESULT_CODE, intent);
        }
    }
}
