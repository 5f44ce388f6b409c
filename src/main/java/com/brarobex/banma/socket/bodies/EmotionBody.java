/*
 * A one-field socket payload holding a name, which is null until set.
 */
package com.brarobex.banma.socket.bodies;

public class EmotionBody {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
