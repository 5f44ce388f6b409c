/*
 * Pairs a user id with an int status. An unset status reads as 0 and uid as null, and the class
 * checks neither value.
 */
package com.brarobex.banma.socket.bodies;

/**
 * Audio or video switch of one user.
 */
public class AuVoSwitchBody {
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
