/*
 * Applies one mark to every id in ids at once. ids has no default, so a body built without setIds
 * holds null, and an unset type reads as 0, meaning wrong.
 */
package com.brarobex.banma.socket.bodies;

import java.util.List;

/**
 * A mark: type 1 = correct, 0 = wrong.
 */
public class ScoreBody {
    private int type;
    private List<Integer> ids;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }
}
