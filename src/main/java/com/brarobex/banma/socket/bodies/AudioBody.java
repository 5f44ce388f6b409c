/*
 * A socket payload for audio: a source string plus two ints, current and val, both 0 until set.
 * The class neither bounds them nor relates them to each other.
 */
package com.brarobex.banma.socket.bodies;

public class AudioBody {
    private String src;
    private int current;
    private int val;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getVal() {
        return val;
    }

    public void setVal(int val) {
        this.val = val;
    }
}
