/*
 * Holds one connection report as plain mutable fields with a getter and setter for each. Nothing
 * here checks or derives a value. Every String field stays null until its setter runs.
 */
package com.brarobex.banma.online_class.bean;

/**
 * A classroom connection report for course/connect/socket: tid for a teacher, uid for a student.
 */
public class ConnectSocketBean {
    /**
     * Each underscore field name (course_id, app_version and so on) repeats in its accessor pair,
     * such as getCourse_id, so renaming a field means renaming both of its accessors as well.
     */
    private String tid;
    private String uid;
    /**
     * status and time are free-form strings; this class neither parses nor checks them.
     */
    private String status;
    private String time;
    private String remark;
    /**
     * This is the only numeric field. If it is never set it reads as 0, not null, so a report
     * without a course cannot be told apart from course 0.
     */
    private int course_id;
    private String equipment;
    private String app_version;
    private String phone_version;
    private String phone_model;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public String getEquipment() {
        return equipment;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getPhone_version() {
        return phone_version;
    }

    public void setPhone_version(String phone_version) {
        this.phone_version = phone_version;
    }

    public String getPhone_model() {
        return phone_model;
    }

    public void setPhone_model(String phone_model) {
        this.phone_model = phone_model;
    }
}
