/*
 * Screen for entering a code sent to a phone number and then binding that number. On creation it
 * reads the phone, type, bind type and an earlier code from the intent, and asks the presenter to
 * send a code. When the presenter calls verifyCode, a one-second countdown starts and keeps the
 * resend button disabled. Finishing the code input submits the phone, the earlier code and the
 * typed text through bindingNewPhoneNumber. mLeftFrozenTime is the shared countdown state read and
 * written by the Handler, resetTimer, startTimer and freshSenValidCodeBtn.
 */
package com.brarobex.banma.mine.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.login.UserConfig;
import com.brarobex.banma.login.presenter.impl.ModifyOrPersonInfoPresenterImpl;
import com.brarobex.banma.login.view.ModifyOrPersonInfoView;
import com.brarobex.banma.wiget.CodeEditText;

/**
 * 绑定新手机号 输入验证码
 */
public class BindingInputVerifyActivity extends DoreActivity<ModifyOrPersonInfoView, ModifyOrPersonInfoPresenterImpl>implements ModifyOrPersonInfoView {
    @BindView(R.id.ce_input)
    CodeEditText codeEditText;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.tv_verification_tip)
    TextView tvVerificationTip;

    private String mType=null;
    /**
     * Seconds left before another code may be requested; at 0 or below the button is enabled and
     * no tick is scheduled.
     */
    private int mLeftFrozenTime = UserConfig.DEFAULT_VALIDATE_CODE_PERIOD;
    private String accountBindType=null;
    private String phone=null;
    private String verifyCode=null;


    /**
     * Each tick removes one second, redraws the button and schedules the next tick. With a period
     * of 3 the button shows 3, then 2 and 1, and at 0 it is re-enabled and startTimer sends
     * nothing more.
     */
    private Handler timerHandler = new Handler(message -> {
        mLeftFrozenTime--;
        freshSenValidCodeBtn();
        startTimer();
        return true;
    });

    /**
     * 验证码倒计时
     */
    private void resetTimer() {
        // Any pending tick is dropped so only one chain runs, and the button is redrawn at once.
        timerHandler.removeMessages(ConstantValue.TIMER_RESULT_CODE);
        mLeftFrozenTime = UserConfig.DEFAULT_VALIDATE_CODE_PERIOD;
        freshSenValidCodeBtn();
        startTimer();
    }


    /**
     * 验证码倒计时
     */
    private void startTimer() {
        // Schedules only while time remains, so the tick that brings the count to 0 ends the
        // chain.
        if (mLeftFrozenTime > 0) {
            timerHandler.sendEmptyMessageDelayed(ConstantValue.TIMER_RESULT_CODE, 1000);
        }
    }

    /**
     * 验证码倒计时 fresh view
     */
    private void freshSenValidCodeBtn() {
        // While counting, the button shows the remaining seconds and is disabled so it cannot
        // request a code; at 0 it shows the get-code text again and is enabled.
        if (mLeftFrozenTime > 0) {
            tvVerificationCode.setBackground(getResources().getDrawable(R.drawable.login_verifi_ivs_shape));
            tvVerificationCode.setText(getResources().getString(R.string.user_reg_validcode_sending, mLeftFrozenTime));
            tvVerificationCode.setTextColor(getResources().getColor(R.color.gray_border_dd));
            tvVerificationCode.setEnabled(false);
        } else {
            tvVerificationCode.setBackground(getResources().getDrawable(R.drawable.login_verifi_vis_shape));
            tvVerificationCode.setText(getResources().getString(R.string.user_verification_get));
            tvVerificationCode.setTextColor(getResources().getColor(R.color.black_26));
            tvVerificationCode.setEnabled(true);
        }
    }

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

    /**
     * 初始化参数
     */
    private void initData() {
        //初始化获取传递的参数
        mType=getIntent().getStringExtra("MINE_TYPE");
        verifyCode=getIntent().getStringExtra("VERIFY_CODE");
        accountBindType=getIntent().getStringExtra("account_bind_type");
        phone=getIntent().getStringExtra("PHONE");
        // Only this type changes the title; other types keep the default one.
        if (TextUtils.equals(mType, ConstantValue.MINE_TYPE_VERIFICATION_CODE)){
            setTitle(getString(R.string.user_verification_get));
        }


        // Fires when the code field reports its input complete; phone and verifyCode are sent as
        // read from the intent and are null if those extras were absent.
        codeEditText.setOnTextFinishListener((str, position) ->{
            ((ModifyOrPersonInfoPresenterImpl)presenter).bindingNewPhoneNumber(phone,verifyCode,str.toString());
        });
        tvVerificationTip.setText(getString(R.string.verification_tip,phone));
        initNetData();
    }

    /**
     * 发送验证码
     */
    private void initNetData() {
        // Only requests the code; the countdown starts when the presenter answers through
        // verifyCode, not here.
        presenter.sendVerifyCode(phone,accountBindType);
    }

    @Override
    protected void createPresenter() {
        presenter = new ModifyOrPersonInfoPresenterImpl();
    }

    @Override
    public void verifyCode(String verifyCodeData) {
        resetTimer();
    }

    @OnClick(R.id.tv_verification_code)
    public void onClick() {
        initNetData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any queued tick so the Handler cannot redraw the button after the activity is
        // destroyed.
        timerHandler.removeMessages(ConstantValue.TIMER_RESULT_CODE);
    }
}
