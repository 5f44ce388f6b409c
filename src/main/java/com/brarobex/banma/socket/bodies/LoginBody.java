/*
 * Pairs a token with a uid as plain strings. Neither is checked here, and both stay null until
 * set.
 */
package com.brarobex.banma.socket.bodies;

public class LoginBody {
    private String token;
    private String uid;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
