/*
 * Pairs a uid with a layout status. An unset status reads as 0, which is neither off nor one of
 * the listed layouts.
 */
package com.brarobex.banma.socket.bodies;

/**
 * Camera layout of a user: -1 = off, 1, 2, 4, 5 = layouts.
 */
public class CameraBody {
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
