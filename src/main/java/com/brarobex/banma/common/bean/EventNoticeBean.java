/*
 * Only the constructors set the fields; msg stays null when the one-argument constructor is used.
 */
package com.brarobex.banma.common.bean;

/**
 * EventBus event: a type id and an optional message.
 */
public class EventNoticeBean {
    private int typeId;
    private String msg;

    public EventNoticeBean(int typeId) {
        this.typeId = typeId;
    }

    public EventNoticeBean(int typeId, String msg) {
        this.typeId = typeId;
        this.msg = msg;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getMsg() {
        return msg;
    }
}
