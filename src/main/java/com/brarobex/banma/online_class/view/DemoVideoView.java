/*
 * View contract for demo videos and tags; both methods default to empty, so implementers override
 * only what they display.
 */
package com.brarobex.banma.online_class.view;

import com.brarobex.banma.home.bean.CaseBean;
import com.brarobex.banma.online_class.bean.TagBeanRes;
import com.jalsarex.rootlibs.mvp.view.IBaseLoadView;

import java.util.List;

public interface DemoVideoView extends IBaseLoadView {
    default void demoVideoData(List<CaseBean> dataList) {
    }

    default void tagListData(List<TagBeanRes> data) {
    }
}
