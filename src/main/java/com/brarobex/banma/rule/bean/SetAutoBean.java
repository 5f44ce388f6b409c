/*
 * A plain bean for one auto-send setting. Which of day_or_time and time applies depends on
 * duration, and the class stores both without checking that they agree.
 */
package com.brarobex.banma.rule.bean;

/**
 * A student's auto question-sending setting of user/assign/setting: duration 0/1/2 = 每天/每周/隔周,
 * day_or_time the weekday index (0 = 周日) for a weekly period, time the "HH:mm" of a daily one.
 */
public class SetAutoBean {
    /**
     * An int flag rather than a boolean; it reads as 0 when never set.
     */
    private int is_auto;
    private int duration;
    /**
     * An unset value reads as 0, which the class comment maps to 周日.
     */
    private int day_or_time;
    /**
     * Kept as a string and never parsed here, so a value not in HH:mm form is stored as it is.
     */
    private String time;

    public int getIs_auto() {
        return is_auto;
    }

    public void setIs_auto(int is_auto) {
        this.is_auto = is_auto;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDay_or_time() {
        return day_or_time;
    }

    public void setDay_or_time(int day_or_time) {
        this.day_or_time = day_or_time;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
