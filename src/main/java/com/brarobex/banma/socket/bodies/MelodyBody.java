/*
 * Holds two ints, id and index, both 0 until set. The class neither bounds nor relates them.
 */
package com.brarobex.banma.socket.bodies;

public class MelodyBody {
    private int id;
    private int index;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
