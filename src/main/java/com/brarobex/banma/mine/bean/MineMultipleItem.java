/*
 * Tags a list row with one of the type constants below; getItemType returns the value given to the
 * constructor, and a multi-type adapter uses it to pick the row layout.
 */
package com.brarobex.banma.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MineMultipleItem implements MultiItemEntity {
    public static final int ITEM_TYPE_HEAD = 1;//头部
    public static final int ITEM_TYPE_BACK_CLASS = 2;//返课
    public static final int ITEM_TYPE_STUDENT = 3;//学员最爱
    public static final int ITEM_TYPE_TODAY_TASK = 4;//今日待办
    public static final int ITEM_TYPE_COMMON = 5;//共用布局
    public static final int ITEM_TYPE_OTHER = 6;//其它
    public static final int ITEM_TYPE_SKILL = 7;//技能
    private int itemType;

    /**
     * Any int is accepted; no check ties it to the constants.
     */
    public MineMultipleItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
