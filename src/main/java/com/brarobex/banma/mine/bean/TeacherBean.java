/*
 * A plain holder that mixes two sources: fields parsed from a person's reply, and lesson fields
 * the client copies in, all set through setters with no logic. Unfilled fields keep Java defaults:
 * 0 for numbers, null for text and for the melodies list.
 */
package com.brarobex.banma.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A teacher or student; the course fields below realname are filled by the client from the course.
 */
public class TeacherBean implements Serializable {
    private int id;
    /**
     * uid is text and id an int; they are separate values.
     */
    private String uid;
    private String realname;
    private String avatar;
    private String number;
    /**
     * age and school_age are text, not numbers, so they are shown as received.
     */
    private String age;
    private String school_age;
    /**
     * An int, 0 when missing.
     */
    private int gender;
    /**
     * An int count, 0 when absent.
     */
    private int homework_step_count;
    /**
     * A bare int whose values are not defined in this class; it is 0 when absent.
     */
    private int class_status;
    /**
     * Unlike CoursesBean's snake_case room_start and room_end, these fields are camelCase.
     * roomStart and roomEnd are longs, like those epoch-second values.
     */
    private int courseId;
    private long roomStart;
    private long roomEnd;
    private String day;
    /**
     * date has no counterpart in CoursesBean, unlike day, time, actual_date and last_class_melody.
     */
    private String date;
    private String time;
    private String actual_date;
    private String last_class_melody;
    /**
     * Null until set; nothing here creates the list.
     */
    private List<MelodiesBean> melodies;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSchool_age() {
        return school_age;
    }

    public void setSchool_age(String school_age) {
        this.school_age = school_age;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getHomework_step_count() {
        return homework_step_count;
    }

    public void setHomework_step_count(int homework_step_count) {
        this.homework_step_count = homework_step_count;
    }

    public int getClass_status() {
        return class_status;
    }

    public void setClass_status(int class_status) {
        this.class_status = class_status;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public long getRoomStart() {
        return roomStart;
    }

    public void setRoomStart(long roomStart) {
        this.roomStart = roomStart;
    }

    public long getRoomEnd() {
        return roomEnd;
    }

    public void setRoomEnd(long roomEnd) {
        this.roomEnd = roomEnd;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getActual_date() {
        return actual_date;
    }

    public void setActual_date(String actual_date) {
        this.actual_date = actual_date;
    }

    public String getLast_class_melody() {
        return last_class_melody;
    }

    public void setLast_class_melody(String last_class_melody) {
        this.last_class_melody = last_class_melody;
    }

    public List<MelodiesBean> getMelodies() {
        return melodies;
    }

    public void setMelodies(List<MelodiesBean> melodies) {
        this.melodies = melodies;
    }
}
