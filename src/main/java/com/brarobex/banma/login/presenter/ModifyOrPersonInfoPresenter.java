/*
 * Declares the account-maintenance operations a presenter must offer to a view of type V: binding
 * a new phone number with a verification code, sending that code, setting, resetting or changing a
 * password, and a parameterless profile change.
 */
package com.brarobex.banma.login.presenter;

import com.jalsarex.rootlibs.mvp.presenter.impl.BasePresenter;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public abstract class ModifyOrPersonInfoPresenter<V extends IBaseView> extends BasePresenter<V> {

    /**
     * 绑定新手机号
     * @param phone
     * @param verifyCode
     */
    public abstract void bindingNewPhoneNumber(String phone, String verifyCode, String type);

    public abstract void sendVerifyCode(String phone, String type);

    public abstract void settingPassword(String password, String rPassword);

    public abstract void forgetPassword(String phone, String verifyCode, String password);
    public abstract void modifyPassword(String oldPassword, String password);
    public abstract void modifyPersonInfo();
}
