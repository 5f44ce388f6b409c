/*
 * Holds four integer counts read and written through plain getters and setters; each count is 0
 * until set.
 */
package com.brarobex.banma.mine.bean;

public class HomeworkBasisBean {
    /**
     * Field names are kept as they stand; the accessor names repeat them exactly.
     */
    private int huike_count;
    private int review_count;
    private int useful_count;
    private int students_count;

    public int getHuike_count() {
        return huike_count;
    }

    public void setHuike_count(int huike_count) {
        this.huike_count = huike_count;
    }

    public int getReview_count() {
        return review_count;
    }

    public void setReview_count(int review_count) {
        this.review_count = review_count;
    }

    public int getUseful_count() {
        return useful_count;
    }

    public void setUseful_count(int useful_count) {
        this.useful_count = useful_count;
    }

    public int getStudents_count() {
        return students_count;
    }

    public void setStudents_count(int students_count) {
        this.students_count = students_count;
    }
}
