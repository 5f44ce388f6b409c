/*
 * Holds only the token; nothing here stores or checks it.
 */
package com.brarobex.banma.login.bean;

/**
 * data of POST login: the session token.
 */
public class LoginBean {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
