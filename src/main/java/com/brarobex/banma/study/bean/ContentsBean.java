/*
 * Holds one content block as a type code, a sub_type code and a content string whose meaning
 * depends on the type.
 */
package com.brarobex.banma.study.bean;

import java.io.Serializable;

/**
 * type 3 = image URL, 1 = video (content is the JSON of a ContentBean); sub_type 1 = explanation, 2 = demonstration.
 */
public class ContentsBean implements Serializable {
    /**
     * type and sub_type are primitive ints, so an absent code reads as 0, which is none of the
     * listed values.
     */
    private int type;
    private int sub_type;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSub_type() {
        return sub_type;
    }

    public void setSub_type(int sub_type) {
        this.sub_type = sub_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
