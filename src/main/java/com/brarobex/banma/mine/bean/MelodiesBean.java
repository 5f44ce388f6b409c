/*
 * Shared by several lists that need only an int id and a title. Nothing links an item to the list
 * it came from, so ids from different lists may repeat.
 */
package com.brarobex.banma.mine.bean;

/**
 * A plain id + title item (help articles, textbooks, difficulties, tags, melodies).
 */
public class MelodiesBean {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
