package com.brarobex.banma.online_class.manager;

/**
 * Placeholder the classroom creates; no member of it is used.
 */
public class LiveRoomManager {
}
