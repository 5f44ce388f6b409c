/*
 * Pairs a uid with an int status. A body with only uid set reads as off, because status defaults
 * to 0.
 */
package com.brarobex.banma.socket.bodies;

/**
 * Microphone or metronome switch of one user: status 1 = on, 0 = off.
 */
public class MetronomeSwitchBody {
    private String uid;
    private int status;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
