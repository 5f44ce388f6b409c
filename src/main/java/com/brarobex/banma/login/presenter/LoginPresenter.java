/*
 * Declares the login operations a presenter must offer to a view of type V: password,
 * verification-code and WeChat login, each with an auto-login flag, plus sending and checking a
 * verification code for a phone number and a type string.
 */
package com.brarobex.banma.login.presenter;

import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

import java.util.Map;

public abstract class LoginPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void loginPassword(boolean isAutoLogin,String userName,String password);

    public abstract void loginVerification(boolean isAutoLogin,String phone, String verifyCode);

    public abstract void loginWeChart(boolean isAutoLogin,Map<String, String> map, int type);
    /**
     * 发送验证码
     * @param phone
     * @param type
     */
    public abstract void sendVerifyCode(String phone, String type);

    /**
     * 验证验证码
     * @param phone
     * @param type
     * @param verifyCode
     */
    public abstract void checkVerifyCode(String phone, String type, String verifyCode);
}
