/*
 * Declares the callbacks a presenter uses to hand the mine screen its feedback detail, personal
 * info and two speed-test results.
 */
package com.brarobex.banma.mine.view;

import com.brarobex.banma.home.bean.HomeReadBean;
import com.brarobex.banma.login.bean.UserInfoBean;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public interface MineView extends IBaseView {
    void feedBackDetail(HomeReadBean data);

    void getPersonInfoSuf(UserInfoBean body);

    void httpSpeedTest(String body);

    void speedTest(String body);
}
