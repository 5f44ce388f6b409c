/*
 * Pairs a whiteboard id with an int save value; both stay null and zero until set.
 */
package com.brarobex.banma.socket.bodies;

public class WhiteBoardBody {
    private String id;
    private int save;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSave() {
        return save;
    }

    public void setSave(int save) {
        this.save = save;
    }
}
