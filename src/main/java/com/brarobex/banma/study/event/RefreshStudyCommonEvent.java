/*
 * Carries one string type, set only in the constructor with no setter, telling which list should
 * reload.
 */
package com.brarobex.banma.study.event;

/**
 * Asks the study list of one status (a MapDataUtil type) to load again.
 */
public class RefreshStudyCommonEvent {
    private String type;

    public RefreshStudyCommonEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
