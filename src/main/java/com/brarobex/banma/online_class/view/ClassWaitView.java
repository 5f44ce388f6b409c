/*
 * View contract that receives the class-waiting data as a raw string.
 */
package com.brarobex.banma.online_class.view;

import com.jalsarex.rootlibs.mvp.view.IBaseView;

public interface ClassWaitView extends IBaseView {
    void onClassWaitData(String data);
}
