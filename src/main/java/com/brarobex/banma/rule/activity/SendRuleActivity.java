/*
 * Edits the automatic question-sending rule for the ID passed as the "ID" extra. The rule has an
 * on/off switch, a sending period chosen from a list, and a sending time whose form depends on the
 * period. Three SingleChoiceUtil dialogs write into the shared fields rangeId and dataTime, and
 * the switch writes switchType. The title-bar "提交" button passes these three values plus the ID to
 * the presenter. initData builds the label lists and dialogs before it asks for the saved rule,
 * which onSubjectSettingData copies back into the same fields; period 0 pairs with a free time
 * dialog, and every other period pairs with an index into dateTimeList.
 */
package com.brarobex.banma.rule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.common.widget.FlowLayout;
import com.brarobex.banma.rule.bean.SetAutoBean;
import com.brarobex.banma.rule.presenter.impl.RuleSettingPresenterImpl;
import com.brarobex.banma.rule.view.RuleSettingView;
import com.brarobex.banma.utils.ListDataUtil;
import com.brarobex.banma.utils.SingleChoiceUtil;
import com.jalsarex.rootlibs.utils.JSONUtil;
import com.jalsarex.rootlibs.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 发题规则
 */
public class SendRuleActivity extends DoreActivity<RuleSettingView, RuleSettingPresenterImpl> implements RuleSettingView {

    @BindView(R.id.ll_question_number)
    LinearLayout llQuestionNumber;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.ll_switch)
    LinearLayout llSwitch;
    @BindView(R.id.tv_choice_difficult)
    TextView tvChoiceDifficult;
    @BindView(R.id.tv_rule_choice)
    TextView tvRuleChoice;
    @BindView(R.id.ll_difficult)
    LinearLayout llDifficult;
    @BindView(R.id.tv_choice_sign)
    TextView tvChoiceSign;
    @BindView(R.id.fl_rule)
    FlowLayout flRule;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.ll_sign)
    LinearLayout llSign;

    private boolean isSwitch;
    /**
     * Sent as the switch value on submit: 1 while the switch is on, 0 while it is off, or the raw
     * saved value after loading.
     */
    private int switchType = 0;
    /**
     * Period labels; a confirmed or saved period is an index into this list, so it must lie within
     * the list's size.
     */
    List<String> stringList = new ArrayList<>();
    /**
     * Time labels for every period other than 0, indexed by the number held in dataTime.
     */
    List<String> dateTimeList = new ArrayList<>();
    SingleChoiceUtil singleChoiceUtilRange;
    SingleChoiceUtil singleChoiceUtilTime;
    SingleChoiceUtil singleChoiceUtilWeek;
    private String studentId = null;
    /**
     * Stay -1 and null until the saved settings arrive or the user confirms a choice.
     */
    private int rangeId = -1;
    private String dataTime = null;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_rule_setting;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        setTitle(getString(R.string.question_rule));
        // Read before initData, which uses it both for the saved-rule request and for the extra
        // passed to the classify screen.
        studentId = getIntent().getStringExtra("ID");
        initData();
        // Before any load or choice, the button sends rangeId as "-1" and dataTime as null.
        enableRightButton("提交", v -> presenter.isAutoSendCommit(studentId,String.valueOf(switchType), String.valueOf(rangeId),dataTime), true, 1);
    }

    private void initData() {
        llQuestionNumber.setVisibility(View.GONE);
        llSwitch.setVisibility(View.VISIBLE);
        flRule.setVisibility(View.GONE);
        tvRule.setVisibility(View.VISIBLE);
        tvChoiceDifficult.setText("发题周期");
        tvRuleChoice.setHint("请选择");
        tvChoiceSign.setText("发题时间");
        tvRule.setHint("请选择");
        stringList = ListDataUtil.getWeekData(activity);
        dateTimeList = ListDataUtil.getDateTimeData(activity);
        singleChoiceUtilRange = new SingleChoiceUtil();
        singleChoiceUtilTime = new SingleChoiceUtil();
        singleChoiceUtilWeek = new SingleChoiceUtil();
        singleChoiceUtilRange.setOnConfirmListener((view, o) -> {
            // A new period invalidates the old time, whose form depends on the period, so the time
            // label and value are cleared. For example, choosing the second label gives rangeId 1
            // and shows stringList.get(1).
            tvRule.setText("");
            dataTime = null;
            rangeId = Integer.valueOf(o.toString());
            String s = stringList.get(rangeId);
            tvRuleChoice.setText(s);
        });

        singleChoiceUtilTime.setOnConfirmListener((view, o) -> {
            // For period 0, the dialog's value is stored and shown as it is.
            dataTime = o.toString();
            tvRule.setText(dataTime);
        });


        singleChoiceUtilWeek.setOnConfirmListener((view, o) -> {
            // Here the value is a list index kept as text; "3" shows dateTimeList.get(3) and is
            // submitted as "3".
            dataTime = o.toString();
            int i = Integer.valueOf(dataTime);
            tvRule.setText(dateTimeList.get(i));
        });

        findViewById(R.id.tv_send_classify).setOnClickListener(v -> startActivity(
                new Intent(activity, RuleSendClassifyActivity.class).putExtra("MINE_TYPE", studentId)));
        // Runs last, so the lists that onSubjectSettingData indexes are already filled when the
        // reply is handled.
        presenter.isAutoSendSubject(studentId);

    }

    @Override
    protected void createPresenter() {
        presenter = new RuleSettingPresenterImpl();

    }


    @OnClick({R.id.iv_switch, R.id.ll_difficult, R.id.ll_sign})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_switch:
                isSwitch = !isSwitch;
                selectSwitch();
                break;
            case R.id.ll_difficult:
                singleChoiceUtilRange.selectSingleChoice(activity, stringList, "发题周期").show();
                break;
            case R.id.ll_sign:
                // Only period 0 opens the time dialog; any other value, including -1 before a
                // period is chosen, opens the list.
                if (rangeId == 0) {
                    singleChoiceUtilTime.selectDialogTime(activity, "发题时间").show();
                } else {
                    singleChoiceUtilWeek.selectSingleChoice(activity, dateTimeList, "发题时间").show();
                }
                break;
        }

    }

    /**
     * Keeps switchType and the icon in step with isSwitch; it also runs after loading, so the icon
     * shows the saved state.
     */
    private void selectSwitch() {
        if (isSwitch) {
            switchType = 1;
            ivSwitch.setImageResource(R.mipmap.switch_on);
        } else {
            switchType = 0;
            ivSwitch.setImageResource(R.mipmap.switch_off);
        }
        toast("" + switchType);
    }

    @Override
    public void onSubjectSettingData(String bean) {
        SetAutoBean setAutoBean = JSONUtil.jsonToObject(bean, SetAutoBean.class);
        if (setAutoBean != null) {
            tvRuleChoice.setText("" + setAutoBean.getDuration());
            tvRule.setText("" + setAutoBean.getDay_or_time());
            isSwitch = setAutoBean.getIs_auto() == 1 ? true : false;
            selectSwitch();
            // Overrides the 0 or 1 set by selectSwitch with the saved number, so an unchanged
            // submit resends that number exactly.
            switchType = setAutoBean.getIs_auto();
            // Replaces the raw number set above with its label; for example, duration 2 shows
            // stringList.get(2).
            tvRuleChoice.setText(stringList.get(setAutoBean.getDuration()));
            // For duration 0 the saved value is the daily "HH:mm" time, not a weekday index.
            if (setAutoBean.getDuration() != 0) {
                tvRule.setText(dateTimeList.get(setAutoBean.getDay_or_time()));
            } else {
                tvRule.setText(StringUtil.getNotNullStr(setAutoBean.getTime()));
            }
            // A submit without new picks sends the saved rule again.
            rangeId = setAutoBean.getDuration();
            dataTime = rangeId == 0 ? setAutoBean.getTime() : String.valueOf(setAutoBean.getDay_or_time());
        }

    }
}
