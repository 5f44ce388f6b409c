// Stand-in for the library GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served here,
// with only the members the app calls.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    /** progress and secProgress (buffered) in percent, currentPosition and duration in ms. */
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
