/*
 * Null-tolerant string checks, so callers can treat null and "" alike without guards of their own.
 */
package com.jalsarex.rootlibs.utils;

public class StringUtil {

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * str, or "" for null.
     */
    public static String getNotNullStr(String str) {
        return str == null ? "" : str;
    }
}
