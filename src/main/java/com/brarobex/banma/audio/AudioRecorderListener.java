/*
 * Callbacks for recording start, per-chunk encoded byte counts, stop request and completion.
 */
package com.brarobex.banma.audio;

public interface AudioRecorderListener {

    void onStart();

    void onProgress(long vol);

    void onStop();

    void onComplete(String filepath);
}
