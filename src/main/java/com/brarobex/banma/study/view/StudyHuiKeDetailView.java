/*
 * Callbacks for a detail screen fed by HuiKeDetailBean, plus a video URL and a submit
 * notification.
 */
package com.brarobex.banma.study.view;

import com.brarobex.banma.study.bean.HuiKeDetailBean;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

public interface StudyHuiKeDetailView extends IBaseView {

    void studyHuiKeDetail(HuiKeDetailBean data);

    void videoUrl(String url);

    void submit();
}
