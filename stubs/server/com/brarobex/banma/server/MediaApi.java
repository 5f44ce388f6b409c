package com.brarobex.banma.server;

/**
 * Endpoints of the backend replacement for the media: OSS object store, VOD upload, vod/playable (socket.md §3.4).
 */
public class MediaApi {
    static void install(BackendServer server) {
    }
}
