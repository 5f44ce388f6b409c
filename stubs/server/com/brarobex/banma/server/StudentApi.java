package com.brarobex.banma.server;

/**
 * Endpoints of the backend replacement for the students, homework assignment, rules and solutions (study.md §5 rows 14-21, home.md §5 rows 12-20).
 */
public class StudentApi {
    static void install(BackendServer server) {
    }
}
