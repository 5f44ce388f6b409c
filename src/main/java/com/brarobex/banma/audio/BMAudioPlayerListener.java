/*
 * Callbacks a BMAudioPlayer sends on completion, stop, resume, pause and play start.
 */
package com.brarobex.banma.audio;

public interface BMAudioPlayerListener {

    void onAudioComplete();
    void onAudioStop();
    void onAudioResurm();
    void onAudioPaused();

    void onAudioStart();
}
