/*
 * Pairs a uid with an int status. The class accepts any int, and an unset status reads as 0.
 */
package com.brarobex.banma.socket.bodies;

/**
 * Preview mirror of a user: status 0/1.
 */
public class CameraProBody {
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
