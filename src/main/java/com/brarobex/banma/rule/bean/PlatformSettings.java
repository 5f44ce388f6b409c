/*
 * Holds platform-wide settings on top of BaseModel, with one plain getter and setter for every
 * field and no other logic. The fields cover defaults for sending questions, guide and video
 * addresses, room and switch time bounds, a waiting text, a list of AssignDurations and a list of
 * install tutorial entries. Int fields read as 0 and the other fields as null until a setter or
 * the framework that fills the object assigns them.
 */
package com.brarobex.banma.rule.bean;

import com.jalsarex.rootlibs.bean.BaseModel;

import java.util.List;

public class PlatformSettings extends BaseModel {

    private String component_gateway;
    private int _assignDuration;//发题周期
    private int _assignIsAuto;//自动发题
    /**
     * No comment in the code says what this number means; it is stored and returned unchanged.
     */
    private int _assignSubjectsDay;
    private int _assignSubjectsDifficulty;
    private int _assignSubjectsNum;//发题数量
    private String _guideListUrl;//考试引导列表
    private String _guidePlayerUrl;//考试引导视频
    /**
     * Start and end are two separate ints; nothing here checks that start is below end.
     */
    private int _roomStart;
    private int _roomEnd;
    private String _tutorPlayerUrl;//学霸录视频地址
    /**
     * Kept as plain strings; nothing in this class parses them or checks their format.
     */
    private String _switchTimeStart;
    private String _switchTimeEnd;
    private String _waitingContent;

    /**
     * Each entry is an AssignDurations object whose fields are not defined in this class.
     */
    private List<AssignDurations> _assignDurations;
    private List<String> _fisheyeInstallTutor;//鱼眼摄像头安装教程

    public String getComponent_gateway() {
        return component_gateway;
    }

    public void setComponent_gateway(String component_gateway) {
        this.component_gateway = component_gateway;
    }

    public String get_switchTimeStart() {
        return _switchTimeStart;
    }

    public void set_switchTimeStart(String _switchTimeStart) {
        this._switchTimeStart = _switchTimeStart;
    }

    public String get_switchTimeEnd() {
        return _switchTimeEnd;
    }

    public void set_switchTimeEnd(String _switchTimeEnd) {
        this._switchTimeEnd = _switchTimeEnd;
    }

    public String get_waitingContent() {
        return _waitingContent;
    }

    public void set_waitingContent(String _waitingContent) {
        this._waitingContent = _waitingContent;
    }

    public int get_roomStart() {
        return _roomStart;
    }

    public void set_roomStart(int _roomStart) {
        this._roomStart = _roomStart;
    }

    public int get_roomEnd() {
        return _roomEnd;
    }

    public void set_roomEnd(int _roomEnd) {
        this._roomEnd = _roomEnd;
    }

    public String get_guideListUrl() {
        return _guideListUrl;
    }

    public void set_guideListUrl(String _guideListUrl) {
        this._guideListUrl = _guideListUrl;
    }

    public String get_guidePlayerUrl() {
        return _guidePlayerUrl;
    }

    public void set_guidePlayerUrl(String _guidePlayerUrl) {
        this._guidePlayerUrl = _guidePlayerUrl;
    }

    public int get_assignSubjectsNum() {
        return _assignSubjectsNum;
    }

    public void set_assignSubjectsNum(int _assignSubjectsNum) {
        this._assignSubjectsNum = _assignSubjectsNum;
    }

    public int get_assignSubjectsDifficulty() {
        return _assignSubjectsDifficulty;
    }

    public void set_assignSubjectsDifficulty(int _assignSubjectsDifficulty) {
        this._assignSubjectsDifficulty = _assignSubjectsDifficulty;
    }

    public int get_assignSubjectsDay() {
        return _assignSubjectsDay;
    }

    public void set_assignSubjectsDay(int _assignSubjectsDay) {
        this._assignSubjectsDay = _assignSubjectsDay;
    }

    public int get_assignIsAuto() {
        return _assignIsAuto;
    }

    public void set_assignIsAuto(int _assignIsAuto) {
        this._assignIsAuto = _assignIsAuto;
    }

    public int get_assignDuration() {
        return _assignDuration;
    }

    public void set_assignDuration(int _assignDuration) {
        this._assignDuration = _assignDuration;
    }

    public String get_tutorPlayerUrl() {
        return _tutorPlayerUrl;
    }

    public void set_tutorPlayerUrl(String _tutorPlayerUrl) {
        this._tutorPlayerUrl = _tutorPlayerUrl;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made by the caller show up in
     * this object.
     */
    public List<String> get_fisheyeInstallTutor() {
        return _fisheyeInstallTutor;
    }

    public void set_fisheyeInstallTutor(List<String> _fisheyeInstallTutor) {
        this._fisheyeInstallTutor = _fisheyeInstallTutor;
    }

    /**
     * Like the other list getter, this returns the shared reference, and it may be null if the
     * list was never set.
     */
    public List<AssignDurations> get_assignDurations() {
        return _assignDurations;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list are visible here.
     */
    public void set_assignDurations(List<AssignDurations> _assignDurations) {
        this._assignDurations = _assignDurations;
    }
}
