// Stand-in for the library GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served here,
// with only the members the app calls.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    /** 0 normal, 1 preparing, 2 buffering, 3 playing, 5 paused, 6 completed, 7 error. */
    void onStateChanged(int state);
}
