/*
 * Sets a password for the logged-in user: the shared phone-verify layout is relabeled, the trimmed
 * input is checked for emptiness, and the presenter receives the user's phone and the password.
 * The verifyCode callback shows a success toast and closes the screen.
 */
package com.brarobex.banma.forget_password;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.login.presenter.impl.ModifyOrPersonInfoPresenterImpl;
import com.brarobex.banma.login.view.ModifyOrPersonInfoView;
import com.jalsarex.rootlibs.utils.StringUtil;

public class SettingPwdActivity extends DoreActivity<ModifyOrPersonInfoView, ModifyOrPersonInfoPresenterImpl> implements ModifyOrPersonInfoView {
    @BindView(R.id.tv_phone_tip)
    TextView tvPhoneTip;
    @BindView(R.id.ed_new_phone)
    EditText edNewPhone;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        setTitle("设置密码");
        tvPhoneTitle.setText(getString(R.string.pwd_hint));
        tvPhoneTip.setText(getString(R.string.input_pwd));
        tvNext.setText(getString(R.string.be_sure));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_phone_verify;
    }

    @Override
    protected void createPresenter() {
        presenter = new ModifyOrPersonInfoPresenterImpl();
    }

    @Override
    public void verifyCode(String response) {
        toast("设置成功");
        baseFinish();
    }

    @OnClick({R.id.tv_next})
    public void onClick() {
        // Trimming first means all-space input counts as empty, e.g. '   ' becomes '' and is
        // rejected.
        String newPhone = edNewPhone.getText().toString().trim();
        if (StringUtil.isEmpty(newPhone)) {
            toast("请输入密码");
            return;
        }
        // BrarobexUtils.USER_INFO_BEAN must be non-null here, or getTelephone throws.
        presenter.settingPassword(BrarobexUtils.USER_INFO_BEAN.getTelephone(), newPhone);
    }
}
