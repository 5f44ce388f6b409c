/*
 * Holds a melody id as an int, a list of full GuideBean objects and a finals string. It extends
 * BaseModel and has plain getters and setters.
 */
package com.brarobex.banma.my_student.bean;

import com.brarobex.banma.work_content.bean.GuideBean;
import com.jalsarex.rootlibs.bean.BaseModel;

import java.util.List;

public class OperationBean extends BaseModel {
    private int melody_id;
    private List<GuideBean> guides;
    private String finals;
    public int getMelody_id() {
        return melody_id;
    }
    public void setMelody_id(int melody_id) {
        this.melody_id = melody_id;
    }
    public List<GuideBean> getGuides() {
        return guides;
    }
    public void setGuides(List<GuideBean> guides) {
        this.guides = guides;
    }
    public String getFinals() {
        return finals;
    }
    public void setFinals(String finals) {
        this.finals = finals;
    }
}
