/*
 * Adds a single verifyCode callback to IBaseView, taking the verification string.
 */
package com.brarobex.banma.login.view;

import com.jalsarex.rootlibs.mvp.view.IBaseView;

public interface ModifyOrPersonInfoView extends IBaseView {

    void verifyCode(String verify);
}
