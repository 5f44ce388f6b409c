/*
 * Builds the whole question form at runtime from the subjects list in the intent, then collects
 * one pick per question on submit. onCreate adds a title, the content parts and one RadioGroup per
 * subject to ll_container. It tags each RadioButton with its OptionsBean and keeps the groups in
 * order. commit walks those groups, turns each checked tag into an AnswerBean and passes the
 * parameters to the presenter.
 */
package com.brarobex.banma.work_content.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.study.bean.SubjectsBean;
import com.brarobex.banma.utils.ConverToBeanUtil;
import com.brarobex.banma.work_content.bean.AnswerBean;
import com.brarobex.banma.work_content.bean.WorkContentBean;
import com.brarobex.banma.work_content.presenter.impl.WorkContentPresenterImpl;
import com.brarobex.banma.work_content.view.WorkContentView;
import com.jalsarex.rootlibs.image.GlideApp;
import com.jalsarex.rootlibs.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sight-play practice: every question with its text or image parts and its options; one option
 * is picked per question. Submitting sends hw_id, category_id and the answers (JSON list of
 * AnswerBean) to homework/subject/submit.
 */
public class SightPlayPracticeActivity extends DoreActivity<WorkContentView, WorkContentPresenterImpl> implements WorkContentView {
    /**
     * One group per subject, in display order. commit reads this list, not the views in the
     * container.
     */
    private final List<RadioGroup> groups = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_sight_play_practice;
    }

    @Override
    protected void createPresenter() {
        presenter = new WorkContentPresenterImpl();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        setTitle(getString(R.string.practice));
        // With no list in the intent the loop adds nothing, and commit then sends an empty answers
        // list.
        List<SubjectsBean> subjects = (List<SubjectsBean>) getIntent().getSerializableExtra("COMMON_BEAN");
        LinearLayout container = findViewById(R.id.ll_container);
        int pad = DisplayUtil.dp2px(activity, 16);
        for (int i = 0; subjects != null && i < subjects.size(); i++) {
            SubjectsBean subject = subjects.get(i);
            TextView title = new TextView(activity);
            title.setText((i + 1) + ". " + subject.getTitle());
            title.setPadding(0, pad, 0, pad / 2);
            container.addView(title);
            RadioGroup group = new RadioGroup(activity);
            // A missing contents list counts as empty, which leaves a title with an empty group.
            for (SubjectsBean.ContentsBean content : subject.getContents() == null ? new ArrayList<SubjectsBean.ContentsBean>() : subject.getContents()) {
                // Type 3 parts are loaded as an image from the content string. Any other type is
                // shown as text, and skipped when its content is null.
                if (content.getType() == 3) {
                    ImageView image = new ImageView(activity);
                    image.setAdjustViewBounds(true);
                    GlideApp.with(activity).load(content.getContent()).placeholder(R.color.gray_f2).into(image);
                    container.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } else if (content.getContent() != null) {
                    TextView text = new TextView(activity);
                    text.setText(content.getContent());
                    container.addView(text);
                }
                // The options of all parts of one subject join the same group, so only one option
                // per subject can be checked.
                for (SubjectsBean.ContentsBean.OptionsBean option : content.getOptions() == null ? new ArrayList<SubjectsBean.ContentsBean.OptionsBean>() : content.getOptions()) {
                    RadioButton button = new RadioButton(activity);
                    button.setText(option.getIndex() + ". " + option.getTitle());
                    button.setTag(option);
                    // RadioGroup gives a button without an id a generated one as it is added;
                    // getCheckedRadioButtonId depends on that id.
                    group.addView(button);
                }
            }
            container.addView(group);
            groups.add(group);
        }
        findViewById(R.id.tv_commit).setOnClickListener(v -> commit());
    }

    private void commit() {
        List<AnswerBean> answers = new ArrayList<>();
        for (RadioGroup group : groups) {
            // getCheckedRadioButtonId returns -1 when nothing is checked, and findViewById then
            // returns null.
            RadioButton checked = group.findViewById(group.getCheckedRadioButtonId());
            // The first unanswered question stops the submit before anything is sent.
            if (checked == null) {
                toast(getString(R.string.practice_unfinished));
                return;
            }
            answers.add(ConverToBeanUtil.getOptionsBeanToAnswerBean((SubjectsBean.ContentsBean.OptionsBean) checked.getTag()));
        }
        Map<String, String> params = new HashMap<>();
        params.put("hw_id", String.valueOf(getIntent().getStringExtra("ID")));
        params.put("category_id", String.valueOf(getIntent().getStringExtra("CATEGORY_ID")));
        params.put("answers", JSON.toJSONString(answers));
        presenter.commitPracticeWorkData(params);
    }

    /**
     * Left empty because this screen gets its questions from the intent, not from this presenter
     * callback.
     */
    @Override
    public void workContentData(WorkContentBean workContentBean) {
    }
}
