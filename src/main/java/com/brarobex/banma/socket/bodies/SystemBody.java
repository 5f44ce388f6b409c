/*
 * Carries one string id, read and written through plain accessors.
 */
package com.brarobex.banma.socket.bodies;

public class SystemBody {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
