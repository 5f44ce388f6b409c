/*
 * A search screen whose list, query and item clicks all depend on the "MINE_TYPE" intent extra.
 * initData reads that extra once and sets up one matching adapter and its click behaviour. Typing
 * in the search field, or tapping the search icon, calls onLoadData, which sends the trimmed
 * keyword to the presenter method for that type. The presenter answers through myStudentSuf,
 * feedbackList, previewList or tagListData, each of which replaces the data of the adapter
 * initData built for the matching type. In the book and tag modes the screen opens child pickers
 * for a result and passes the chosen bean back to its own caller.
 */
package com.brarobex.banma.search.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.mine.activity.FeedBackDetailActivity;
import com.brarobex.banma.mine.adapter.FeedBackAdapter;
import com.brarobex.banma.mine.bean.MelodiesBean;
import com.brarobex.banma.mine.bean.TeacherBean;
import com.brarobex.banma.my_student.activity.OperationMyStudentActivity;
import com.brarobex.banma.my_student.activity.PreviewSecondListActivity;
import com.brarobex.banma.my_student.adapter.PreViewAdapter;
import com.brarobex.banma.my_student.presenter.impl.MineStudentPresenterImpl;
import com.brarobex.banma.my_student.view.MineStudentView;
import com.brarobex.banma.online_class.activity.OnLineClassActivity;
import com.brarobex.banma.online_class.activity.SecondLabelActivity;
import com.brarobex.banma.online_class.adapter.AllLabelAdapter;
import com.brarobex.banma.online_class.bean.TagBeanRes;
import com.brarobex.banma.search.adapter.SearchAdapter;
import com.brarobex.banma.wiget.ClearEditText;
import com.brarobex.banma.work_content.bean.MelodyBean;
import com.jalsarex.rootlibs.utils.CollectionUtil;
import com.jalsarex.rootlibs.utils.StringUtil;
import com.jalsarex.rootlibs.widget.RecycleViewDivider;

import java.io.Serializable;
import java.util.List;

/**
 * The activity acts as its own MineStudentView, so presenter results come back through the
 * callback methods below.
 */
public class SearchActivity extends DoreActivity<MineStudentView, MineStudentPresenterImpl> implements MineStudentView {

    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;

    @BindView(R.id.et_search)
    ClearEditText etSearch;

    @BindView(R.id.iv_search)
    ImageView ivSearch;

    @BindView(R.id.rv_search)
    RecyclerView rvSearch;

    /**
     * Holds the trimmed text of the most recent query sent to the presenter.
     */
    private String keyWords = null;

    private SearchAdapter searchAdapter = null;

    private FeedBackAdapter feedBackAdapter = null;

    private PreViewAdapter preViewAdapter = null;

    /**
     * The mode read from "MINE_TYPE". It selects both the adapter in initData and the presenter
     * call in onLoadData, so the two must stay in step.
     */
    private String type = null;
    private AllLabelAdapter labelAdapter;
    private String studentId;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // If the extra is missing or matches no known constant, no adapter is attached and
        // onLoadData sends no request.
        type = getIntent().getStringExtra("MINE_TYPE");
        rvSearch.setLayoutManager(new LinearLayoutManager(activity));
        // Only the ALL_BOOK branch forwards this id, to the screen it opens.
        studentId = getIntent().getStringExtra("STUDENT_ID");
        rvSearch.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL));
        if (TextUtils.equals(type, ConstantValue.STUDENT_SEARCH)) {
            searchAdapter = new SearchAdapter(R.layout.item_search, null);
            rvSearch.setAdapter(searchAdapter);
        } else if (TextUtils.equals(type, ConstantValue.FEED_BACK_SEARCH) || TextUtils.equals(type, ConstantValue.ALL_BOOK)) {
            feedBackAdapter = new FeedBackAdapter(R.layout.item_feed_back, null);
            rvSearch.setAdapter(feedBackAdapter);
            feedBackAdapter.setOnItemClickListener((adapter, view, position) -> {
                MelodiesBean melodiesBean = (MelodiesBean) adapter.getData().get(position);
                // Here type is known to be non-null, because the enclosing branch matched one of
                // these two constants.
                if (type.equals(ConstantValue.FEED_BACK_SEARCH)){
                    startActivity(new Intent(activity, FeedBackDetailActivity.class).putExtra("ID", melodiesBean.getId()));
                }else if (type.equals(ConstantValue.ALL_BOOK)){
                    // The id is passed as a String here but as the raw getId() value in the
                    // feedback branch. The request code is CHOICE_MUSIC_SIGN_RESULT_CODE, and
                    // onActivityResult uses it to relay the chosen MelodyBean.
                    startActivityForResult(new Intent(activity, OperationMyStudentActivity.class).putExtra("ID",String.valueOf(melodiesBean.getId())).putExtra("STUDENT_ID", studentId).putExtra("TITLE",melodiesBean.getTitle()).putExtra("COMMENT_TYPE", getIntent().getStringExtra("COMMENT_TYPE")), ConstantValue.CHOICE_MUSIC_SIGN_RESULT_CODE);
                }
            });

        } else if (TextUtils.equals(type, ConstantValue.PREVIEW_SEARCH)) {
            preViewAdapter = new PreViewAdapter(R.layout.item_feed_back, null);
            rvSearch.setAdapter(preViewAdapter);
            preViewAdapter.setOnItemClickListener((adapter, view, position) -> {
                MelodyBean melodyBean = (MelodyBean) adapter.getData().get(position);
                // The guides list is cast to Serializable so that it can travel as an extra,
                // together with the title and the tapped row's position.
                startActivity(new Intent(activity, PreviewSecondListActivity.class).putExtra("COMMON_BEAN", (Serializable) melodyBean.getGuides()).putExtra("TITLE",melodyBean.getTitle()).putExtra("POSITION",position));
            });
        } else if (TextUtils.equals(type, ConstantValue.ALL_SIGN)) {
            labelAdapter = new AllLabelAdapter(R.layout.item_all_label, null);
            rvSearch.setAdapter(labelAdapter);
            labelAdapter.setOnItemClickListener((adapter, view, position) -> {
                TagBeanRes tagBeanRes = (TagBeanRes) adapter.getData().get(position);
                // A tag with children opens the second-level picker for a result. A leaf tag is
                // instead copied into a ChildBean, so the caller receives a ChildBean under
                // "COMMON_BEAN" in both cases.
                if (!CollectionUtil.isEmpty(tagBeanRes.getChild())) {
                    startActivityForResult(new Intent(activity, SecondLabelActivity.class).putExtra("COMMON_BEAN", ((Serializable) tagBeanRes.getChild())), ConstantValue.CHOICE_SIGN_RESULT_CODE);
                } else {
                    TagBeanRes.ChildBean childBean = new TagBeanRes.ChildBean();
                    childBean.setId(tagBeanRes.getId());
                    childBean.setAlso_hw(tagBeanRes.getAlso_hw());
                    childBean.setCreated_at(tagBeanRes.getCreated_at());
                    childBean.setDeleted_at(tagBeanRes.getDeleted_at());
                    childBean.setUpdated_at(tagBeanRes.getUpdated_at());
                    childBean.setName(tagBeanRes.getName());
                    Intent intent = new Intent(activity, OnLineClassActivity.class);
                    intent.putExtra("COMMON_BEAN", childBean);
                    // This uses the same CHOICE_SIGN_RESULT_CODE that onActivityResult uses when
                    // it relays a child pick, so the caller sees one code for both paths.
                    baseFinish(ConstantValue.CHOICE_SIGN_RESULT_CODE, intent);
                }
            });
        }
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The load is skipped here while the text is empty. afterTextChanged still loads,
                // so a non-empty edit triggers two requests and clearing the field sends one with
                // an empty keyword.
                if (!StringUtil.isEmpty(s.toString()) && s.toString().length() != 0)
                    onLoadData();
            }

            @Override
            public void afterTextChanged(Editable s) {
                onLoadData();
            }
        });
    }

    private void onLoadData() {
        // The text is trimmed first, so "  abc " is sent as "abc" and input made only of spaces is
        // sent as an empty keyword.
        keyWords = etSearch.getText().toString().trim();
        // The checks follow the same order as in initData, with ALL_BOOK and FEED_BACK_SEARCH
        // mapped to separate presenter queries even though they share an adapter.
        if (TextUtils.equals(type, ConstantValue.STUDENT_SEARCH)) {
            presenter.getMyStudentList(true, keyWords);
        } else if (TextUtils.equals(type, ConstantValue.FEED_BACK_SEARCH)) {
            presenter.getHelpFeedBackList(true, keyWords);
        } else if (TextUtils.equals(type, ConstantValue.PREVIEW_SEARCH)) {
            presenter.getPreViewList(true, keyWords);
        } else if (TextUtils.equals(type, ConstantValue.ALL_BOOK)) {
            presenter.getAllBookList(true, keyWords);
        } else if (TextUtils.equals(type, ConstantValue.ALL_SIGN)) {
            presenter.getAllSignList(true, keyWords);
        }
    }

    @OnClick({R.id.iv_left_back, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
                // The back arrow closes the screen without handing any data back.
                baseFinish();
                break;
            case R.id.iv_search:
                onLoadData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that returns no intent is ignored. Only requestCode is compared, so any
        // resultCode that comes with data is relayed.
        if (null != data) {
            if (requestCode == ConstantValue.CHOICE_SIGN_RESULT_CODE) {
                // The chosen second-level tag is repackaged under the same key and returned with
                // the tag request code.
                TagBeanRes.ChildBean tagBeanRes = (TagBeanRes.ChildBean) data.getSerializableExtra("COMMON_BEAN");
                Intent intent1 = new Intent();
                intent1.putExtra("COMMON_BEAN", tagBeanRes);
                baseFinish(ConstantValue.CHOICE_SIGN_RESULT_CODE, intent1);
            }else if (requestCode == ConstantValue.CHOICE_MUSIC_SIGN_RESULT_CODE) {
                MelodyBean tagBeanRes = (MelodyBean) data.getSerializableExtra("COMMON_BEAN");
                Intent intent1 = new Intent();
                intent1.putExtra("COMMON_BEAN", tagBeanRes);
                baseFinish(ConstantValue.CHOICE_MUSIC_SIGN_RESULT_CODE, intent1);
            }
        }
    }

    @Override
    protected void createPresenter() {
        // The presenter field is assigned here so that onLoadData can call it. Each request passes
        // true as its first argument.
        presenter = new MineStudentPresenterImpl();
    }

    @Override
    public void myStudentSuf(List<TeacherBean> list) {
        // This replaces the whole list with the result instead of appending to it. The same holds
        // for the three callbacks below.
        searchAdapter.setNewData(list);
    }

    @Override
    public void feedbackList(List<MelodiesBean> data) {
        feedBackAdapter.setNewData(data);
    }

    @Override
    public void previewList(List<MelodyBean> data) {
        preViewAdapter.setNewData(data);
    }

    @Override
    public void tagListData(List<TagBeanRes> tagBeanResList) {
        labelAdapter.setNewData(tagBeanResList);
    }

    /**
     * The load-state callbacks are left empty, so there is no reload or end-of-list handling on
     * this screen.
     */
    @Override
    public void onReload() {

    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onLoadAll() {

    }

}
