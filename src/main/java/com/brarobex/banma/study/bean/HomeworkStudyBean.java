/*
 * Holds a pending homework entry: its string id hw_id, the MelodyBean it concerns and its creation
 * time.
 */
package com.brarobex.banma.study.bean;

import com.brarobex.banma.work_content.bean.MelodyBean;

/**
 * A homework waiting to be returned, of homework/huike/list.
 */
public class HomeworkStudyBean {
    private String hw_id;
    private MelodyBean melody;
    /**
     * created_at is kept as the raw string it arrives in; nothing here parses it into a date.
     */
    private String created_at;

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
}
