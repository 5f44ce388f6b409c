/*
 * Has no fields; the event type alone signals that home data should refresh.
 */
package com.brarobex.banma.online_class.event;

public class RefreshHomeDataEvent {
    public RefreshHomeDataEvent() {
    }
}
