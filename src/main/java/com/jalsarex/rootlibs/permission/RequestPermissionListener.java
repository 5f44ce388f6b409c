/*
 * onPass is always called first, then onUnPass, both from RootActivity's permission handling.
 */
package com.jalsarex.rootlibs.permission;

/**
 * Result of RootActivity.requestPermission. Both methods are called after each request:
 * onPass with every requested permission that is granted, onUnPass with the refused ones
 * (an empty array when none is refused).
 */
public interface RequestPermissionListener {
    void onPass(String[] granted);

    void onUnPass(String[] denied);
}
