/*
 * A plain holder without logic. Each snake_case key has a getter and setter named after it, e.g.
 * category_name through getCategory_name, which is how bean-based JSON parsers match keys such as
 * updated_at.
 */
package com.brarobex.banma.home.bean;

/**
 * An article of article/list and article/detail, also help/detail.
 */
public class HomeReadBean {
    /**
     * An int, so a reply without an id reads as 0.
     */
    private int id;
    private String title;
    private String desc;
    private String thumb;
    private String category_name;
    /**
     * Kept as the received text; nothing here parses it into a date.
     */
    private String updated_at;
    private String src;
    /**
     * Null when the reply carries no content.
     */
    private String content;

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
