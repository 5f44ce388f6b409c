/*
 * Tags one home-list row with the kind of section it shows, so a multi-type adapter can pick its
 * layout.
 */
package com.brarobex.banma.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeMultipleItem implements MultiItemEntity {
    /**
     * Row kinds returned by getItemType.
     */
    public static final int ITEM_TYPE_BANNER = 1;
    public static final int ITEM_TYPE_READING = 2;
    public static final int ITEM_TYPE_WORK = 3;
    private int itemType;

    public HomeMultipleItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
