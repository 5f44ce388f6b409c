/*
 * Runs one screen that offers three ways into an account: password login, SMS-code login or
 * registration, and WeChat authorisation. The views are injected by the binding class, and each
 * tap arrives at onClick, which checks the input and hands the work to LoginPresenterImpl. Results
 * come back through the LoginView callbacks such as verifyCode and wxRegister. Three boolean flags
 * hold the mode, and each toggle method draws the layout from a flag's old value and then flips
 * it. A Handler-driven countdown locks the code button after a code is sent, and an EventBus
 * subscription carries the WeChat code back into the presenter.
 */
package com.brarobex.banma.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarobex.banma.Global;
import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.crypto.MD5;
import com.brarobex.banma.crypto.RSA;
import com.brarobex.banma.login.presenter.impl.LoginPresenterImpl;
import com.brarobex.banma.login.view.LoginView;
import com.brarobex.banma.mine.activity.PhoneVerifyActivity;
import com.brarobex.banma.mine.event.WXLoginEvent;
import com.brarobex.banma.utils.MobileCheckUtil;
import com.brarobex.banma.webview.PrivacyWebViewActivity;
import com.brarobex.banma.wiget.NoLineColorSpan;
import com.luck.picture.lib.tools.SPUtils;
import com.jalsarex.rootlibs.utils.StringUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends DoreActivity<LoginView, LoginPresenterImpl> implements LoginView {
    @BindView(R.id.ed_username)
    EditText edUsername;
    @BindView(R.id.ed_pwd)
    EditText edPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_login_register)
    TextView tvRegister;
    @BindView(R.id.forget_pwd)
    TextView forgetPwd;
    @BindView(R.id.tv_verification_code_login)
    TextView tvVerificationCodeLogin;
    @BindView(R.id.iv_wx_login)
    ImageView ivWxLogin;
    @BindView(R.id.cv_box)
    ImageView cvBox;
    @BindView(R.id.btn_verification_code)
    TextView btnVerificationCode;
    @BindView(R.id.pwd_name)
    TextView pwdName;
    @BindView(R.id.iv_visible_pwd)
    ImageView ivVisiblePwd;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.ed_verify_code)
    TextView edVerifyCode;
    @BindView(R.id.ll_login_container)
    LinearLayout llLoginContainer;
    private String privacyStr = null;
    /**
     * Seconds left before another code may be requested; the request button stays disabled while
     * this is above zero.
     */
    private int mLeftFrozenTime = UserConfig.DEFAULT_VALIDATE_CODE_PERIOD;
    /**
     * True while the password field is replaced by the SMS-code field in login mode.
     */
    private boolean isVerification = false;
    private boolean isVisiblePwd = false;
    /**
     * True means the agreement box is not ticked, which blocks both login and WeChat; initData
     * flips it once, so the screen opens with it false.
     */
    private boolean isPrivacy = true;
    /**
     * True while the screen is in register mode; initData flips it once from false, so the screen
     * opens in register mode.
     */
    private boolean isRegister = false;
    private String telephone = null;
    private String password = null;
    private String code = null;

    /**
     * Each tick takes one second off, redraws the button and asks for the next tick; startTimer
     * stops the chain at zero, so starting from N runs N ticks and the last one re-enables the
     * button.
     */
    private Handler timerHandler = new Handler(message -> {
        mLeftFrozenTime--;
        freshSenValidCodeBtn();
        startTimer();
        return true;
    });

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_login;
    }

    private void resetTimer() {
        // Any pending tick is dropped so only one chain runs, and the button is redrawn at once.
        timerHandler.removeMessages(ConstantValue.TIMER_RESULT_CODE);
        // Restarting from the full period also covers a request made while an earlier countdown
        // was still running.
        mLeftFrozenTime = UserConfig.DEFAULT_VALIDATE_CODE_PERIOD;
        freshSenValidCodeBtn();
        startTimer();
    }

    /**
     * Schedules a single tick one second out, and schedules nothing once the count has reached
     * zero, which is what ends the chain.
     */
    private void startTimer() {
        if (mLeftFrozenTime > 0) {
            timerHandler.sendEmptyMessageDelayed(ConstantValue.TIMER_RESULT_CODE, 1000);
        }
    }

    /**
     * Draws the button from the count: above zero it is greyed, shows the seconds left and is
     * disabled; at zero it returns to the enabled request state.
     */
    private void freshSenValidCodeBtn() {
        if (mLeftFrozenTime > 0) {
            btnVerificationCode.setBackground(getResources().getDrawable(R.drawable.login_verifi_ivs_shape));
            btnVerificationCode.setText(getResources().getString(R.string.user_reg_validcode_sending, mLeftFrozenTime));
            btnVerificationCode.setTextColor(getResources().getColor(R.color.gray_border_dd));
            btnVerificationCode.setEnabled(false);
        } else {
            btnVerificationCode.setBackground(getResources().getDrawable(R.drawable.login_verifi_vis_shape));
            btnVerificationCode.setText(getResources().getString(R.string.user_verification_get));
            btnVerificationCode.setTextColor(getResources().getColor(R.color.black_26));
            btnVerificationCode.setEnabled(true);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData registers with EventBus, builds the agreement text and applies the starting
        // register mode and the ticked box.
        initData();
        hideSoftKeyboard();
    }

    @Override
    protected void createPresenter() {
        presenter = new LoginPresenterImpl();
    }

    private void initData() {
        // The matching unregister is in onDestroy; without it the bus would keep delivering
        // WXLoginEvent to a dead activity.
        EventBus.getDefault().register(this);
        privacyStr = getString(R.string.privacy_agreement);
        SpannableString spannableString = new SpannableString(privacyStr);
        // The offsets 7 to 13 and 14 to the end are fixed character positions in the
        // privacy_agreement string, so any change to that text shifts the two tappable parts; the
        // character at 13 stays plain.
        spannableString.setSpan(new NoLineColorSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(activity, PrivacyWebViewActivity.class).putExtra("MINE_TYPE", ConstantValue.USER_AREEMENT));

            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new NoLineColorSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(activity, PrivacyWebViewActivity.class).putExtra("MINE_TYPE", ConstantValue.PRIVACY_POLICY));
            }
        }, 14, privacyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The colour spans cover exactly the same ranges as the click spans above.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black_26)), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black_26)), 14, privacyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps on to the clickable spans.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacy.setText(spannableString);
        // Both toggles start from their field defaults, so these calls leave the screen in
        // register mode with isRegister true, and with isPrivacy false, which counts the box as
        // ticked.
        selectRegisterLogin();
        agreePrivation();
    }

    @Override
    public void verifyCheckSuf() {

    }

    @Override
    public void verifyCode(String mobile) {
        resetTimer();
    }

    @Override
    public void wxRegister() {
        startActivity(new Intent(activity, PhoneVerifyActivity.class).putExtra("MINE_TYPE", ConstantValue.WX_LOGIN_BANDING_PHONE_PWD));
    }

    @OnClick({R.id.tv_verification_code_login, R.id.tv_login, R.id.tv_login_register, R.id.cv_box, R.id.forget_pwd, R.id.iv_close, R.id.iv_visible_pwd, R.id.iv_wx_login, R.id.btn_verification_code})
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the phone format is checked before asking for a code, and the request is typed
            // LOGIN in both login and register mode.
            case R.id.btn_verification_code:
                telephone = edUsername.getText().toString().trim();
                if (!MobileCheckUtil.isChinaPhoneLegal(telephone)) {
                    toast("请输入正确手机号");
                    return;
                }
                presenter.sendVerifyCode(telephone, ConstantValue.LOGIN);
                break;
            case R.id.tv_verification_code_login:
                selectVerificationLogin();
                break;
            case R.id.tv_login_register:
                selectRegisterLogin();
                break;
            case R.id.iv_wx_login:
                // WeChat is refused until the agreement box is ticked, the same rule the login
                // button applies.
                if (isPrivacy) {
                    toast("请先阅读并同意用户协议和隐私政策");
                    return;
                }
                IWXAPI api = WXAPIFactory.createWXAPI(activity, Global.wechatAppId, true);
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "banma";
                // Stores "login" under the "bind" key before the authorisation request is sent.
                SPUtils.getInstance().put("bind", "login");
                api.sendReq(req);
                break;
            case R.id.iv_visible_pwd:
                // The branch is chosen by the old flag value and the flag flips afterwards, so
                // each tap alternates between showing and masking the text.
                if (isVisiblePwd) {
                    ivVisiblePwd.setImageResource(R.drawable.ic_visible);
                    edPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivVisiblePwd.setImageResource(R.drawable.ic_invisible);
                    edPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isVisiblePwd = !isVisiblePwd;
                // Changing the transformation method moves the cursor, so it is put back at the
                // end of the trimmed text.
                edPwd.setSelection(edPwd.getText().toString().trim().length());
                break;
            case R.id.cv_box:
                agreePrivation();
                break;
            case R.id.forget_pwd:
                startActivity(new Intent(activity, PhoneVerifyActivity.class).putExtra("MINE_TYPE", ConstantValue.MINE_TYPE_FORGET_PWD));
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_login:
                //登录注册逻辑
                telephone = edUsername.getText().toString().trim();
                password = edPwd.getText().toString().trim();
                code = edVerifyCode.getText().toString().trim();
                // Checks run in this order: empty phone, bad phone format, unticked box, then the
                // field the current mode needs; the first failure shows a toast and stops.
                if (StringUtil.isEmpty(telephone)) {
                    toast("请输入手机号");
                    return;
                } else if (!MobileCheckUtil.isChinaPhoneLegal(telephone)) {
                    toast("请输入正确手机号");
                    return;
                }
                if (isPrivacy) {
                    //isPrivacy 为 true 时协议框未勾选
                    toast("请先阅读并同意用户协议和隐私政策");
                    return;
                }
                // Register mode and SMS-code login both go through loginVerification, so
                // registering needs only a phone number and a code.
                if (isVerification || isRegister) {
                    if (StringUtil.isEmpty(code)) {
                        toast("请输入验证码");
                        return;
                    }
                    //验证码登录
                    presenter.loginVerification(true, telephone, code);
                } else {
                    if (StringUtil.isEmpty(password)) {
                        toast("请输入密码");
                        return;
                    }
                    String encryptPwdString = null;
                    try {
                        // The password is hashed with MD5 four times in a row and the final digest
                        // is RSA-encrypted; if this throws, the stack trace is printed and null is
                        // passed on to loginPassword.
                        encryptPwdString = RSA.encryptByPublicKey(MD5.getStringMD5(MD5.getStringMD5(MD5.getStringMD5(MD5.getStringMD5(password)))));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //密码登录
                    presenter.loginPassword(true, telephone, encryptPwdString);
                }
                break;
        }
    }

    /**
     * Picks the icon from the old value before flipping it: moving to false, the agreed state,
     * shows ic_xuanzhong, and moving to true shows ic_wei_xuanzhong.
     */
    public void agreePrivation() {
        //协议同意
        if (isPrivacy) {
            cvBox.setBackgroundResource(R.drawable.ic_xuanzhong);
        } else {
            cvBox.setBackgroundResource(R.drawable.ic_wei_xuanzhong);
        }
        isPrivacy = !isPrivacy;
    }

    /**
     * Draws from isVerification before it flips: false shows the code field and request button,
     * and true brings back the password field and visibility toggle; it relies on the caller
     * flipping the flag right afterwards.
     */
    public void selectPwdAndVerLogin() {
        //验证码登录
        if (isVerification) {
            tvVerificationCodeLogin.setVisibility(View.VISIBLE);
            btnVerificationCode.setVisibility(View.GONE);
            tvVerificationCodeLogin.setText(getResources().getString(R.string.verification_login));
            ivVisiblePwd.setVisibility(View.VISIBLE);
            pwdName.setText(getResources().getString(R.string.pwd_name));
            edVerifyCode.setVisibility(View.GONE);
            edPwd.setVisibility(View.VISIBLE);
        } else {
            ivVisiblePwd.setVisibility(View.GONE);
            tvVerificationCodeLogin.setText(getResources().getString(R.string.pwd_login));
            btnVerificationCode.setVisibility(View.VISIBLE);
            pwdName.setText(getResources().getString(R.string.user_verification_get));
            edVerifyCode.setVisibility(View.VISIBLE);
            edPwd.setVisibility(View.GONE);
        }
    }

    public void selectVerificationLogin() {
        //点击验证码登录
        selectPwdAndVerLogin();
        isVerification = !isVerification;
    }

    public void selectRegisterLogin() {
        //注册登陆切换
        selectPwdAndRegisterLogin();
        isRegister = !isRegister;
    }

    /**
     * Draws from isRegister before it flips. Leaving register mode also clears isVerification, so
     * login always resumes in password mode. Entering register mode hides the login-only container
     * and shows the code field.
     */
    public void selectPwdAndRegisterLogin() {
        if (isRegister) {
            isVerification = false;
            tvVerificationCodeLogin.setText(getResources().getString(R.string.verification_login));
            tvVerificationCodeLogin.setVisibility(View.VISIBLE);
            btnVerificationCode.setVisibility(View.GONE);
            ivVisiblePwd.setVisibility(View.VISIBLE);
            pwdName.setText(getResources().getString(R.string.pwd_name));
            edVerifyCode.setVisibility(View.GONE);
            edPwd.setVisibility(View.VISIBLE);
            tvLogin.setText(getResources().getString(R.string.login));
            tvRegister.setText(getResources().getString(R.string.register));
            llLoginContainer.setVisibility(View.VISIBLE);
        } else {
            llLoginContainer.setVisibility(View.GONE);
            ivVisiblePwd.setVisibility(View.GONE);
            tvLogin.setText(getResources().getString(R.string.register));
            tvRegister.setText(getResources().getString(R.string.go_login));
            btnVerificationCode.setVisibility(View.VISIBLE);
            pwdName.setText(getResources().getString(R.string.user_verification_get));
            edVerifyCode.setVisibility(View.VISIBLE);
            edPwd.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending tick so the handler cannot redraw the button after the activity is
        // gone, and undoes the EventBus registration made in initData.
        timerHandler.removeMessages(ConstantValue.TIMER_RESULT_CODE);
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindEvent(WXLoginEvent event) {
        Map<String, String> param = new HashMap<>();
        param.put("code", event.getCode());
        presenter.loginWeChart(true, param, 1);
    }
}
