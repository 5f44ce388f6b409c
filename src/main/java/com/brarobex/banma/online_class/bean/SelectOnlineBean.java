/*
 * Plain mutable state for one selectable row: an icon resource, a label, a selected flag and a
 * position. select starts false and position starts 0 until a caller sets them.
 */
package com.brarobex.banma.online_class.bean;

/**
 * A selectable tool or option row; imgUrl is a drawable resource id.
 */
public class SelectOnlineBean {
    /**
     * An unset value of 0 is Android's null resource id, so it refers to no drawable.
     */
    private int imgUrl;
    private String imgName;
    private boolean select;
    /**
     * position is stored, not computed. It keeps whatever value a caller last set, even if the row
     * later moves in its list.
     */
    private int position;

    public int getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(int imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
