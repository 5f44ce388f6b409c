/*
 * One-method callback that hands a course id string to its listener.
 */
package com.brarobex.banma.callback;

public interface OnDialogListener {
    void dialogListener(String courseId);
}
