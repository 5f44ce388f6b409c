/*
 * One lesson together with the two people on it. teacher and user are both TeacherBean, the type
 * used for teachers and students alike.
 */
package com.brarobex.banma.mine.bean;

/**
 * A lesson of the user's profile (UserInfoBean.courses); room_start / room_end are epoch seconds.
 */
public class CoursesBean {
    private int id;
    private TeacherBean teacher;
    private TeacherBean user;
    /**
     * Longs holding epoch seconds. For example, room_end minus room_start of 3600 is a one-hour
     * room; Java's millisecond APIs need the values multiplied by 1000.
     */
    private long room_start;
    private long room_end;
    /**
     * day, actual_date and time are kept as received text; nothing here parses them or checks them
     * against room_start.
     */
    private String day;
    private String actual_date;
    private String time;
    /**
     * Text as received, null when absent.
     */
    private String last_class_melody;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public TeacherBean getTeacher() {
        return teacher;
    }

    public void setTeacher(TeacherBean teacher) {
        this.teacher = teacher;
    }

    public TeacherBean getUser() {
        return user;
    }

    public void setUser(TeacherBean user) {
        this.user = user;
    }

    public long getRoom_start() {
        return room_start;
    }

    public void setRoom_start(long room_start) {
        this.room_start = room_start;
    }

    public long getRoom_end() {
        return room_end;
    }

    public void setRoom_end(long room_end) {
        this.room_end = room_end;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getActual_date() {
        return actual_date;
    }

    public void setActual_date(String actual_date) {
        this.actual_date = actual_date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLast_class_melody() {
        return last_class_melody;
    }

    public void setLast_class_melody(String last_class_melody) {
        this.last_class_melody = last_class_melody;
    }
}
