/*
 * Static screen that shows the scoring-tips layout with a title and a back action; nothing is
 * loaded here.
 */
package com.brarobex.banma.online_class.activity;

import android.os.Bundle;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;

public class ScoringTipActivity extends DoreActivity {


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_scoring_tip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.scoring_tip));
        initGoBack();
    }
}
