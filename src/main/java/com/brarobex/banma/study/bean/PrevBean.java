/*
 * Holds the lc_subject_id, hw_step_id and guide_id integers plus is_complete, each with a plain
 * getter and setter. Any field not set stays at 0.
 */
package com.brarobex.banma.study.bean;

public class PrevBean {

    private int lc_subject_id;
    private int hw_step_id;
    private int guide_id;

    /**
     * Stored as an int rather than a boolean, so it can hold values other than 0 and 1.
     */
    private int is_complete;

    public int getLc_subject_id() {
        return lc_subject_id;
    }

    public void setLc_subject_id(int lc_subject_id) {
        this.lc_subject_id = lc_subject_id;
    }

    public int getHw_step_id() {
        return hw_step_id;
    }

    public void setHw_step_id(int hw_step_id) {
        this.hw_step_id = hw_step_id;
    }

    public int getGuide_id() {
        return guide_id;
    }

    public void setGuide_id(int guide_id) {
        this.guide_id = guide_id;
    }

    public int getIs_complete() {
        return is_complete;
    }

    public void setIs_complete(int is_complete) {
        this.is_complete = is_complete;
    }
}
