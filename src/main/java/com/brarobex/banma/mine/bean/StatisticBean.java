/*
 * Mutable holder for statistics values: total and remaining switch times, class and rest minutes,
 * homework days, the current continuous homework streak, the last homework date and the historical
 * maximum streak. Every int field defaults to 0 and last_hw_dt to null until a setter runs, and no
 * accessor validates or derives anything.
 */
package com.brarobex.banma.mine.bean;

/**
 * 统计返回数据
 */
public class StatisticBean {
    /**
     * The total and remaining switch counts are separate fields; nothing here checks that the
     * remaining count stays within the total.
     */
    private int total_switch_times;
    private int rest_switch_times;
    /**
     * Class and rest durations are whole minutes.
     */
    private int class_minutes;
    private int homework_days;
    private int rest_minutes;
    private int continuous_hw_days;
    /**
     * Kept as text and never parsed in this class, so any date format passes through unchanged.
     */
    private String last_hw_dt;
    /**
     * Stored independently of continuous_hw_days; nothing keeps the maximum at or above the
     * current streak.
     */
    private int history_hw_max_days;

    public int getTotal_switch_times() {
        return total_switch_times;
    }

    public void setTotal_switch_times(int total_switch_times) {
        this.total_switch_times = total_switch_times;
    }

    public int getRest_switch_times() {
        return rest_switch_times;
    }

    public void setRest_switch_times(int rest_switch_times) {
        this.rest_switch_times = rest_switch_times;
    }

    public int getClass_minutes() {
        return class_minutes;
    }

    public void setClass_minutes(int class_minutes) {
        this.class_minutes = class_minutes;
    }

    public int getHomework_days() {
        return homework_days;
    }

    public void setHomework_days(int homework_days) {
        this.homework_days = homework_days;
    }

    public int getRest_minutes() {
        return rest_minutes;
    }

    public void setRest_minutes(int rest_minutes) {
        this.rest_minutes = rest_minutes;
    }

    public int getContinuous_hw_days() {
        return continuous_hw_days;
    }

    public void setContinuous_hw_days(int continuous_hw_days) {
        this.continuous_hw_days = continuous_hw_days;
    }

    public String getLast_hw_dt() {
        return last_hw_dt;
    }

    public void setLast_hw_dt(String last_hw_dt) {
        this.last_hw_dt = last_hw_dt;
    }

    public int getHistory_hw_max_days() {
        return history_hw_max_days;
    }

    public void setHistory_hw_max_days(int history_hw_max_days) {
        this.history_hw_max_days = history_hw_max_days;
    }
}
