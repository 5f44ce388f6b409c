/*
 * The hosting activity implements this, and the fragment passes it on to BoardView.
 */
package com.brarobex.banma.online_class.call;

public interface OnLineClassCallback {
    void setPageUserInputEnabled(boolean flag);
}
