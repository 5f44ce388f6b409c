/*
 * Shows the signed-in user's bound phone number and offers two buttons. Both buttons open
 * ReplaceBindActivity, and that screen can tell them apart only by the MINE_TYPE extra each one
 * sends.
 */
package com.brarobex.banma.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.config.ConstantValue;

public class ModifyBindActivity extends DoreActivity {

    @BindView(R.id.tv_md_phone)
    TextView tvMdPhone;
    @BindView(R.id.tv_rp_btn)
    TextView tvRpBtn;
    @BindView(R.id.tv_rs_btn)
    TextView tvRsBtn;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_modify_bind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.account_and_bind_setting));
        initGoBack();
        // BrarobexUtils.USER_INFO_BEAN is dereferenced directly, so it must be set before this
        // screen opens.
        tvMdPhone.setText(BrarobexUtils.USER_INFO_BEAN.getTelephone());
    }

    @OnClick({R.id.tv_rp_btn, R.id.tv_rs_btn})
    public void onClick(View v) {
        // Both cases start the same screen. tv_rp_btn passes MINE_TYPE_REPLACE_VALUE and tv_rs_btn
        // passes MINE_TYPE_NEW_PWD. A click on any other id is ignored.
        switch (v.getId()) {
            case R.id.tv_rp_btn:
                startActivity(new Intent(activity, ReplaceBindActivity.class).putExtra("MINE_TYPE", ConstantValue.MINE_TYPE_REPLACE_VALUE));
                break;
            case R.id.tv_rs_btn:
                startActivity(new Intent(activity, ReplaceBindActivity.class).putExtra("MINE_TYPE", ConstantValue.MINE_TYPE_NEW_PWD));
                break;
        }
    }
}
