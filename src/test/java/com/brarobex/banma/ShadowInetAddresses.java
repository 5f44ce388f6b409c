/*
 * A Robolectric shadow that swaps InetAddresses.isNumericAddress for a test on the literal text
 * alone.
 */
package com.brarobex.banma;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host fix (robolectric.properties): Robolectric's InetAddresses.isNumericAddress answers true for a host name
 * that resolves, so the Aliyun OSS SDK took vod.media.example for an IP address and sent no Host header. Numeric
 * means an IPv4 or IPv6 literal, as on a device.
 */
@Implements(InetAddresses.class)
public class ShadowInetAddresses {
    @Implementation
    protected static boolean isNumericAddress(String address) {
        return address.matches("\\d{1,3}(\\.\\d{1,3}){3}") || address.contains(":");
    }
}
