/*
 * Returns a new random (version 4) UUID as its 36-character hyphenated string.
 */
package com.brarobex.banma.utils;

import java.util.UUID;

public class UUIDUtil {

    public static String getUUID() {
        String uuid = UUID.randomUUID().toString();
        return uuid;
    }
}
