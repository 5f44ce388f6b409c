/*
 * Receives OSS upload credentials and the result text of a profile edit from its presenter.
 */
package com.brarobex.banma.mine.view;

import com.brarobex.banma.common.bean.OssBean;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public interface PersonEditView extends IBaseView {
    void ossUploadSts(OssBean ossBean);

    void personEditSuf(String data);
}
