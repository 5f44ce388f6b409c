/*
 * View contract for the online class: raw class data, the expression list and upload credentials.
 */
package com.brarobex.banma.online_class.view;

import com.brarobex.banma.common.bean.OssBean;
import com.brarobex.banma.online_class.bean.ExpressionItemBean;
import com.jalsarex.rootlibs.mvp.view.IBaseView;

import java.util.List;

public interface OnLineClassView extends IBaseView {
    void onLineClassData(String data);

    void refreshExpressionList(List<ExpressionItemBean> expressionList);

    void ossUploadSts(OssBean ossBean);
}
