/*
 * Same order as the bean listener: onLoadStart, one outcome, onLoadFinished; a cancelled call
 * stops after onLoadStart.
 */
package com.brarobex.banma.common.net.netlisenter;

/**
 * Outcome of a StringNetUnit / HtmlNetUnit request (raw body text); called on the main thread.
 */
public interface NetStringListener {
    void onResponse(String response);

    void onLoadStart();

    void onLoadFinished();

    void onNetErr();

    void onSysErr(int code, String msg);
}
