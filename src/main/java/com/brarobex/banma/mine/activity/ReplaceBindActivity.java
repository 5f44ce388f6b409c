/*
 * Shows the step before phone verification, either for replacing the phone binding or for setting
 * a new password, chosen by the MINE_TYPE extra. onCreate reads that extra, sets the matching
 * title and shows the stored telephone in a partly colored tip. The verify button then opens
 * VerificationActivity with the same type, the phone, and a bind type that follows from that type.
 */
package com.brarobex.banma.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.utils.SpannableUtil;

public class ReplaceBindActivity extends DoreActivity {

    @BindView(R.id.tv_rp_bind_tip)
    TextView tvRpBindTip;
    @BindView(R.id.tv_rp_bind_verify)
    TextView tvRpBindVerify;

    /**
     * Kept from the intent so onClick routes the same way onCreate chose the title; a value
     * matching neither constant sets no title here.
     */
    String value;


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_replace_bind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        value = getIntent().getStringExtra("MINE_TYPE");
        if (TextUtils.equals(value, ConstantValue.MINE_TYPE_REPLACE_VALUE)) {
            setTitle(getString(R.string.replace_bind));
        } else if (TextUtils.equals(value, ConstantValue.MINE_TYPE_NEW_PWD)){
            setTitle(getString(R.string.reset_pwd));

        }
        String str = getString(R.string.rb_bind_tip, BrarobexUtils.USER_INFO_BEAN.getTelephone());
        // The colored range is counted back from the end of the formatted tip, so for a
        // 30-character tip it covers 18 to 29.
        SpannableString spannableString = SpannableUtil.getForeGroundColorSpan(str, str.length() - 12, str.length() - 1, getResources().getColor(R.color.check_net));
        tvRpBindTip.setText(spannableString);

        initGoBack();

    }

    @OnClick({R.id.tv_rp_bind_verify})
    public void onClick() {
        // UNBIND goes with the replace flow and SETPW with the new-password flow;
        // VerificationActivity passes account_bind_type on when it asks for a code.
        if (value.equals(ConstantValue.MINE_TYPE_REPLACE_VALUE)) {
            startActivity(new Intent(activity, VerificationActivity.class).putExtra("MINE_TYPE", value).putExtra("PHONE", BrarobexUtils.USER_INFO_BEAN.getTelephone()).putExtra("account_bind_type", ConstantValue.UNBIND));
        } else if(value.equals(ConstantValue.MINE_TYPE_NEW_PWD)){
            startActivity(new Intent(activity, VerificationActivity.class).putExtra("MINE_TYPE", value).putExtra("PHONE", BrarobexUtils.USER_INFO_BEAN.getTelephone()).putExtra("account_bind_type", ConstantValue.SETPW));

        }
    }
}
