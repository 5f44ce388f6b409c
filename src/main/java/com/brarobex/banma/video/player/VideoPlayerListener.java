/*
 * Callbacks that VideoPlayer makes when playback turns idle, buffering, ready or ended.
 */
package com.brarobex.banma.video.player;

public interface VideoPlayerListener {

    void onIdle();

    void onBuffering();

    void onReady();

    void onCompleted();
}
