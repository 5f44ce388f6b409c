/*
 * Edits the send-question setting of one student and subject: a question count, a difficulty and a
 * set of tags. onCreate reads the student id from MINE_TYPE and the subject id from ID, then asks
 * the presenter for the stored setting. The setting arrives as JSON in onSubjectSettingData, which
 * fills the count, the difficulty text and the tag views. The plus and minus buttons change the
 * count. Tapping the difficulty text or the tag area opens RuleCommentChoiceActivity, whose
 * returned title arrives in onActivityResult.
 */
package com.brarobex.banma.rule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.common.widget.FlowLayout;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.rule.presenter.impl.RuleSettingPresenterImpl;
import com.brarobex.banma.rule.view.RuleSettingView;

/**
 * 发题设置页面
 */
public class RuleSettingActivity extends DoreActivity<RuleSettingView, RuleSettingPresenterImpl> implements RuleSettingView {

    @BindView(R.id.iv_reduce)
    ImageView ivReduce;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_rule_choice)
    TextView tvRuleChoice;
    @BindView(R.id.fl_rule)
    FlowLayout flRule;


    private String studentId;
    private String subjectId;
    /**
     * Question count shown in tvNumber. It changes only through the stored setting and the plus
     * and minus buttons, and each change is followed by changeSettingNumber so the text keeps in
     * step.
     */
    private int number = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.send_question_setting));
        initGoBack();
        studentId = getIntent().getStringExtra("MINE_TYPE");
        subjectId = getIntent().getStringExtra("ID");
        presenter.ruleSettingData(studentId, subjectId);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_rule_setting;
    }

    @Override
    protected void createPresenter() {
        presenter = new RuleSettingPresenterImpl();
    }

    @Override
    public void onSubjectSettingData(String setting) {
        // The stored rule: number, difficulty {id, title} and tags [{id, title}].
        JSONObject rule = JSON.parseObject(setting);
        // When parsing yields null, nothing is filled in and number stays 0.
        if (rule == null) {
            return;
        }
        // getIntValue gives 0 when the key is absent, so {"tags":[]} shows a count of 0.
        number = rule.getIntValue("number");
        changeSettingNumber();
        JSONObject difficulty = rule.getJSONObject("difficulty");
        if (difficulty != null) {
            tvRuleChoice.setText(difficulty.getString("title"));
        }
        JSONArray tags = rule.getJSONArray("tags");
        // A missing tags array is skipped. Each tag becomes a plain TextView appended to flRule,
        // so stored tags and tags picked later appear side by side.
        for (int i = 0; tags != null && i < tags.size(); i++) {
            TextView tag = new TextView(activity);
            tag.setText(tags.getJSONObject(i).getString("title"));
            flRule.addView(tag);
        }
    }

    @OnClick({R.id.fl_rule, R.id.iv_reduce, R.id.iv_add, R.id.tv_rule_choice})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_rule:
                // The tag picker reads ID with getIntExtra, so subjectId is converted to an int
                // here.
                startActivityForResult(
                        new Intent(activity, RuleCommentChoiceActivity.class)
                                .putExtra("MINE_TYPE", ConstantValue.SIGN)
                                .putExtra("ID", Integer.parseInt(subjectId)),
                        ConstantValue.CHOICE_SIGN_RESULT_CODE);
                break;
            case R.id.iv_add:
                number++;
                changeSettingNumber();
                break;
            case R.id.iv_reduce:
                number--;
                changeSettingNumber();
                break;
            case R.id.tv_rule_choice:
                // No ID is sent for the difficulty picker, so it receives its default of 0.
                startActivityForResult(
                        new Intent(activity, RuleCommentChoiceActivity.class)
                                .putExtra("MINE_TYPE", ConstantValue.DIFFICULTY),
                        ConstantValue.CHOICE_DIFFICULTY_RESULT_CODE);
                break;
            default:
                break;
        }
    }

    private void changeSettingNumber() {
        tvNumber.setText(String.valueOf(number));
    }

    /**
     * The difficulty picked is shown in tvRuleChoice; each tag picked is added to flRule.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no data, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == ConstantValue.CHOICE_DIFFICULTY_RESULT_CODE) {
            tvRuleChoice.setText(data.getStringExtra("COMMON_BEAN"));
        } else if (requestCode == ConstantValue.CHOICE_SIGN_RESULT_CODE) {
            // Each pick adds a new view, so a title picked twice shows twice.
            TextView tag = new TextView(activity);
            tag.setText(data.getStringExtra("COMMON_BEAN"));
            flRule.addView(tag);
        }
    }
}
