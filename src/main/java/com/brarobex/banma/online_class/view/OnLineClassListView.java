/*
 * View contract receiving the class-list string and results of two speed tests.
 */
package com.brarobex.banma.online_class.view;

import com.jalsarex.rootlibs.mvp.view.IBaseLoadView;

public interface OnLineClassListView extends IBaseLoadView {
    void onLineClassListData(String data);

    void httpSpeedTest(String data);

    void speedTest(String data);
}
