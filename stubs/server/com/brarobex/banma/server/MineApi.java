package com.brarobex.banma.server;

/**
 * Endpoints of the backend replacement for the mine tab, profile, feedback, courses, my teacher (mine.md §5).
 */
public class MineApi {
    static void install(BackendServer server) {
    }
}
