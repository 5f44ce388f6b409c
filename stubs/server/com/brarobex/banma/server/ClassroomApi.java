package com.brarobex.banma.server;

/**
 * Endpoints of the backend replacement for the classroom connection and the classroom WebSocket server (socket.md §5, online.md §5).
 */
public class ClassroomApi {
    static void install(BackendServer server) {
    }
}
