/*
 * A process-wide singleton: prepareUpload writes the map from the upload's worker thread and query
 * reads it, and the ConcurrentHashMap keeps those cross-thread accesses consistent. Each
 * successful resolve replaces the host's previous list.
 */
package com.brarobex.banma.core.vod;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The addresses of the VOD upload hosts, resolved once when an upload starts, so that its steps
 * (HttpDNS) all go to the same server.
 */
public class TXUGCPublishOptCenter {
    private static final TXUGCPublishOptCenter INSTANCE = new TXUGCPublishOptCenter();
    private final Map<String, List<String>> addresses = new ConcurrentHashMap<>();

    public static TXUGCPublishOptCenter getInstance() {
        return INSTANCE;
    }

    /**
     * Resolves the host; on failure the cached addresses are dropped and lookups fall back to the
     * system resolver.
     */
    public void prepareUpload(String host) {
        try {
            List<String> ips = new ArrayList<>();
            // getAllByName blocks on the system resolver; TXUGCPublish calls this from its worker
            // thread.
            for (InetAddress address : InetAddress.getAllByName(host)) {
                ips.add(address.getHostAddress());
            }
            addresses.put(host, ips);
        } catch (UnknownHostException e) {
            addresses.remove(host);
        }
    }

    /**
     * The addresses of the host, or null when it was not resolved here.
     */
    public List<String> query(String host) {
        return addresses.get(host);
    }
}
