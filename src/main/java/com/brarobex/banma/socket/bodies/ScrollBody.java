/*
 * Pairs a board id with a scroll fraction. For example, y 0.5 on a page 2000 pixels high means
 * 1000 pixels down.
 */
package com.brarobex.banma.socket.bodies;

/**
 * Scroll of a board: y is the fraction 0..1 of the page height.
 */
public class ScrollBody {
    private String id;
    private double y;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }
}
