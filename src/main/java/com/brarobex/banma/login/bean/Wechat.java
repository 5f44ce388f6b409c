/*
 * Carries only the bound account's unionid, as text, with no checks.
 */
package com.brarobex.banma.login.bean;

/**
 * The WeChat account bound to a user (null when none).
 */
public class Wechat {
    private String unionid;

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
