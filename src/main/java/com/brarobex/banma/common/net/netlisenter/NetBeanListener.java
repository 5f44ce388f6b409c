/*
 * onLoadStart comes first, then exactly one of onSuc, onFail, onNetErr or onSysErr, then
 * onLoadFinished; a cancelled call stops after onLoadStart.
 */
package com.brarobex.banma.common.net.netlisenter;

/**
 * Outcome of a BeanNetUnit request; called on the main thread.
 */
public interface NetBeanListener<T> {
    void onSuc(T t);

    void onFail(String code, String msg);

    void onLoadStart();

    void onLoadFinished();

    void onNetErr();

    void onSysErr(int code, String msg);
}
