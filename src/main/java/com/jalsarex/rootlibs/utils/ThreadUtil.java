/*
 * Routes work to the main thread.
 */
package com.jalsarex.rootlibs.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtil {

    /**
     * Runs at once on the main thread, otherwise posts to it.
     */
    public static void runOnUiThread(Runnable runnable) {
        // Comparing loopers tells whether the caller is already on the main thread; each post
        // builds a new Handler, so no state is shared between calls.
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else new Handler(Looper.getMainLooper()).post(runnable);
    }
}
