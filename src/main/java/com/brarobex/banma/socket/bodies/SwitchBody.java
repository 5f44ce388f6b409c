/*
 * Adds an integer value to the user id inherited from UserBody; the value defaults to 0, which is
 * Switch.OFF.
 */
package com.brarobex.banma.socket.bodies;

public class SwitchBody extends UserBody {
    private int _val = 0;

    public int getVal() {
        return _val;
    }
    public void setVal(int value) {
        this._val = value;
    }
}
