/*
 * Shows a list of GuideBean items passed in through the "COMMON_BEAN" extra and lets the user
 * toggle each one's selection. When the back icon is tapped, it hands the list back as the result.
 * The "MINE_TYPE" extra picks the mode. In ConstantValue.SEND_TYPE mode a tap only redraws the
 * tapped row. In ConstantValue.ARRANGEMENT_WORK mode pull-to-refresh and load-more are switched
 * off, a "全选" button appears, and every tap rechecks whether all rows are selected. The flag
 * isAllSelect is shared by initSelect, selectAll and updateNotifyDateChange, and it decides
 * whether the next button tap selects or clears every row.
 */
package com.brarobex.banma.online_class.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.my_student.bean.WorkArrangementBean;
import com.brarobex.banma.my_student.presenter.impl.OperationMyStudentPresenterImpl;
import com.brarobex.banma.my_student.view.OperationMyStudentView;
import com.brarobex.banma.online_class.adapter.AllBookListCommentAdapter;
import com.brarobex.banma.work_content.bean.GuideBean;
import com.brarobex.banma.work_content.bean.MelodyBean;
import com.jalsarex.rootlibs.utils.CollectionUtil;
import com.jalsarex.rootlibs.widget.RecycleViewDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("all")
public class AllBookListCommentActivity extends DoreActivity<OperationMyStudentView, OperationMyStudentPresenterImpl> implements OperationMyStudentView {

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.rv_common_book)
    RecyclerView rvCommonBook;
    @BindView(R.id.srf_comment)
    SmartRefreshLayout srfComment;
    @BindView(R.id.tv_common_btn)
    TextView tvCommonBtn;

    private AllBookListCommentAdapter bookListCommentAdapter = null;
    /**
     * Passed to the presenter so a load can tell a pull-to-refresh (true) from a load-more
     * (false); each gesture sets it just before onLoadData.
     */
    private boolean isRefresh;
    /**
     * When true, the next selectAll highlights the button and marks every row selected;
     * updateNotifyDateChange flips it after each pass so button taps alternate.
     */
    private boolean isAllSelect;
    private String type = null;
    private List<GuideBean> guideBeanList;
    /**
     * Holds the state the tapped row had before the toggle; only read inside the item click
     * handler.
     */
    private boolean select;//是否选中

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_rv_no_sm_comment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        // The extra may be absent, leaving guideBeanList null; initData then shows an empty list
        // and registers no click or refresh listeners.
        guideBeanList = (List<GuideBean>) getIntent().getSerializableExtra("COMMON_BEAN");
        type = getIntent().getStringExtra("MINE_TYPE");
        // Turning null into "" lets the equals checks here, in the click handler and in onClick
        // run without a null check; an empty type matches neither mode, so the back icon just
        // closes the screen.
        if (type == null) {
            type = "";
        }
        // SEND_TYPE leaves the refresh layout and the button as the layout defines them.
        if (type.equals(ConstantValue.SEND_TYPE)) {

        } else if (type.equals(ConstantValue.ARRANGEMENT_WORK)) {
            // Both gestures are disabled so the list stays exactly as the intent supplied it.
            srfComment.setEnableRefresh(false);
            srfComment.setEnableLoadMore(false);
            setTitle(getString(R.string.buzhi_work));
            tvCommonBtn.setVisibility(View.VISIBLE);
            tvCommonBtn.setText("全选");
            // The grey border marks the select-all button as inactive until initSelect finds every
            // row selected.
            tvCommonBtn.setBackground(getResources().getDrawable(R.drawable.right_txt_border_hui_16));
        }
        initData();
    }

    private void initData() {
        isRefresh = true;
        // The adapter starts with null data; setNewData below fills it only when the intent
        // carried a non-empty list.
        bookListCommentAdapter = new AllBookListCommentAdapter(R.layout.item_question_select, null);
        rvCommonBook.setLayoutManager(new LinearLayoutManager(activity));
        rvCommonBook.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL));
        rvCommonBook.setAdapter(bookListCommentAdapter);

        if (!CollectionUtil.isEmpty(guideBeanList)) {
            bookListCommentAdapter.setNewData(guideBeanList);
            // Sets the button's look from the incoming selection, so a list whose rows all arrive
            // selected starts with the button highlighted.
            initSelect(bookListCommentAdapter);

            bookListCommentAdapter.setOnItemClickListener((adapter, view, position) -> {
                GuideBean bean = (GuideBean) adapter.getData().get(position);
                // The bean is the object held in the adapter's list, so toggling it changes what
                // onClick later returns.
                select = bean.isSelect();
                bean.setSelect(!select);
                if (type.equals(ConstantValue.SEND_TYPE)) {
                    // Passing the bean as a payload lets the adapter rebind only this row.
                    bookListCommentAdapter.notifyItemChanged(position, bean);
                } else if (type.equals(ConstantValue.ARRANGEMENT_WORK)) {
                    // Re-runs the full-selection check: selecting the last unselected row
                    // highlights the button, and unselecting any row greys it again.
                    initSelect(adapter);
                }
            });

            // Registered only for a non-empty list; in ARRANGEMENT_WORK mode both gestures are
            // disabled anyway.
            srfComment.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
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
        }
    }

    /**
     * Example with 3 rows: when getSelectOnlineBeanList() reports 3 entries, selectAll highlights
     * the button, marks all rows and leaves isAllSelect false, so the next button tap clears them;
     * with fewer entries the button turns grey and isAllSelect stays true, so the next tap selects
     * all.
     */
    private void initSelect(BaseQuickAdapter adapter) {
        if (bookListCommentAdapter.getSelectOnlineBeanList().size() == adapter.getData().size()) {
            isAllSelect = true;
            selectAll();
        } else {
            isAllSelect = true;
            tvCommonBtn.setBackground(getResources().getDrawable(R.drawable.right_txt_border_hui_16));
            bookListCommentAdapter.notifyDataSetChanged();
        }
    }

    private void onLoadData() {
        // The keyword argument is always empty here.
        presenter.getWorkArrangementChildChildList(isRefresh, "");
    }

    @Override
    protected void createPresenter() {
        presenter = new OperationMyStudentPresenterImpl();
    }

    @OnClick({R.id.iv_common_back, R.id.tv_common_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back://返回
                // SEND_TYPE returns RESULT_OK with the current list, even when that list is empty.
                if (type.equals(ConstantValue.SEND_TYPE)) {
                    Intent intent = new Intent();
                    intent.putExtra("COMMON_BEAN", (Serializable) bookListCommentAdapter.getData());
                    baseFinish(RESULT_OK, intent);
                } else if (type.equals(ConstantValue.ARRANGEMENT_WORK)) {
                    // An empty list closes without a result; otherwise the caller also receives
                    // SELECT_SIZE, the size of getSelectOnlineBeanList().
                    if (!CollectionUtil.isEmpty(bookListCommentAdapter.getData())) {
                        Intent intent = new Intent();
                        intent.putExtra("COMMON_BEAN", (Serializable) bookListCommentAdapter.getData());
                        intent.putExtra("SELECT_SIZE", bookListCommentAdapter.getSelectOnlineBeanList().size());
                        baseFinish(RESULT_OK, intent);
                    } else {
                        baseFinish();
                    }
                } else {
                    baseFinish();
                }
                break;
            case R.id.tv_common_btn:
                selectAll();
                break;
        }
    }

    /**
     * Highlighted border when this pass selects everything, grey when it clears everything; the
     * flag itself is flipped in updateNotifyDateChange.
     */
    private void selectAll() {
        if (isAllSelect) {
            tvCommonBtn.setBackground(getResources().getDrawable(R.drawable.right_txt_border_16));
        } else {
            tvCommonBtn.setBackground(getResources().getDrawable(R.drawable.right_txt_border_hui_16));
        }
        updateNotifyDateChange(isAllSelect);
    }

    /**
     * Example: called with true, it marks every row selected, redraws the whole list and leaves
     * isAllSelect false, so the next call clears them.
     */
    private void updateNotifyDateChange(boolean selected) {
        for (GuideBean dataBean : bookListCommentAdapter.getData()) {
            dataBean.setSelect(selected);
        }
        bookListCommentAdapter.notifyDataSetChanged();
        isAllSelect = !selected;
    }

    /**
     * Presenter callbacks that end the refresh or load-more animation; onLoadAll also tells the
     * layout that no more data remains.
     */
    @Override
    public void onReload() {
        srfComment.finishRefresh();
    }

    @Override
    public void onLoadFinished() {
        srfComment.finishLoadMore();
    }

    @Override
    public void onLoadAll() {
        srfComment.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void operationListData(List<WorkArrangementBean> workArrangementBeanList) {
    }

    @Override
    public void operationChildList(List<MelodyBean> melodyBeanList) {
    }
}
