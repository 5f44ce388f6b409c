/*
 * Callbacks a leave-request screen receives: OSS upload credentials, then an upload-finished
 * signal.
 */
package com.brarobex.banma.my_course.view;

import com.brarobex.banma.common.bean.OssBean;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public interface AskForLeaveView extends IBaseView {

    void ossUploadSts(OssBean bean);

    void uploadResult();
}
