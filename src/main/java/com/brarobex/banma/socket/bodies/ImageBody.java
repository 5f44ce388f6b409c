/*
 * A one-field socket payload holding an image source string, which is null until set.
 */
package com.brarobex.banma.socket.bodies;

public class ImageBody {
    private String src;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
