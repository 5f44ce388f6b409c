/*
 * Lets the WeChat bind presenter report a completed bind to the screen.
 */
package com.brarobex.banma.mine.view;

import com.jalsarex.rootlibs.mvp.view.IBaseView;

public interface WechatBindView extends IBaseView {
    void success();
}
