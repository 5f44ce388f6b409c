/*
 * Holds a sticker's three strings as a plain getter/setter bean. It loads nothing itself, and each
 * string stays null until its setter runs.
 */
package com.brarobex.banma.online_class.bean;

/**
 * A sticker: its name, the Lottie animation URL and the thumbnail URL.
 */
public class ExpressionItemBean {
    private String name;
    private String src;
    private String thumb;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
