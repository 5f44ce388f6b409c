// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk), which is not served here (only the 11.x API is).
// It has only the members the app calls.
// The stand-in itself plays the client: install/support checks answer yes, and WbShareHandler then
// reports the share's result, which fails because the Weibo share service can't be had here.
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {

    private static AuthInfo authInfo;

    public static void install(Context context, AuthInfo info) {
        authInfo = info;
    }

    /**
     * Always true here; the SDK checks for an installed Weibo client.
     */
    public static boolean isWbInstall(Context context) {
        return true;
    }

    public static boolean supportMultiImage(Context context) {
        return true;
    }
}
