/*
 * View contract that receives the AI class response as a raw string.
 */
package com.brarobex.banma.ai.view;

import com.jalsarex.rootlibs.mvp.view.IBaseView;

public interface AiClassView extends IBaseView {
    void aiClassData(String result);
}
