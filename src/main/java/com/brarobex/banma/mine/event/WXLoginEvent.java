/*
 * Same shape as BindEvent but a separate type, so EventBus delivers it only to subscribers of this
 * class.
 */
package com.brarobex.banma.mine.event;

/**
 * WeChat auth code for logging in, posted by WXEntryActivity.
 */
public class WXLoginEvent {
    private String code;

    public WXLoginEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
