/*
 * Lists the melodies under one book, given by the intent extra ID, so homework can be chosen for
 * the student given in STUDENT_ID; pages load through OperationMyStudentPresenterImpl.
 * COMMENT_TYPE switches the mode. For the music-score type the bottom bar is hidden, a search icon
 * appears, and a tap finishes the screen with the chosen melody. For any other type, a tap opens
 * AllBookListCommentActivity with that row's guides, and the returned selection is written back
 * into the row. The bottom buttons take a remark from a popup and submit the selected guides as
 * JSON together with that remark.
 */
package com.brarobex.banma.my_student.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.my_student.adapter.OperationMyStudentAdapter;
import com.brarobex.banma.my_student.bean.OperationBean;
import com.brarobex.banma.my_student.bean.WorkArrangementBean;
import com.brarobex.banma.my_student.presenter.impl.OperationMyStudentPresenterImpl;
import com.brarobex.banma.my_student.view.OperationMyStudentView;
import com.brarobex.banma.online_class.activity.AllBookListCommentActivity;
import com.brarobex.banma.online_class.activity.OnLineClassActivity;
import com.brarobex.banma.search.activity.SearchActivity;
import com.brarobex.banma.wiget.OperationCustomPop;
import com.brarobex.banma.work_content.bean.GuideBean;
import com.brarobex.banma.work_content.bean.MelodyBean;
import com.lxj.xpopup.XPopup;
import com.jalsarex.rootlibs.utils.JSONUtil;
import com.jalsarex.rootlibs.utils.StringUtil;
import com.jalsarex.rootlibs.widget.RecycleViewDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.List;

public class OperationMyStudentActivity extends DoreActivity<OperationMyStudentView, OperationMyStudentPresenterImpl> implements OperationMyStudentView {


    @BindView(R.id.rv_operation_work)
    RecyclerView rvOperationWork;
    @BindView(R.id.btv_product_recommend)
    TextView btvProductRecommend;
    @BindView(R.id.btv_feed_back_recommend)
    TextView btvFeedBackRecommend;
    @BindView(R.id.ll_music_score)
    LinearLayout llMusicScore;
    @BindView(R.id.sm_common_refresh)
    SmartRefreshLayout smCommonRefresh;
    private OperationMyStudentAdapter operationMyStudentAdapter = null;

    /**
     * Empty until the remark popup is confirmed; it is sent as-is, so arranging work without a
     * remark sends an empty string.
     */
    private String remark = "";
    private String studentId;
    private String bookId;
    private String title;
    private String type;
    /**
     * Row last opened for guide choice; onActivityResult writes the returned count and guides to
     * whichever item sits at this index when the result arrives.
     */
    private int mPosition;
    /**
     * JSON of the adapter's selected guides, rebuilt on each arrange tap.
     */
    private String strListData = null;
    private List<GuideBean> guideBeanList = null;
    private boolean isRefresh;
    private OperationBean operationBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        initData();
    }

    private void initData() {
        isRefresh = true;
        bookId = getIntent().getStringExtra("ID");
        studentId = getIntent().getStringExtra("STUDENT_ID");
        title = getIntent().getStringExtra("TITLE");
        type = getIntent().getStringExtra("COMMENT_TYPE");
        setTitle(title);
        // In music-score mode the bottom bar with the remark and arrange buttons is hidden and a
        // search icon is added instead.
        if (ConstantValue.MUSIC_SCORE_TYPE.equals(type)) {
            llMusicScore.setVisibility(View.GONE);
            enableRightImage(R.drawable.ic_search, view -> {
                startActivity(new Intent(activity, SearchActivity.class)
                        .putExtra("MINE_TYPE", ConstantValue.PREVIEW_SEARCH)
                );
            });
        } else {
            llMusicScore.setVisibility(View.VISIBLE);
        }
        rvOperationWork.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL));
        rvOperationWork.setLayoutManager(new LinearLayoutManager(activity));
        operationMyStudentAdapter = new OperationMyStudentAdapter(R.layout.item_operate_my_student, null, type);
        rvOperationWork.setAdapter(operationMyStudentAdapter);
        // Same paging scheme as the arrangement list: the flag chooses between a first-page reload
        // and the next page.
        smCommonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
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
        // Both buttons get their labels from code; onClick tells them apart by view id.
        btvProductRecommend.setText(R.string.add_back);
        btvFeedBackRecommend.setText(R.string.buzhi_work);
        operationMyStudentAdapter.setOnItemClickListener((adapter, view, position) -> {
            operationBean = (OperationBean) adapter.getData().get(position);
            mPosition = position;
            MelodyBean bean = (MelodyBean) adapter.getData().get(position);
            if (ConstantValue.MUSIC_SCORE_TYPE.equals(type)) {
                Intent intent = new Intent(activity, OnLineClassActivity.class);
                intent.putExtra("COMMON_BEAN", bean);
                // The chosen melody goes back in COMMON_BEAN, with CHOICE_MUSIC_SIGN_RESULT_CODE
                // as the result code.
                baseFinish(ConstantValue.CHOICE_MUSIC_SIGN_RESULT_CODE, intent);
            } else {
                Intent intent = new Intent(activity, AllBookListCommentActivity.class);
                // The guide list is cast to Serializable so it fits putExtra; POSITION travels
                // with it.
                intent.putExtra("COMMON_BEAN", (Serializable) operationBean.getGuides());
                intent.putExtra("POSITION", position);
                intent.putExtra("MINE_TYPE", ConstantValue.ARRANGEMENT_WORK);
                // onActivityResult matches this request code before writing the reply back into
                // the row at mPosition.
                startActivityForResult(intent, ConstantValue.CHOICE_CLASS_RESULT_CODE);
            }
        });
        onLoadData();
    }

    private void onLoadData() {
        // Only the paging flag and the book id are sent; the other three arguments are empty
        // strings.
        presenter.getWorkArrangementChildList(isRefresh, "", bookId, "", "");
    }

    @Override
    protected void createPresenter() {
        presenter = new OperationMyStudentPresenterImpl();
    }


    @Override
    public void onReload() {
        smCommonRefresh.finishRefresh();
    }

    @Override
    public void onLoadFinished() {
        smCommonRefresh.finishLoadMore();
    }

    @Override
    public void onLoadAll() {
        smCommonRefresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void operationChildList(List<MelodyBean> list) {
        // The presenter hands over every page loaded so far.
        operationMyStudentAdapter.setNewData(list);
    }

    @Override
    public void operationListData(List<WorkArrangementBean> list) {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_operation_my_student;
    }

    @OnClick({R.id.btv_product_recommend, R.id.btv_feed_back_recommend})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btv_product_recommend://填写备注
                OperationCustomPop operationCustomPop = new OperationCustomPop(activity);
                new XPopup.Builder(activity)
                        .asCustom(operationCustomPop)
                        .show();
                // The listener is attached after show(); the remark is stored only on confirm, and
                // a later confirm replaces it.
                operationCustomPop.setOnConfirmListener((v1, value) -> {
                    remark = StringUtil.getNotNullStr(value.toString());
                });
                break;
            case R.id.btv_feed_back_recommend://布置作业
                // Built fresh from the adapter's current selection on each tap.
                strListData = JSONUtil.objectToJSON(operationMyStudentAdapter.getSelectGuides());
                Log.e("publish", strListData);
                if (StringUtil.isEmpty(strListData)) {
                    toast("请选择曲目");
                    return;
                }
                // Submits for studentId, not for the book, with whatever remark the popup last
                // confirmed.
                presenter.getWorkArrangementCommit(studentId, strListData, remark);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies to the guide-choice request are handled; a return with null data leaves the
        // row unchanged.
        if (requestCode == ConstantValue.CHOICE_CLASS_RESULT_CODE) {
            if (data != null) {
                guideBeanList = (List<GuideBean>) data.getSerializableExtra("COMMON_BEAN");
                // If SELECT_SIZE is absent, the count is zero.
                int size = data.getIntExtra("SELECT_SIZE", 0);
                ((MelodyBean) operationMyStudentAdapter.getData().get(mPosition)).setNumber(size);
                ((MelodyBean) operationMyStudentAdapter.getData().get(mPosition)).setGuides(guideBeanList);
                // Redraws only that row, so the new count and guides show without reloading the
                // list.
                operationMyStudentAdapter.notifyItemChanged(mPosition);
            }
        }
    }

}
