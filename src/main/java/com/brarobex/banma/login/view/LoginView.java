/*
 * Callbacks for the login flow: receiving a verification code, verifyCheckSuf and wxRegister.
 */
package com.brarobex.banma.login.view;

import com.jalsarex.rootlibs.mvp.view.IBaseView;

public interface LoginView extends IBaseView {
    void verifyCode(String code);

    void verifyCheckSuf();
    void wxRegister();
}
