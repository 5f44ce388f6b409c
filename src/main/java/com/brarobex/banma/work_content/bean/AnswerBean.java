/*
 * One entry of the answers JSON that SightPlayPracticeActivity sends on submit. fastjson writes
 * its three strings through the getters as item_id, type and value.
 */
package com.brarobex.banma.work_content.bean;

public class AnswerBean {
    private String item_id;
    private String type;
    private String value;

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
