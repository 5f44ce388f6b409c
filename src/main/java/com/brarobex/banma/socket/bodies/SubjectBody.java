/*
 * Wraps one int id. The no-argument constructor leaves it at 0, and the other constructor sets it
 * directly.
 */
package com.brarobex.banma.socket.bodies;

public class SubjectBody {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public SubjectBody() {
    }

    public SubjectBody(int id) {
        this.id = id;
    }
}
