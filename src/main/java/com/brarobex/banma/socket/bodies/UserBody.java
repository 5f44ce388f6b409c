/*
 * Holds a single user id string, which stays null until it is set; SwitchBody extends this class.
 */
package com.brarobex.banma.socket.bodies;

public class UserBody {
    private String _userId;

    public String getUserId() {
        return _userId;
    }
    public void setUserId(String value) {
        this._userId = value;
    }
}
