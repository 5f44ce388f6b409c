/*
 * Writes error logs under one fixed tag; String.valueOf turns a null message into "null".
 */
package com.jalsarex.rootlibs.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "rootlibs";

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }
}
