/*
 * Describes a video playback state: its source, an int action code, and a float position and rate,
 * each behind a getter and setter.
 */
package com.brarobex.banma.socket.socketResultBean;

public class SocketVideoResult {
    private String src;
    /**
     * action, position and rate are primitives, so each reads as 0 when unset.
     */
    private int action;
    private float position;
    private float rate;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public float getPosition() {
        return position;
    }

    public void setPosition(float position) {
        this.position = position;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }
}
