/*
 * Resolves OkHttp host names through the IP list from TXUGCPublishOptCenter, and falls back to the
 * system resolver when that list is null or empty.
 */
package com.brarobex.banma.core.vod;

import androidx.annotation.NonNull;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class HttpDNS implements Dns {
    @NonNull
    @Override
    public List<InetAddress> lookup(@NonNull String hostname) throws UnknownHostException {
        List<String> iplist = TXUGCPublishOptCenter.getInstance().query(hostname);
        if(iplist == null || iplist.size() == 0) {
            //如果返回为null,走系统兜底机制
            return Dns.SYSTEM.lookup(hostname);
        }
        List<InetAddress> all = new ArrayList<>();
        // Each entry goes through InetAddress.getAllByName, so one entry that cannot be resolved
        // throws UnknownHostException and aborts the whole lookup.
        for(String server:iplist) {
            all.addAll(Arrays.asList(InetAddress.getAllByName(server)));
        }
        return all;
    }
}
