/*
 * Holds one submitted homework record: its int id, a nested HomeworkBean, and created and updated
 * time strings.
 */
package com.brarobex.banma.study.bean;

import com.brarobex.banma.work_content.bean.MelodyBean;

/**
 * A submitted homework of homework/huike/submit_list.
 */
public class StudyBean {
    private int id;
    /**
     * The melody is reached through homework, so getHomework().getMelody() needs homework to be
     * non-null first.
     */
    private HomeworkBean homework;
    private String created_at;
    private String updated_at;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public HomeworkBean getHomework() {
        return homework;
    }

    public void setHomework(HomeworkBean homework) {
        this.homework = homework;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * HomeworkBean holds only a MelodyBean, with no id of its own.
     */
    public static class HomeworkBean {
        private MelodyBean melody;

        public MelodyBean getMelody() {
            return melody;
        }

        public void setMelody(MelodyBean melody) {
            this.melody = melody;
        }
    }
}
