/*
 * Holds one practice homework: its hw_id, the list of SubjectsBean questions, the category it
 * belongs to and its creation time string.
 */
package com.brarobex.banma.study.bean;

import java.util.ArrayList;

/**
 * A practice homework of homework/subject/list with its questions.
 */
public class PracticeStudyBean {
    private String hw_id;
    /**
     * subjects is declared as ArrayList rather than List, so setSubjects accepts only an
     * ArrayList; it stays null until set.
     */
    private ArrayList<SubjectsBean> subjects;
    private CategoryBean category;
    private String created_at;

    public String getHw_id() {
        return hw_id;
    }

    public void setHw_id(String hw_id) {
        this.hw_id = hw_id;
    }

    public ArrayList<SubjectsBean> getSubjects() {
        return subjects;
    }

    public void setSubjects(ArrayList<SubjectsBean> subjects) {
        this.subjects = subjects;
    }

    public CategoryBean getCategory() {
        return category;
    }

    public void setCategory(CategoryBean category) {
        this.category = category;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * CategoryBean is static, so it can be created without a PracticeStudyBean instance; it
     * carries an int id and a display name.
     */
    public static class CategoryBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
