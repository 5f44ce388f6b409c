/*
 * Bundles an origin source with a subject id, filled either through the setters or all at once by
 * the two-argument constructor.
 */
package com.brarobex.banma.socket.bodies;

public class SubjectCreateWhiteboard {

    private String originSrc;
    private String subjectid;

    /**
     * Leaves both fields null, so the object can be built empty and filled in later through the
     * setters.
     */
    public SubjectCreateWhiteboard() {
    }

    public SubjectCreateWhiteboard(String originSrc, String subjectid) {
        this.originSrc = originSrc;
        this.subjectid = subjectid;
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
