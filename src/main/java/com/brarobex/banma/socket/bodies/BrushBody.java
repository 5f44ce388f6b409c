/*
 * A socket payload carrying one user's drawing grant as plain fields. Because mode and status both
 * default to 0, a body with only uid set reads as revoking the pen.
 */
package com.brarobex.banma.socket.bodies;

/**
 * Pen grant: mode 1 = eraser, 0 = pen; status 1 = grant, 0 = revoke; color "#ffRRGGBB".
 */
public class BrushBody {
    private int mode;
    private int status;
    private String uid;
    /**
     * Kept as a string. The two hex digits after # are alpha, so ff means opaque.
     */
    private String color;
    /**
     * thickness is unbounded, and an unset value reads as 0.
     */
    private int thickness;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getThickness() {
        return thickness;
    }

    public void setThickness(int thickness) {
        this.thickness = thickness;
    }
}
