/*
 * Pairs an image source URL with a select flag that starts false; it is Serializable, so a list of
 * them can be serialized whole.
 */
package com.brarobex.banma.study.bean;

import java.io.Serializable;

public class ImagesBean implements Serializable {
    private String src;
    private boolean select;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
