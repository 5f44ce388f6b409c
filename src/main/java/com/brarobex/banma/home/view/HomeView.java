/*
 * Declares the callbacks a home screen implements to receive its page data, recommendation titles,
 * case list and two separate speed-test results, each passed in as a string.
 */
package com.brarobex.banma.home.view;

import com.brarobex.banma.home.bean.CaseBean;
import com.brarobex.banma.home.bean.HomeRes;
import com.brarobex.banma.home.bean.RecommendTitleBean;
import com.jalsarex.rootlibs.mvp.view.IBaseLoadView;

import java.util.List;

public interface HomeView extends IBaseLoadView {
    void homeData(HomeRes data);

    void homeRecommendTitle(List<RecommendTitleBean> data);

    void homeCaseData(List<CaseBean> data);

    void httpSpeedTest(String data);

    void speedTest(String data);
}
