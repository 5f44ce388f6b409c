/*
 * Holds an integer drawing action code, a line id and an untyped data payload, each read and
 * written through plain accessors with no checks.
 */
package com.brarobex.banma.socket.bodies;

public class DrawBody {
    /**
     * The default of 0 equals SocketAction.DrawAction.NONE.
     */
    private int _action = 0;
    private Object _data;
    private String lineId;

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public int getAction() {
        return _action;
    }
    public void setAction(int value) {
        this._action = value;
    }

    public Object getData() {
        return _data;
    }
    public void setData(Object value) {
        this._data = value;
    }
}
