// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk), which is not served here (only the 11.x API is).
// It has only the members the app calls.
// The Weibo share service can't be had here, so a shared message is not sent anywhere: the result
// (failed) is posted to the main looper and handed to the sharing activity, when it is the
// WbShareCallback, through doResultIntent, the route a client's answer takes.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {

    private final Activity activity;
    private boolean pending;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        return true;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        pending = true;
        if (activity instanceof WbShareCallback) {
            new Handler(Looper.getMainLooper()).post(() -> doResultIntent(null, (WbShareCallback) activity));
        }
    }

    /**
     * Ignores data and reports failure for a pending share, whereas the SDK reads the outcome from
     * the client's result Intent.
     */
    public void doResultIntent(Intent data, WbShareCallback callback) {
        if (!pending || callback == null) {
            return;
        }
        pending = false;
        callback.onWbShareFail();
    }
}
