/*
 * Holds one numeric value and one text value, which default to zero and an empty string until
 * their setters are called.
 */
package com.brarobex.banma.socket.bodies;

public class CommonBody{
    private double _val = 0;
    private String _strVal = "";

    public String getStrVal() {
        return _strVal;
    }

    public void setStrVal(String strVal) {
        _strVal = strVal;
    }

    public double getVal() {
        return _val;
    }

    public void setVal(double val) {
        _val = val;
    }
}
