/*
 * Asks the server for a verification code for the phone from the intent, counts down on the resend
 * button, and acts on the code once the user has typed all of it. onCreate reads the type, bind
 * type and phone extras, wires the code field, and sends the first request through the presenter
 * made in createPresenter. The presenter answers through the LoginView callbacks: verifyCode
 * restarts the countdown and verifyCheckSuf moves on to the new-password screen. The countdown
 * shares mLeftFrozenTime and timerHandler, with one delayed message per second, and onDestroy
 * removes any pending message.
 */
package com.brarobex.banma.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.login.UserConfig;
import com.brarobex.banma.forget_password.SettingNewPwdActivity;
import com.brarobex.banma.login.presenter.impl.LoginPresenterImpl;
import com.brarobex.banma.login.view.LoginView;
import com.brarobex.banma.utils.SpannableUtil;
import com.brarobex.banma.wiget.CodeEditText;

import java.util.HashMap;
import java.util.Map;

public class VerificationActivity extends DoreActivity<LoginView, LoginPresenterImpl> implements LoginView {

    @BindView(R.id.ce_input)
    CodeEditText codeEditText;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.tv_verification_tip)
    TextView tvVerificationTip;

    private String mType = null;
    /**
     * Seconds left before resending is allowed; the button reflects it only after resetTimer, so
     * until the first send succeeds it keeps its layout look.
     */
    private int mLeftFrozenTime = UserConfig.DEFAULT_VALIDATE_CODE_PERIOD;
    private String accountBindType = null;
    private String phone = null;
    private String verifyCode = null;
    private String unionId = null;


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_verification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        initData();
    }

    private void initData() {
        mType = getIntent().getStringExtra("MINE_TYPE");
        accountBindType = getIntent().getStringExtra("account_bind_type");
        phone = getIntent().getStringExtra("PHONE");
        if (TextUtils.equals(mType, ConstantValue.MINE_TYPE_REPLACE_VALUE)) {
            setTitle(getString(R.string.phone_verify));
        } else if (TextUtils.equals(mType, ConstantValue.MINE_TYPE_FORGET_PWD)) {
            setTitle(getString(R.string.user_verification_get));
        }
        // Fires when the code field reports the code complete. Replace and new-password flows pass
        // the code to the next screen, forget-password checks it with the server first, and WeChat
        // binding logs in with phone, unionid and code.
        codeEditText.setOnTextFinishListener((text, end) -> {
            verifyCode = text.toString();
            if (TextUtils.equals(mType, ConstantValue.MINE_TYPE_REPLACE_VALUE)) {
                //更换手机号 下一步
                startActivity(new Intent(activity, PhoneVerifyActivity.class).putExtra("MINE_TYPE", ConstantValue.MINE_TYPE_VERIFICATION_CODE).putExtra("VERIFY_CODE", verifyCode));
            } else if (TextUtils.equals(mType, ConstantValue.MINE_TYPE_NEW_PWD)) {
                //修改密码 下一步
                startActivity(new Intent(activity, SettingNewPwdActivity.class).putExtra("MINE_TYPE", ConstantValue.MINE_TYPE_NEW_PWD).putExtra("VERIFY_CODE", (CharSequence) text));
            } else if (TextUtils.equals(mType, ConstantValue.MINE_TYPE_FORGET_PWD)) {
                // The result comes back through verifyCheckSuf, which opens the new-password
                // screen with the phone and the code stored above.
                presenter.checkVerifyCode(phone, accountBindType, verifyCode);
            } else if (TextUtils.equals(mType, ConstantValue.WX_LOGIN_BANDING_PHONE_PWD)) {
                Map<String, String> map = new HashMap<>();
                map.put("tel", phone);
                map.put("unionid", BrarobexUtils.USER_INFO_BEAN.getWechat().getUnionid());
                map.put("vcode", verifyCode);
                presenter.loginWeChart(true, map, 2);
            }
        });

        String msg = getString(R.string.verification_tip, phone);
        // Characters 6 to 17 of the formatted tip are colored, a fixed range that does not follow
        // the phone's length.
        SpannableString spannableString = SpannableUtil.getForeGroundColorSpan(msg, 6, 17, getResources().getColor(R.color.check_net));
        tvVerificationTip.setText(spannableString);
        initNetData();
    }

    private void initNetData() {
        presenter.sendVerifyCode(phone, accountBindType);
    }

    /**
     * 重置倒计时
     */
    private void resetTimer() {
        // Any pending tick is dropped so only one chain runs, and the button is redrawn at once.
        timerHandler.removeMessages(ConstantValue.TIMER_RESULT_CODE);
        mLeftFrozenTime = UserConfig.DEFAULT_VALIDATE_CODE_PERIOD;
        freshSenValidCodeBtn();
        startTimer();
    }

    private void startTimer() {
        // Stops the chain at zero, so with a period of 3 the button reads 3, 2, 1 a second apart
        // and is enabled on the third tick.
        if (mLeftFrozenTime > 0) {
            timerHandler.sendEmptyMessageDelayed(ConstantValue.TIMER_RESULT_CODE, 1000);
        }
    }

    //倒计时
    private Handler timerHandler = new Handler((msg) -> {
        // Each tick lowers the count, redraws the button and schedules the next tick; returning
        // true marks the message handled.
        mLeftFrozenTime--;
        freshSenValidCodeBtn();
        startTimer();
        return true;
    });

    /**
     * 获取验证码按钮
     */
    private void freshSenValidCodeBtn() {
        if (mLeftFrozenTime > 0) {
            tvVerificationCode.setBackground(getResources().getDrawable(R.drawable.login_verifi_ivs_shape));
            tvVerificationCode.setText(getResources().getString(R.string.user_reg_validcode_sending, mLeftFrozenTime));
            tvVerificationCode.setTextColor(getResources().getColor(R.color.gray_border_dd));
            // A disabled button cannot request another code until the count runs out.
            tvVerificationCode.setEnabled(false);
        } else {
            tvVerificationCode.setBackground(getResources().getDrawable(R.drawable.login_verifi_vis_shape));
            tvVerificationCode.setText(getResources().getString(R.string.user_verification_get));
            tvVerificationCode.setTextColor(getResources().getColor(R.color.black_26));
            tvVerificationCode.setEnabled(true);
        }
    }

    @OnClick({R.id.tv_verification_code})
    public void onClick() {
        // Resends with the same phone and bind type; the countdown restarts only when the
        // presenter reports success through verifyCode.
        initNetData();
    }

    @Override
    protected void createPresenter() {
        presenter = new LoginPresenterImpl();
    }

    @Override
    public void verifyCheckSuf() {
        startActivity(new Intent(activity, SettingNewPwdActivity.class).putExtra("MINE_TYPE", ConstantValue.MINE_TYPE_FORGET_PWD).putExtra("PHONE", phone).putExtra("VERIFY_CODE", verifyCode));
    }

    @Override
    public void verifyCode(String verifyCode) {
        toastImage("发送成功");
        resetTimer();
    }

    @Override
    public void wxRegister() {

    }

    @Override
    protected void onDestroy() {
        // Dropping pending ticks keeps the handler from redrawing the button after the activity is
        // gone.
        timerHandler.removeMessages(ConstantValue.TIMER_RESULT_CODE);
        super.onDestroy();
    }
}
