// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk), which is not served here (only the 11.x API is).
// It has only the members the app calls.
// Sign-in through Weibo can't be had here, so an authorisation result is dropped.
package com.sina.weibo.sdk.auth.sso;

import android.content.Intent;

public class SsoHandler {

    /**
     * Empty here, unlike the SDK, which completes sign-in and notifies its auth listener.
     */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
