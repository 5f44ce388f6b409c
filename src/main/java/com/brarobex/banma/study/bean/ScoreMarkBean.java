/*
 * Pairs a dimen_id with a float value, each with a plain getter and setter, and both stay at 0
 * until set.
 */
package com.brarobex.banma.study.bean;

public class ScoreMarkBean {
    private int dimen_id;
    private float value;

    public int getDimen_id() {
        return dimen_id;
    }

    public void setDimen_id(int dimen_id) {
        this.dimen_id = dimen_id;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
