/*
 * Holds three string fields, id, originSrc and subjectid, each exposed through a getter and
 * setter.
 */
package com.brarobex.banma.socket.socketResultBean;

public class CreateWhiteBoardBean {
    /**
     * All three fields start null, so a reader must allow for any of them being absent after
     * parsing.
     */
    private String id;
    private String originSrc;
    private String subjectid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOriginSrc() {
        return originSrc;
    }

    public void setOriginSrc(String originSrc) {
        this.originSrc = originSrc;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }
}
