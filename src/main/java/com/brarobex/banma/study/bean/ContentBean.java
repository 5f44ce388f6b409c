/*
 * Holds a media source URL and its cover image URL as two string fields.
 */
package com.brarobex.banma.study.bean;

public class ContentBean {
    private String src;
    private String cover;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
