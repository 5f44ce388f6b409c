/*
 * Pairs an integer error code with a message string.
 */
package com.brarobex.banma.socket.bodies;

public class ErrorBody {
    /**
     * The code stays -1 until setErrCode is called, and the message stays null until it is set.
     */
    private int _errCode = -1;
    private String _errMsg;

    public int getErrCode() {
        return _errCode;
    }

    public void setErrCode(int _errCode) {
        this._errCode = _errCode;
    }


    public String getErrMsg() {
        return _errMsg;
    }

    public void setErrMsg(String errMsg) {
        this._errMsg = errMsg;
    }
}
