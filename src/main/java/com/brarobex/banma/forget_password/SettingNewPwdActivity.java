/*
 * Lets the user type a new password and sends it to the presenter in one of two flows chosen by
 * the MINE_TYPE extra: changing the password with a verification code, or resetting a forgotten
 * one with phone and code. initData reads the extras and sets the title, onClick checks the input
 * and dispatches, and an eye icon toggles whether the password is masked. The layout is shared
 * with phone verification, so its labels are overwritten here.
 */
package com.brarobex.banma.forget_password;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.login.presenter.impl.ModifyOrPersonInfoPresenterImpl;
import com.brarobex.banma.login.view.ModifyOrPersonInfoView;
import com.jalsarex.rootlibs.utils.StringUtil;

public class SettingNewPwdActivity extends DoreActivity<ModifyOrPersonInfoView, ModifyOrPersonInfoPresenterImpl> implements ModifyOrPersonInfoView {
    @BindView(R.id.ed_new_phone)
    EditText edNewPhone;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.iv_vis_phone)
    ImageView ivVisiblePwd;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;
    @BindView(R.id.tv_phone_tip)
    TextView tvPhoneTip;
    /**
     * False means the next eye tap masks the password and shows the closed-eye icon.
     */
    private boolean isVisiblePwd = false;
    private String type = null;
    private String verifyCode = null;
    private String telephone = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // MINE_TYPE must be present, since a null type throws at the equals call below; any value
        // other than the two constants leaves the title unchanged.
        type = getIntent().getStringExtra("MINE_TYPE");
        verifyCode = getIntent().getStringExtra("VERIFY_CODE");
        telephone = getIntent().getStringExtra("PHONE");
        if (type.equals(ConstantValue.MINE_TYPE_NEW_PWD)) {
            setTitle(getString(R.string.pwd_new));
        } else if (type.equals(ConstantValue.MINE_TYPE_FORGET_PWD)) {
            setTitle(getString(R.string.forget_pwd));
        }
        tvPhoneTitle.setText(getString(R.string.pwd_new));
        tvPhoneTip.setText(getString(R.string.input_new_pwd));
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

    }

    @OnClick({R.id.tv_next, R.id.iv_vis_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                String newPassWord = edNewPhone.getText().toString();
                if (StringUtil.isEmpty(newPassWord)) {
                    toast("请输入新密码");
                    return;
                }
                // An unknown type passes the empty check but sends nothing, since neither branch
                // matches; the new-password flow sends only code and password, while the forgot
                // flow also sends the PHONE extra.
                if (type.equals(ConstantValue.MINE_TYPE_NEW_PWD)) {
                    presenter.modifyPassword(verifyCode, newPassWord);
                } else if (type.equals(ConstantValue.MINE_TYPE_FORGET_PWD)) {
                    presenter.forgetPassword(telephone, verifyCode, newPassWord);
                }
                break;
            case R.id.iv_vis_phone:
                setChangePwdVis();
                break;
        }
    }

    private void setChangePwdVis() {
        // Trace: the first tap, with the flag false, applies the mask and ic_invisible and flips
        // the flag to true; the second tap shows plain text with ic_visible.
        if (isVisiblePwd) {
            ivVisiblePwd.setImageResource(R.drawable.ic_visible);
            edNewPhone.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
        } else {
            ivVisiblePwd.setImageResource(R.drawable.ic_invisible);
            edNewPhone.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
        }
        isVisiblePwd = !isVisiblePwd;
        // Puts the cursor at the end of the trimmed text; with trailing spaces, as in 'ab  ', it
        // lands at 2, before them.
        edNewPhone.setSelection(edNewPhone.getText().toString().trim().length());
    }
}
