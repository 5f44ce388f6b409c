/*
 * Has no fields; the event type alone signals a refresh.
 */
package com.brarobex.banma.online_class.event;

public class RefreshEvent {
}
