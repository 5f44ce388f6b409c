package com.brarobex.banma.server;

/**
 * Endpoints of the backend replacement for the study tab: homework to review, reviews and comments (study.md §5 rows 1-13).
 */
public class StudyApi {
    static void install(BackendServer server) {
    }
}
