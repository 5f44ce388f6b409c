/*
 * Immutable carrier of one code string: set once by the constructor and read by getCode, with no
 * setter.
 */
package com.brarobex.banma.mine.event;

/**
 * WeChat auth code for binding the account, posted by WXEntryActivity.
 */
public class BindEvent {
    private String code;

    public BindEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
