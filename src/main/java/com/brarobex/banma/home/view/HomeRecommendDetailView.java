/*
 * Declares the view callback that receives a single recommended reading item for its detail
 * screen.
 */
package com.brarobex.banma.home.view;

import com.brarobex.banma.home.bean.HomeReadBean;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public interface HomeRecommendDetailView extends IBaseView {

    void homeRecommendDetailData(HomeReadBean homeReadBean);
}
