/*
 * Collects a phone number for one of several flows, chosen by the MINE_TYPE extra, and forwards it
 * to the next verification screen. initData reads that type once, then sets the title or tip texts
 * for it. onClick validates the number and picks the next activity and its extras by the same
 * type. The caller must supply MINE_TYPE, because type is dereferenced directly in both methods.
 * The LoginView callbacks have empty bodies, so presenter results cause no change on this screen.
 */
package com.brarobex.banma.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.login.presenter.impl.LoginPresenterImpl;
import com.brarobex.banma.login.view.LoginView;
import com.brarobex.banma.utils.MobileCheckUtil;
import com.jalsarex.rootlibs.utils.StringUtil;

public class PhoneVerifyActivity extends DoreActivity<LoginView, LoginPresenterImpl> implements LoginView {
    @BindView(R.id.ed_new_phone)
    EditText edNewPhone;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.iv_vis_phone)
    ImageView ivVisPhone;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;
    @BindView(R.id.tv_phone_tip)
    TextView tvPhoneTip;
    /**
     * Holds the trimmed phone number typed by the user, refreshed on each tap of Next.
     */
    private String newPwd = null;
    private String type = null;
    /**
     * Received from the previous screen and passed on unchanged in the forget-password and rebind
     * flows. The WX binding flow does not forward it.
     */
    private String verifyCode = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        initData();
    }

    private void initData() {
        type = getIntent().getStringExtra("MINE_TYPE");
        // The replace-value and verification-code types change only the window title. The WX
        // binding and forget-password types change the on-screen title or tip instead, and any
        // other type keeps the layout's defaults.
        if (type.equals(ConstantValue.MINE_TYPE_REPLACE_VALUE)) {
            setTitle(getString(R.string.phone_verify));
        } else if (type.equals(ConstantValue.MINE_TYPE_VERIFICATION_CODE)) {
            setTitle(getString(R.string.user_verification_get));
        } else if (type.equals(ConstantValue.WX_LOGIN_BANDING_PHONE_PWD)) {
            tvPhoneTitle.setText(getString(R.string.bind_phone));
            tvPhoneTip.setText(getString(R.string.please_input_phone));
        } else if (type.equals(ConstantValue.MINE_TYPE_FORGET_PWD)) {
            tvPhoneTip.setText(getString(R.string.please_phone_number));
        }
        // INVISIBLE rather than GONE, so the icon still takes its space and the layout does not
        // shift.
        ivVisPhone.setVisibility(View.INVISIBLE);
        verifyCode = getIntent().getStringExtra("VERIFY_CODE");
    }

    @Override
    protected void createPresenter() {
        presenter = new LoginPresenterImpl();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_phone_verify;
    }

    @OnClick(R.id.tv_next)
    public void onClick() {
        newPwd = edNewPhone.getText().toString().trim();
        // The empty check comes first so an empty field gets its own message rather than the
        // format error.
        if (StringUtil.isEmpty(newPwd)) {
            toast("手机号码不能为空！");
            return;
        }
        if (!MobileCheckUtil.isChinaPhoneLegal(newPwd)) {
            toast("请输入正确手机号");
            return;
        }
        // A type matching none of the three branches, for example the replace-value type if it
        // differs from all three, makes Next do nothing after the number passes validation.
        if (type.equals(ConstantValue.MINE_TYPE_FORGET_PWD)) {
            Intent intent = new Intent(activity, VerificationActivity.class)
                    .putExtra("MINE_TYPE", type)
                    .putExtra("PHONE", newPwd)
                    .putExtra("VERIFY_CODE", verifyCode)
                    .putExtra("account_bind_type", ConstantValue.FORGETPW);
            startActivity(intent);
        } else if (type.equals(ConstantValue.MINE_TYPE_VERIFICATION_CODE)) {
            Intent intent = new Intent(activity, BindingInputVerifyActivity.class)
                    .putExtra("MINE_TYPE", type)
                    .putExtra("PHONE", newPwd)
                    .putExtra("VERIFY_CODE", verifyCode)
                    .putExtra("account_bind_type", ConstantValue.REBIND);
            startActivity(intent);
        } else if (type.equals(ConstantValue.WX_LOGIN_BANDING_PHONE_PWD)) {
            // Only this flow finishes the screen before starting the next one, so Back there skips
            // this page. The other flows leave it on the stack.
            baseFinish();
            Intent intent = new Intent(activity, VerificationActivity.class)
                    .putExtra("MINE_TYPE", type)
                    .putExtra("PHONE", newPwd)
                    .putExtra("account_bind_type", ConstantValue.WX_LOGIN);
            startActivity(intent);
        }
    }

    /**
     * These three callbacks have empty bodies, so results the presenter reports to them are
     * ignored here.
     */
    @Override
    public void wxRegister() {

    }

    @Override
    public void verifyCode(String time) {

    }

    @Override
    public void verifyCheckSuf() {

    }
}
