package com.brarobex.banma.my_student.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Holds the payload for publishing one melody's work: the melody id and guide ids as strings, and
 * the id of the last selected guide.
 */
public class WorkPublishBean {
    private String melody_id;
    private List<String> guides;
    /**
     * "final" is a Java keyword, so the field is named finalX and mapped back to the "final" key
     * for fastjson.
     */
    @JSONField(name = "final")
    private String finalX;
    public String getFinalX() {
        return finalX;
    }
    public void setFinalX(String finalX) {
        this.finalX = finalX;
    }
    public String getMelody_id() {
        return melody_id;
    }
    public void setMelody_id(String melody_id) {
        this.melody_id = melody_id;
    }
    public List<String> getGuides() {
        return guides;
    }
    public void setGuides(List<String> guides) {
        this.guides = guides;
    }
}
