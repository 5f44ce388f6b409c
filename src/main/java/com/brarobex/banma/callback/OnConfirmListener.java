/*
 * One-method callback that passes a view and an untyped value.
 */
package com.brarobex.banma.callback;

import android.view.View;

public interface OnConfirmListener {
    void OnConfirmListener(View v, Object value);
}
