/*
 * Groups five CommonTodayBean entries, one for each to-do category, behind plain getters and
 * setters. Each entry is null until its setter runs, so code that reads its counts, as
 * TodayTaskAdapter does, needs a non-null entry first.
 */
package com.brarobex.banma.mine.bean;

public class ToDayTaskBean {

    /**
     * Teacher-assigned and system homework are held as separate entries next to the general
     * homework one.
     */
    private CommonTodayBean teacherHomeWork;
    private CommonTodayBean systemHomeWork;
    private CommonTodayBean homework;
    private CommonTodayBean replied;
    private CommonTodayBean course;

    public CommonTodayBean getTeacherHomeWork() {
        return teacherHomeWork;
    }

    public void setTeacherHomeWork(CommonTodayBean teacherHomeWork) {
        this.teacherHomeWork = teacherHomeWork;
    }

    public CommonTodayBean getSystemHomeWork() {
        return systemHomeWork;
    }

    public void setSystemHomeWork(CommonTodayBean systemHomeWork) {
        this.systemHomeWork = systemHomeWork;
    }

    public CommonTodayBean getHomework() {
        return homework;
    }

    public void setHomework(CommonTodayBean homework) {
        this.homework = homework;
    }

    public CommonTodayBean getReplied() {
        return replied;
    }

    public void setReplied(CommonTodayBean replied) {
        this.replied = replied;
    }

    public CommonTodayBean getCourse() {
        return course;
    }

    public void setCourse(CommonTodayBean course) {
        this.course = course;
    }

}
