/*
 * Pairs an id with an origin source string; both are plain fields that start null, and the setters
 * do no validation.
 */
package com.brarobex.banma.socket.bodies;

public class OriginSrcBody {
    private String id;
    private String originSrc;

    public String getOriginSrc() {
        return originSrc;
    }

    public void setOriginSrc(String originSrc) {
        this.originSrc = originSrc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
