package com.brarobex.banma.server;

/**
 * Endpoints of the backend replacement for the home tab, reading, search, work content, AI class (home.md §5).
 */
public class HomeApi {
    static void install(BackendServer server) {
    }
}
