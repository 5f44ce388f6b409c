/*
 * Loading-capable view that receives the user profile once the presenter's request succeeds.
 */
package com.brarobex.banma.search.view;

import com.brarobex.banma.login.bean.UserInfoBean;
import com.jalsarex.rootlibs.mvp.view.IBaseLoadView;

public interface SearchView extends IBaseLoadView{



    void getPersonInfoSuf(UserInfoBean bean);

}
