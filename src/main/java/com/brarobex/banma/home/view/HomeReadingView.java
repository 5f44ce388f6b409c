/*
 * Declares the view callback that receives the list of home reading items for display.
 */
package com.brarobex.banma.home.view;

import com.brarobex.banma.home.bean.HomeReadBean;
import com.jalsarex.rootlibs.mvp.view.IBaseLoadView;

import java.util.List;

public interface HomeReadingView extends IBaseLoadView {

    void homeReadingData(List<HomeReadBean> data);
}
