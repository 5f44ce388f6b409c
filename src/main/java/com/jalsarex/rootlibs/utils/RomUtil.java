/*
 * Compares Build.MANUFACTURER case-insensitively, so "HUAWEI" and "Huawei" both count as EMUI.
 */
package com.jalsarex.rootlibs.utils;

import android.os.Build;

/**
 * Which vendor system the device runs, told by its manufacturer.
 */
public class RomUtil {

    public static boolean isEmui() {
        return is("huawei") || is("honor");
    }

    public static boolean isMiui() {
        return is("xiaomi");
    }

    public static boolean isFlyme() {
        return is("meizu");
    }

    private static boolean is(String manufacturer) {
        // The literal is the receiver, so a null MANUFACTURER gives false rather than throwing.
        return manufacturer.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
