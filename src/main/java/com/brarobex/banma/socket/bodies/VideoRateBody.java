/*
 * Holds a single float playback rate behind a getter and setter.
 */
package com.brarobex.banma.socket.bodies;

public class VideoRateBody {
    private float rate;

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }
}
