/*
 * Shows a question-detail screen from its layout with a fixed title and a back action, and loads
 * no data of its own.
 */
package com.brarobex.banma.mine.activity;

import android.os.Bundle;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;

public class QuestionDetailActivity extends DoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("问题详情");
        initGoBack();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_question_detail;
    }
}
