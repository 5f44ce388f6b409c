/*
 * A flat holder of a category's name and two ids, with no logic.
 */
package com.brarobex.banma.home.bean;

/**
 * A reading category of article/categories; parent_id is what the tabs send as category_id.
 */
public class RecommendTitleBean {
    private int id;
    private String name;
    /**
     * An int, so a category without a parent reads as 0, and that 0 is what a tab then sends.
     */
    private int parent_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }
}
