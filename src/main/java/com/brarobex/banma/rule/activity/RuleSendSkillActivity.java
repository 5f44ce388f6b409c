/*
 * Shows the activity_rule_send_skill layout and adds no behaviour of its own beyond what
 * DoreActivity does in onCreate.
 */
package com.brarobex.banma.rule.activity;

import android.os.Bundle;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;

/**
 * 发请技能页面
 */
public class RuleSendSkillActivity extends DoreActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_rule_send_skill;
    }
}
