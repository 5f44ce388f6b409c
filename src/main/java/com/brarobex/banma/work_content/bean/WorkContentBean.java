/*
 * Holds one homework as mutable data: its ids, melody, creation text, remark and ordered list of
 * StepsBean steps. There are only getters and setters; unset ints read 0 and unset references read
 * null.
 */
package com.brarobex.banma.work_content.bean;

import java.util.List;

/**
 * A homework of homework/huike/detail with its steps.
 */
public class WorkContentBean {
    private int id;
    /**
     * hw_id is text while id is an int; they are separate values, and nothing here links them.
     */
    private String hw_id;
    private MelodyBean melody;
    private String created_at;
    private String remark;
    /**
     * Null until set; each step keeps its own id, status and history.
     */
    private List<StepsBean> steps;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHw_id() {
        return hw_id;
    }

    public void setHw_id(String hw_id) {
        this.hw_id = hw_id;
    }

    public MelodyBean getMelody() {
        return melody;
    }

    public void setMelody(MelodyBean melody) {
        this.melody = melody;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<StepsBean> getSteps() {
        return steps;
    }

    public void setSteps(List<StepsBean> steps) {
        this.steps = steps;
    }
}
