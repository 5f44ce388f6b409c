/*
 * Receives OSS upload credentials for an upload, then a signal when the upload result arrives.
 */
package com.brarobex.banma.mine.view;

import com.brarobex.banma.common.bean.OssBean;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public interface ProductRecommendView extends IBaseView {
    void ossUploadSts(OssBean nativeAnalyzeParameterData);

    void uploadResult();
}
