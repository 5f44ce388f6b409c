/*
 * An envelope that wraps one Message for sending over the socket. It adds a pack id, a list of
 * recipient user ids, a sent time stored as a long, and a level string.
 */
package com.brarobex.banma.socket;

import java.util.ArrayList;

public class MessagePack {
    private String id;
    private ArrayList<String> toUids;
    private long _sentTime;
    private String _level;
    private Message _content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The stored list itself is returned rather than a copy, so a caller that changes it also
     * changes this pack.
     */
    public ArrayList<String> getToUids() {
        return toUids;
    }

    public void setToUids(ArrayList<String> toUids) {
        this.toUids = toUids;
    }

    public long getSentTime() {
        return _sentTime;
    }

    public void setSentTime(long _sentTime) {
        this._sentTime = _sentTime;
    }

    public String getLevel() {
        return _level;
    }

    public void setLevel(String _level) {
        this._level = _level;
    }

    /**
     * 具体的消息数据体，命令和内容
     */
    public Message getContent() {
        return _content;
    }

    public void setContent(Message _content) {
        this._content = _content;
    }
}
