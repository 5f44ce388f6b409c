/*
 * Holds the metronome's four ints as a plain socket payload. Nothing here enforces the limits in
 * the class comment: a body built without setters has bpm 0 and beat 0, both outside them.
 */
package com.brarobex.banma.socket.bodies;

/**
 * Metronome state: bpm > 0, beat = beats per bar (at most 4), status 1 = play.
 */
public class MetronomeBody {
    private int bpm;
    private int beat;
    /**
     * section has no rule of its own here and reads as 0 when never set.
     */
    private int section;
    private int status;

    public int getBpm() {
        return bpm;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
    }

    public int getBeat() {
        return beat;
    }

    public void setBeat(int beat) {
        this.beat = beat;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
